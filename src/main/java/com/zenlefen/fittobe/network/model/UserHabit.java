/*
 * Holds a user's lifestyle record, read through getters only. Drinking, aerobic exercise, strength
 * exercise and smoking each pair a count with a unit code, plus a distance, a comma-separated
 * exercise list, a worker key and a change date. The count fields use -1 for more than the largest
 * listed value, so sorting or arithmetic on them has to treat -1 as the top rather than the
 * bottom.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
* 설명 : 사용자 생활습관 관리 정보
*/
public class UserHabit implements Serializable {
    private static final long serialVersionUID = -4870632779551180907L;

    @ApiModelProperty(dataType = "Long", value = "사용자 키")
    private Long userId;

    /**
     * Values 0 to 8 are literal counts over the period given by drinkingUnit, and -1 means more
     * than 8. A plain numeric comparison would rank -1 below 0, for example treating "more than 8"
     * as less than "none".
     */
    @ApiModelProperty(dataType = "Integer", value = "음주량(회)[0: 0회, 1: 1회, 2: 2회, 3: 3회, 4: 4회, 5: 5회, 6: 6회, 7: 7회, 8: 8회, -1: 그 이상]")
    private Integer drinkingValue;

    @ApiModelProperty(dataType = "Integer", value = "음주 단위[1: 1달, 2: 2달, 3: 3달]")
    private Integer drinkingUnit;

    @ApiModelProperty(dataType = "Integer", value = "유산소운동(회)[0: 0회, 1: 1회, 2: 2회, 3: 3회, 4: 4회, 5: 5회, 6: 6회, 7: 7회, 8: 8회, 9: 9회, 10: 10회, 11: 11회, 12: 12회, 13: 13회, 14: 14회, -1: 그 이상]")
    private Integer workoutValue;

    @ApiModelProperty(dataType = "Integer", value = "유산소운동 단위[1: 1주 2: 2주, 3: 3주, 4: 4주]")
    private Integer workoutUnit;

    @ApiModelProperty(dataType = "Double", value = "이동거리(km)")
    private Double workoutDistance;

    @ApiModelProperty(dataType = "Integer", value = "근력운동량(회)[0: 0회, 1: 1회, 2: 2회, 3: 3회, 4: 4회, 5: 5회, 6: 6회, 7: 7회, 8: 8회, 9: 9회, 10: 10회, 11: 11회, 12: 12회, 13: 13회, 14: 14회, -1: 그 이상]")
    private Integer muscleValue;

    @ApiModelProperty(dataType = "Integer", value = "근력운동 단위[1: 1주, 2: 2주, 3: 3주, 4: 4주]")
    private Integer muscleUnit;

    /**
     * A single String whose items are separated by commas. Splitting it, and handling an empty or
     * null value, are left to the reader.
     */
    @ApiModelProperty(dataType = "String", value = "근력운동 목록(,)")
    private String muscleList;

    @ApiModelProperty(dataType = "Long", value = "작업자")
    private Long workId;

    @ApiModelProperty(dataType = "String", value = "변경일자")
    private String updateAt;

    /**
     * Counts 0 to 21 over the period in smokingUnit, with -1 standing for more than 21. The same
     * ordering caution as for the other count fields applies.
     */
    @ApiModelProperty(dataType = "Integer", value = "흡연량(갑)[0: 0갑, 1: 1갑, 2갑, 3: 3갑, 4: 4갑, 5: 5갑, 6: 6갑, 7: 7갑, 8: 8갑, 9: 9갑, 10: 10갑, 11: 11갑, 12: 12갑, 13: 13갑, 14: 14갑, 15: 15갑, 16: 16갑, 17: 17갑, 18: 18갑, 19: 19갑, 20: 20갑, 21: 21갑, -1: 그 이상]")
    private Integer smokingValue;

    @ApiModelProperty(dataType = "Integer", value = "흡연단위[1: 일주일]")
    private Integer smokingUnit;

    public Long getUserId() {
        return userId;
    }

    public Integer getSmokingValue() {
        return smokingValue;
    }

    public Integer getSmokingUnit() {
        return smokingUnit;
    }

    public Integer getDrinkingValue() {
        return drinkingValue;
    }

    public Integer getDrinkingUnit() {
        return drinkingUnit;
    }

    public Integer getWorkoutValue() {
        return workoutValue;
    }

    public Integer getWorkoutUnit() {
        return workoutUnit;
    }

    public Double getWorkoutDistance() {
        return workoutDistance;
    }

    public Integer getMuscleValue() {
        return muscleValue;
    }

    public Integer getMuscleUnit() {
        return muscleUnit;
    }

    public String getMuscleList() {
        return muscleList;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }
}
