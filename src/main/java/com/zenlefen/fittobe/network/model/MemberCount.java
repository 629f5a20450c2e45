/*
 * Carries two member tallies, expired and normally registered, as boxed Integers that read null
 * when omitted; only getters exist.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class MemberCount implements Serializable {

    private static final long serialVersionUID = -5175929078648677994L;
    @ApiModelProperty(dataType = "integer", value = "만료자 수")
    private Integer expireCount; //만료
    @ApiModelProperty(dataType = "integer", value = "정상 가입자 수")
    private Integer normalCount;

    public MemberCount() {
    }

    public Integer getNormalCount() {
        return normalCount;
    }

    public Integer getExpireCount() {
        return expireCount;
    }


}
