/*
 * Carries one movement entry of a workout as a serializable value object. It holds Long keys
 * linking the entry to its workout, bucket, movement, repeat rule, user, company and schedule,
 * then per-metric targets with separate women's values and unit strings, then display and
 * classification data, and finally a flattened copy of the repeat-rule settings. Every field is a
 * wrapper type or String, so an absent value reads as null rather than zero. Each field has a
 * getter, but setMovement is the only setter, so through public methods only the nested movement
 * can be replaced. toString renders every field, including the nested movement and MovementRepeat
 * through their own toString.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
 * 운동상세 데이터
 */
public class MovementBucket implements Serializable {
    /**
     * The keys are Long objects, so compare them with equals rather than ==: two separately boxed
     * Long values of 1000 can be different objects and then == yields false even though the
     * numbers match, and a key that was never set is null.
     */
    @ApiModelProperty(dataType = "long", value = "워크아웃키")
    private Long workoutId;
    @ApiModelProperty(dataType = "long", value = "워크아웃 버킷키")
    private Long workoutBucketId;
    @ApiModelProperty(dataType = "long", value = "무브먼트키")
    private Long movementId;
    @ApiModelProperty(dataType = "long", value = "무브먼트반복키")
    private Long movementRepeatId;
    @ApiModelProperty(dataType = "long", value = "회원키")
    private Long userId;
    @ApiModelProperty(dataType = "long", value = "법인(피트니스)키")
    private Long companyId;
    @ApiModelProperty(dataType = "long", value = "스케쥴키")
    private Long scheduleId;

    /**
     * Rep counts are kept as Strings while every other target is numeric, so any arithmetic on
     * them needs parsing by the caller, and toString prints them in quotes.
     */
    @ApiModelProperty(dataType = "string", value = "반복횟수")
    private String repValue;
    @ApiModelProperty(dataType = "string", value = "여자 반복횟수")
    private String repWoman;

    /**
     * Each metric comes as a pair, the Value field and a Woman counterpart, and where a unit field
     * exists the pair shares it; weight, distance and height are Float, so amounts such as 22.5
     * fit but sums of them can carry rounding error.
     */
    @ApiModelProperty(dataType = "long", value = "무게 값")
    private Float weightValue;
    @ApiModelProperty(dataType = "long", value = "여자 무게 값")
    private Float weightWoman;
    /**
     * The unit is an unchecked String, so nothing here limits it to the listed codes and consumers
     * must cope with unknown or null units.
     */
    @ApiModelProperty(dataType = "string", value = "무게 단위[lbs(Pounds), kg(Kilograms), pd(Poods), bw(x Bodyweight), %rm(% 1RM)]")
    private String weightUnit;

    @ApiModelProperty(dataType = "long", value = "남자 거리 값")
    private Float distanceValue;
    @ApiModelProperty(dataType = "long", value = "여자 거리 값")
    private Float distanceWoman;
    @ApiModelProperty(dataType = "string", value = "거리 단위[m(Meters), km(Kilometers, yd(Yards), mi(Miles)]")
    private String distanceUnit;

    @ApiModelProperty(dataType = "long", value = "남자 높이 값")
    private Float heightValue;
    @ApiModelProperty(dataType = "long", value = "여자 높이 값")
    private Float heightWoman;
    @ApiModelProperty(dataType = "string", value = "높이 단위[cm(Centimeters), m(Meters), in(Inches), ft(Feet), f(Floor)]")
    private String heightUnit;

    /**
     * Time, calorie, rpm and incline are Integer, so fractional amounts cannot be stored; of these
     * only incline has its own unit field.
     */
    @ApiModelProperty(dataType = "integer", value = "시간 값[단위 sec]")
    private Integer timeValue;
    @ApiModelProperty(dataType = "integer", value = "여자 시간 값[단위 sec]")
    private Integer timeWoman;
    @ApiModelProperty(dataType = "integer", value = "calories 값[단위 cal]")
    private Integer calorieValue;
    @ApiModelProperty(dataType = "integer", value = "여자 calories 값[단위 cal]")
    private Integer calorieWoman;

