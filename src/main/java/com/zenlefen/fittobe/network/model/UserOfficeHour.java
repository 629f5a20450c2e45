/*
 * Describes one working-hours slot for a user at a fitness company: the weekday, start and end
 * times, and an ordering value. Times are held both as a combined string and as separate hour and
 * minute strings. Only the combined forms have setters, so replacing startHour or endHour leaves
 * startHH, startMinute, endHH and endMinute unchanged.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class UserOfficeHour implements Serializable {

    private static final long serialVersionUID = 5589663193106924250L;

    private Long userId;

    @ApiModelProperty(dataType = "long", value = "피트니스키")
    private Long companyId;

    /**
     * [1: 월, 2: 화, 3: 수, 4: 목, 5: 금, 6: 토, 7: 일]
     */
    @ApiModelProperty(dataType = "integer", value = "요일[1: 월, 2: 화, 3: 수, 4: 목, 5: 금, 6: 토, 7: 일]")
    private Integer standardDow;

    /**
     * Weekday codes run from 1 for Monday through 7 for Sunday, the same numbering as
     * java.time.DayOfWeek.getValue, so DayOfWeek.of(dow) converts any non-null value.
     */
    @ApiModelProperty(dataType = "integer", value = "요일[1: 월, 2: 화, 3: 수, 4: 목, 5: 금, 6: 토, 7: 일]")
    private Integer dow;

    @ApiModelProperty(dataType = "string", value = "요일명")
    private String dowName;

    @ApiModelProperty(dataType = "string", value = "업무 시작 시간")
    private String startHour;

    @ApiModelProperty(dataType = "string", value = "업무 시작 시")
    private String startHH;

    @ApiModelProperty(dataType = "string", value = "업무 시작 분")
    private String startMinute;

    @ApiModelProperty(dataType = "string", value = "업무 종료 시간")
    private String endHour;

    @ApiModelProperty(dataType = "string", value = "업무 종료 시")
    private String endHH;

    @ApiModelProperty(dataType = "string", value = "업무 종료 분")
    private String endMinute;

    /**
     * Ordering value for slots, per its annotation; being an Integer it can be null, so a
     * comparator sorting by it must handle null.
     */
    @ApiModelProperty(dataType = "integer", value = "시긴순서")
    private Integer hourOrder;

    @ApiModelProperty(dataType = "long", value = "작업자")
    private Long workId;

    @ApiModelProperty(dataType = "string", value = "변경일자")
    private String updateAt;

    public Long getUserId() {
        return userId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Integer getStandardDow() {
        return standardDow;
    }

    public Integer getDow() {
        return dow;
    }

    public String getDowName() {
        return dowName;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getStartHH() {
        return startHH;
    }

    public String getStartMinute() {
        return startMinute;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getEndHH() {
        return endHH;
    }

    public String getEndMinute() {
        return endMinute;
    }

    public Integer getHourOrder() {
        return hourOrder;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * No format check is done, so any string, including null, is stored as given.
     */
    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }
}
