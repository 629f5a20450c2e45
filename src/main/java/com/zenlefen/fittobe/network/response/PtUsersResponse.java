/*
 * Carries a list of PtUser entries with a MemberCount summary. It also holds the expiry date and
 * the payment date of the last entry in the list, both as raw strings.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ApiModelProperty;
import com.zenlefen.fittobe.network.model.MemberCount;
import com.zenlefen.fittobe.network.model.PtUser;

import java.util.List;

public class PtUsersResponse extends RestApiResponse {
    private static final long serialVersionUID = 3049256502244100339L;

    private List<PtUser> ptUsers;

    @ApiModelProperty(dataType = "string", value = "목록의 마지막 만료일자")
    private String endDate;

    @ApiModelProperty(dataType = "string", value = "목록의 마지막 결제일자")
    private String payDate;

    /**
     * Summary counts sent with the reply. Nothing here computes them from ptUsers.
     */
    private MemberCount memberCount;

    public List<PtUser> getPtUsers() {
        return ptUsers;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public MemberCount getMemberCount() {
        return memberCount;
    }
}