    @ApiModelProperty(dataType = "integer", value = "rpm 값[단위 cal]")
    private Integer rpmValue;
    @ApiModelProperty(dataType = "integer", value = "여자 rpm 값[단위 cal]")
    private Integer rpmWoman;
    @ApiModelProperty(dataType = "integer", value = "경사도 값[단위 cal]")
    private Integer inclineValue;
    @ApiModelProperty(dataType = "integer", value = "여자 경사도 값[단위 cal]")
    private Integer inclineWoman;
    @ApiModelProperty(dataType = "string", value = "경사도 단위[%, °]")
    private String inclineUnit;

    @ApiModelProperty(dataType = "string", value = "movement.modality가 comment인 경우")
    private String comments;
    /**
     * The order is stored as given; nothing in this class sorts buckets by it, and a null order
     * must be handled before unboxing for comparisons.
     */
    @ApiModelProperty(dataType = "integer", value = "Movement 순서")
    private Integer bucketOrder;


    @ApiModelProperty(dataType = "long", value = "등록자")
    private Long workId;
    /**
     * The change time is plain text, not a date type, so ordering or comparing entries by it needs
     * parsing by the caller.
     */
    @ApiModelProperty(dataType = "string", value = "변경일자")
    private String updateAt;

    /**
     * Default Java serialization writes these nested objects along with this one, so their types
     * must also be Serializable or writing the bucket fails with NotSerializableException.
     */
    @ApiModelProperty(dataType = "Movement", value = "운동")
    private Movement movement;
    @ApiModelProperty(dataType = "MovementRepeat", value = "운동 반복 설정")
    private MovementRepeat movementRepeat;

    /**
     * Fields marked hidden are left out of the generated API model documentation, yet they remain
     * ordinary fields: they are serialized, have getters and appear in toString.
     */
    @ApiModelProperty(hidden = true)
    private String name;
    @ApiModelProperty(hidden = true)
    private String modality;

    @ApiModelProperty(hidden = true)
    private Boolean correctiveExercise;
    @ApiModelProperty(hidden = true)
    private Integer traitRep;
    @ApiModelProperty(hidden = true)
    private Integer traitWeight;
    @ApiModelProperty(hidden = true)
    private Integer traitDistance;
    @ApiModelProperty(hidden = true)
    private Integer traitHeight;
    @ApiModelProperty(hidden = true)
    private Integer traitCalorie;
    @ApiModelProperty(hidden = true)
    private Integer traitTime;
    @ApiModelProperty(hidden = true)
    private Integer traitRpm;
    @ApiModelProperty(hidden = true)
    private Integer traitIncline;

    @ApiModelProperty(hidden = true)
    private Integer strengthUpperFront;
    @ApiModelProperty(hidden = true)
    private Integer strengthUpperBack;
    @ApiModelProperty(hidden = true)
    private Integer strengthLowerFront;
    @ApiModelProperty(hidden = true)
    private Integer strengthLowerBack;
    @ApiModelProperty(hidden = true)
    private Integer strengthCoreFront;
    @ApiModelProperty(hidden = true)
    private Integer strengthCoreBack;

    @ApiModelProperty(hidden = true)
    private Integer flexOds;
    @ApiModelProperty(hidden = true)
    private Integer flexHs;
    @ApiModelProperty(hidden = true)
    private Integer flexIl;

    @ApiModelProperty(hidden = true)
    private Integer flexAslr;
    @ApiModelProperty(hidden = true)
    private Integer flexSm;
    @ApiModelProperty(hidden = true)
    private Integer flexTsp;
    @ApiModelProperty(hidden = true)
    private Integer flexRs;

