/*
 * Holds one beacon visit record: the user, the fitness company, the visit day and the minute-level
 * visit time as strings, a check-in or check-out code, and the beacon id. Each field is a nullable
 * boxed value behind a plain getter and setter, with no validation or format checks.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>비콘 로그 데이터</p>
 *
 */
public class BeaconLog implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized BeaconLog objects readable after compatible field
     * changes; changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8623874132517562888L;

    private Long userId;

    @ApiModelProperty(value="법인(피트니스)키", dataType="long")
    private Long companyId;

    @ApiModelProperty(value="방문일자(yyyyMMdd)", dataType="string")
    private String standardDay;

    @ApiModelProperty(value="방문일시(yyyyMMddHHmm)", dataType="string")
    private String standardDate;

    @ApiModelProperty(value="구분[1: 체크인, 2: 체크아웃]", dataType="integer")
    private Integer type;

    private Long beaconId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getStandardDay() {
        return standardDay;
    }

    public void setStandardDay(String standardDay) {
        this.standardDay = standardDay;
    }



    public String getStandardDate() {
        return standardDate;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Any Integer is accepted, including null or codes other than 1 and 2.
     */
    public void setType(Integer type) {
        this.type = type;
    }




    public Long getBeaconId() {
        return beaconId;
    }

    public void setBeaconId(Long beaconId) {
        this.beaconId = beaconId;
    }
}
