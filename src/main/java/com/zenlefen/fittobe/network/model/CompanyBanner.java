package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import lombok.Getter;

/**
 * A banner of a company, shown above the schedules between its start and end. Date and hour are
 * separate strings that CompanyHelper joins, e.g. "20240101" + "0900".
 */
@Getter
public class CompanyBanner implements Serializable {
    private static final long serialVersionUID = -2361894770154921487L;

    @ApiModelProperty(dataType = "String", value = "제목")
    private String title;

    @ApiModelProperty(dataType = "String", value = "부제목")
    private String subTitle;

    @ApiModelProperty(dataType = "String", value = "배너 이미지 URL")
    private String titleImageUrl;

    @ApiModelProperty(dataType = "String", value = "배너 링크 URL")
    private String titleUrl;

    @ApiModelProperty(dataType = "String", value = "게시 시작 일자")
    private String startDate;

    @ApiModelProperty(dataType = "String", value = "게시 시작 시간")
    private String startHour;

    @ApiModelProperty(dataType = "String", value = "게시 종료 일자")
    private String endDate;

    @ApiModelProperty(dataType = "String", value = "게시 종료 시간")
    private String endHour;
}
