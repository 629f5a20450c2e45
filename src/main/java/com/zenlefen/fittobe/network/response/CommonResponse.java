/*
 * Generic reply holding four fields: a board sequence key, the result of a member password check
 * (true when the id and password match), the result of an approval key check (true when the key is
 * valid), and a schedule id. Each field is boxed, so a missing value reads as null rather than as
 * 0 or false.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ApiModelProperty;

public class CommonResponse extends RestApiResponse {
    @ApiModelProperty(dataType = "Long", value = "게시판 시퀀스 키")
    private Long sequence;

    @ApiModelProperty(dataType = "Boolean", value = "회원 패스워드 확인 결과[true: 아이디/패스워드 일치, false: 아이디/패스워드 미일치]")
    private Boolean identity;

    @ApiModelProperty(dataType = "Boolean", value = "승인키 확인 결과[true: 유효한 승인키, false: 유효하지 않은 승인키]")
    private Boolean approvalKey;

    private Long scheduleId;

    public Long getSequence() {
        return sequence;
    }

    public Boolean getIdentity() {
        return identity;
    }

    public Boolean getApprovalKey() {
        return approvalKey;
    }

    public Long getScheduleId() {
        return scheduleId;
    }
}