    /* repeat_bucket */
    @ApiModelProperty(hidden = true)
    private Integer rule;
    /**
     * Together with rule just above, these fields repeat the names and types of MovementRepeat's
     * settings in flat form; nothing in this class copies them from or compares them with
     * movementRepeat, so the two can disagree and a reader should take values from one source
     * consistently.
     */
    @ApiModelProperty(hidden = true)
    private Boolean beforeEachRound;
    @ApiModelProperty(hidden = true)
    private Boolean afterEachRound;
    @ApiModelProperty(hidden = true)
    private Integer repeatCount;
    @ApiModelProperty(hidden = true)
    private Integer repeatOrder;
    @ApiModelProperty(hidden = true)
    private Integer repeatPattern;
    @ApiModelProperty(hidden = true)
    private Integer repeatGap;
    @ApiModelProperty(hidden = true)
    private Integer startType;
    @ApiModelProperty(hidden = true)
    private Float startValue;
    @ApiModelProperty(hidden = true)
    private String startUnit;

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes such as adding a field, while changing an existing field's type still makes old
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = -7331836813597447797L;

    /**
     * Getters hand back the stored wrapper unchanged, so any of them may return null; for example
     * int t = getTimeValue(); throws NullPointerException when no time was set.
     */
    public Long getWorkoutId() {
        return workoutId;
    }

    public Long getWorkoutBucketId() {
        return workoutBucketId;
    }

    public Long getMovementId() {
        return movementId;
    }

