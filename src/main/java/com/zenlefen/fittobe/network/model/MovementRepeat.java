/*
 * Holds one repeat rule for a movement in a workout bucket as a serializable value: its key, the
 * bucket and movement it belongs to, the rule kind, before and after round flags, count, order,
 * pattern, gap and a typed starting value with its unit. Only getters and toString are public, so
 * an instance cannot be changed through its methods.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class MovementRepeat implements Serializable {

    @ApiModelProperty(dataType = "long", value = "Movement 반복룰 키")
    private Long id;
    @ApiModelProperty(dataType = "long", value = "워크아웃 버킷키")
    private Long workoutBucketId;
    @ApiModelProperty(dataType = "long", value = "무브먼트키")
    private Long movementId;
    /**
     * The coded Integer fields rule, repeatOrder, repeatPattern and startType are stored without
     * checks, so a code outside the listed ones, or null, passes through and must be handled by
     * the reader.
     */
    @ApiModelProperty(dataType = "integer", value = "반복룰 구분, 1: 라운드 내 반복, 2: 라운드간 반복")
    private Integer rule;
    @ApiModelProperty(dataType = "boolean", value = "매 라운드 시작 전[true: 체크 false: 미체크]")
    private Boolean beforeEachRound;
    @ApiModelProperty(dataType = "boolean", value = "매 라운드 좋료 후[true: 체크 false: 미체크]")
    private Boolean afterEachRound;
    @ApiModelProperty(dataType = "integer", value = "반복 횟수")
    private Integer repeatCount;
    @ApiModelProperty(dataType = "integer", value = "반복 진행 순서[1: 교대로, 2: 한번]")
    private Integer repeatOrder;
    @ApiModelProperty(dataType = "integer", value = "반복 형태[1: 감소, 2: 증가, 3: 동일]")
    private Integer repeatPattern;
    @ApiModelProperty(dataType = "integer", value = "반복 갭")
    private Integer repeatGap;
    @ApiModelProperty(dataType = "integer", value = "시작값 구분[1: rep, 2: weight, 3: distance, 4: height, 5: time, 6: calorie, 7: rpm, 8: incline, 9: rest]")
    private Integer startType;
    /**
     * Which unit the starting value is in depends on startType and startUnit; nothing here checks
     * that the three agree.
     */
    @ApiModelProperty(dataType = "long", value = "시작 값")
    private Float startValue;
    @ApiModelProperty(dataType = "string", value = "시작 단위[rep 등]")
    private String startUnit;
    @ApiModelProperty(dataType = "string", value = "반복 갭")
    private String updateAt;

    /**
     * The fixed serialVersionUID keeps older serialized rules readable after compatible changes,
     * such as adding a field.
     */
    private static final long serialVersionUID = 4633800413554329894L;

    public Long getId() {
        return id;
    }

    public Long getWorkoutBucketId() {
        return workoutBucketId;
    }

    public Long getMovementId() {
        return movementId;
    }

    public Integer getRule() {
        return rule;
    }

    public Boolean getBeforeEachRound() {
        return beforeEachRound;
    }

    public Boolean getAfterEachRound() {
        return afterEachRound;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public Integer getRepeatOrder() {
        return repeatOrder;
    }

    public Integer getRepeatPattern() {
        return repeatPattern;
    }

    public Integer getRepeatGap() {
        return repeatGap;
    }

    public Integer getStartType() {
        return startType;
    }

    public Float getStartValue() {
        return startValue;
    }

    public String getStartUnit() {
        return startUnit;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    @Override
    public String toString() {
        // Only startUnit and updateAt are quoted, so a null startUnit prints as startUnit='null'
        // while a null repeatCount prints as repeatCount=null.
        return "MovementRepeat{" +
                "id=" + id +
                ", workoutBucketId=" + workoutBucketId +
                ", movementId=" + movementId +
                ", rule=" + rule +
                ", beforeEachRound=" + beforeEachRound +
                ", afterEachRound=" + afterEachRound +
                ", repeatCount=" + repeatCount +
                ", repeatOrder=" + repeatOrder +
                ", repeatPattern=" + repeatPattern +
                ", repeatGap=" + repeatGap +
                ", startType=" + startType +
                ", startValue=" + startValue +
                ", startUnit='" + startUnit + '\'' +
                ", updateAt='" + updateAt + '\'' +
                '}';
    }
}
