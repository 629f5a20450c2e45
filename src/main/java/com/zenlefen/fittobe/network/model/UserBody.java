/*
 * Carries one user's body-composition measurement for a given date, plus paging fields used when
 * listing such records. Lombok supplies a getter for every field and a no-argument constructor,
 * and height is the only field with a setter.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Serializable with a fixed serialVersionUID, so serialized forms stay compatible while the field
 * set is unchanged. A new instance starts with every field null.
 */
@Getter
@NoArgsConstructor
public class UserBody implements Serializable {
    // -- object
    private static final long serialVersionUID = -4357954675423132112L;

    // -- common
    @ApiModelProperty(value = "사용자 키", dataType = "long")
    private Long userId;
    /**
     * Kept as a String, so the yyyyMMdd form is not checked by this class.
     */
    @ApiModelProperty(value = "측정 일자(yyyyMMdd)", dataType = "string")
    private String standardDate;

    // -- body
    @ApiModelProperty(value = "키", dataType = "double")
    @Setter
    private Double height;
    @ApiModelProperty(value = "몸무게", dataType = "double")
    private Double weight;
    /**
     * Stored as supplied; nothing here computes it from height and weight, so changing height
     * through its setter leaves this value as it was.
     */
    @ApiModelProperty(value = "체질량지수(Body Mass Index)", dataType = "double")
    private Double bmi;
    @ApiModelProperty(value = "BMI 설명", dataType = "string")
    private String bmiDescription;

    // -- info
    @ApiModelProperty(value = "근육량(Muscle Mass)", dataType = "double")
    private Double mm;
    @ApiModelProperty(value = "근육비율(Muscle Rate)", dataType = "double")
    private Double mmRate;
    @ApiModelProperty(value = "골격근량(Skeletal Muscle Mass)", dataType = "double")
    private Double smm;
    @ApiModelProperty(value = "골격근비율(Skeletal Muscle Rate)", dataType = "double")
    private Double smmRate;
    @ApiModelProperty(value = "체지방량(Body Fat Mass)", dataType = "double")
    private Double bfm;
    @ApiModelProperty(value = "체지방률(Body Fat Rate)", dataType = "double")
    private Double bfmRate;
    @ApiModelProperty(value = "복부지방 비율(Abdominal Fat Rate)", dataType = "double")
    private Double afmRate;
    @ApiModelProperty(value = "체수분량(Total Body Water)", dataType = "double")
    private Double tbw;
    @ApiModelProperty(value = "체수분 비율(Total Body Water Rate)", dataType = "double")
    private Double tbwRate;

    @ApiModelProperty(value = "작업자", dataType = "long")
    private Long workId;
    @ApiModelProperty(value = "변경일자", dataType = "string")
    private String updateAt;

    // -- Paging
    @ApiModelProperty(value = "페이지내 레코드 수", dataType = "integer")
    private Integer size;
    @ApiModelProperty(value = "전체 건수", dataType = "integer")
    private Integer totalCount;
    /**
     * The class does not check that type is 0 or 1; any Integer, or null, passes through
     * unchanged.
     */
    @ApiModelProperty(value = "조회 구분(0: 이전, 1: 이후)", dataType = "integer")
    private Integer type;
}