    public Long getMovementRepeatId() {
        return movementRepeatId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getScheduleId() {
        return scheduleId;
    }

    public String getRepValue() {
        return repValue;
    }

    public String getRepWoman() {
        return repWoman;
    }

    public Float getWeightValue() {
        return weightValue;
    }

    public Float getWeightWoman() {
        return weightWoman;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public Float getDistanceValue() {
        return distanceValue;
    }

    public Float getDistanceWoman() {
        return distanceWoman;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public Float getHeightValue() {
        return heightValue;
    }

    public Float getHeightWoman() {
        return heightWoman;
    }

    public String getHeightUnit() {
        return heightUnit;
    }

    public Integer getTimeValue() {
        return timeValue;
    }

    public Integer getTimeWoman() {
        return timeWoman;
    }

    public Integer getCalorieValue() {
        return calorieValue;
    }

    public Integer getCalorieWoman() {
        return calorieWoman;
    }

    public Integer getRpmValue() {
        return rpmValue;
    }

    public Integer getRpmWoman() {
        return rpmWoman;
    }

    public Integer getInclineValue() {
        return inclineValue;
    }

    public Integer getInclineWoman() {
        return inclineWoman;
    }

    public String getInclineUnit() {
        return inclineUnit;
    }

    public String getComments() {
        return comments;
    }

    public Integer getBucketOrder() {
        return bucketOrder;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getName() {
        return name;
    }

    public String getModality() {
        return modality;
    }

    /**
     * Because this is a Boolean, if (getCorrectiveExercise()) throws NullPointerException when
     * unset, whereas Boolean.TRUE.equals(getCorrectiveExercise()) treats null as false.
     */
    public Boolean getCorrectiveExercise() {
        return correctiveExercise;
    }

    public Integer getTraitRep() {
        return traitRep;
    }

    public Integer getTraitWeight() {
        return traitWeight;
    }

    public Integer getTraitDistance() {
        return traitDistance;
    }

    public Integer getTraitHeight() {
        return traitHeight;
    }

    public Integer getTraitCalorie() {
        return traitCalorie;
    }

    public Integer getTraitTime() {
        return traitTime;
    }

    public Integer getTraitRpm() {
        return traitRpm;
    }

    public Integer getTraitIncline() {
        return traitIncline;
    }

    public Integer getStrengthUpperFront() {
        return strengthUpperFront;
    }

    public Integer getStrengthUpperBack() {
        return strengthUpperBack;
    }

    public Integer getStrengthLowerFront() {
        return strengthLowerFront;
    }

    public Integer getStrengthLowerBack() {
        return strengthLowerBack;
    }

    public Integer getStrengthCoreFront() {
        return strengthCoreFront;
    }

    public Integer getStrengthCoreBack() {
        return strengthCoreBack;
    }

    public Integer getFlexOds() {
        return flexOds;
    }

    public Integer getFlexHs() {
        return flexHs;
    }

    public Integer getFlexIl() {
        return flexIl;
    }

    public Integer getFlexAslr() {
        return flexAslr;
    }

    public Integer getFlexSm() {
        return flexSm;
    }

    public Integer getFlexTsp() {
        return flexTsp;
    }

    public Integer getFlexRs() {
        return flexRs;
    }

    /**
     * Returns the stored reference itself, not a copy, so the caller and this bucket share the
     * same Movement object.
     */
    public Movement getMovement() {
        return movement;
    }

    public MovementRepeat getMovementRepeat() {
        return movementRepeat;
    }

    /**
     * These repeat getters read the flattened fields of this class, not movementRepeat, so
     * getRule() may differ from getMovementRepeat().getRule() and the latter throws
     * NullPointerException when movementRepeat is null.
     */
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

    /**
     * Replaces only the nested reference: movementId, name, modality and the trait, strength and
     * flex fields keep their old values even if the new movement differs, and null is accepted.
     */
    public void setMovement(Movement movement) {
        this.movement = movement;
    }

    @Override
    public String toString() {
        // Concatenates every instance field except the static serialVersionUID; String fields are
        // wrapped in single quotes, so a null repValue prints as repValue='null' while a null
        // weightValue prints as weightValue=null, and the nested objects print via their own
        // toString, e.g. movementRepeat=MovementRepeat{id=5, ...}, or movementRepeat=null when
        // unset.
        return "MovementBucket{" +
                "workoutId=" + workoutId +
                ", workoutBucketId=" + workoutBucketId +
                ", movementId=" + movementId +
                ", movementRepeatId=" + movementRepeatId +
                ", userId=" + userId +
                ", companyId=" + companyId +
                ", scheduleId=" + scheduleId +
                ", repValue='" + repValue + '\'' +
                ", repWoman='" + repWoman + '\'' +
                ", weightValue=" + weightValue +
                ", weightWoman=" + weightWoman +
                ", weightUnit='" + weightUnit + '\'' +
                ", distanceValue=" + distanceValue +
                ", distanceWoman=" + distanceWoman +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", heightValue=" + heightValue +
                ", heightWoman=" + heightWoman +
                ", heightUnit='" + heightUnit + '\'' +
                ", timeValue=" + timeValue +
                ", timeWoman=" + timeWoman +
                ", calorieValue=" + calorieValue +
                ", calorieWoman=" + calorieWoman +
                ", rpmValue=" + rpmValue +
                ", rpmWoman=" + rpmWoman +
                ", inclineValue=" + inclineValue +
                ", inclineWoman=" + inclineWoman +
                ", inclineUnit='" + inclineUnit + '\'' +
                ", comments='" + comments + '\'' +
                ", bucketOrder=" + bucketOrder +
                ", workId=" + workId +
                ", updateAt='" + updateAt + '\'' +
                ", name='" + name + '\'' +
                ", modality='" + modality + '\'' +
                ", correctiveExercise=" + correctiveExercise +
                ", traitRep=" + traitRep +
                ", traitWeight=" + traitWeight +
                ", traitDistance=" + traitDistance +
                ", traitHeight=" + traitHeight +
                ", traitCalorie=" + traitCalorie +
                ", traitTime=" + traitTime +
                ", traitRpm=" + traitRpm +
                ", traitIncline=" + traitIncline +
                ", strengthUpperFront=" + strengthUpperFront +
                ", strengthUpperBack=" + strengthUpperBack +
                ", strengthLowerFront=" + strengthLowerFront +
                ", strengthLowerBack=" + strengthLowerBack +
                ", strengthCoreFront=" + strengthCoreFront +
                ", strengthCoreBack=" + strengthCoreBack +
                ", flexOds=" + flexOds +
                ", flexHs=" + flexHs +
                ", flexIl=" + flexIl +
                ", flexAslr=" + flexAslr +
                ", flexSm=" + flexSm +
                ", flexTsp=" + flexTsp +
                ", flexRs=" + flexRs +
                ", movement=" + movement +
                ", movementRepeat=" + movementRepeat +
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
                '}';
    }
}
