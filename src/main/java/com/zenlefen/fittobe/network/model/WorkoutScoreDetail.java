/*
 * Describes one line of a workout score: a cycle count with its unit, the movement performed, and
 * the score value with its unit and position within the score. Lombok generates getters, setters,
 * toString and a builder. The transient fields are working values that Java serialization leaves
 * out.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class WorkoutScoreDetail implements Serializable {

    @ApiModelProperty(dataType = "long",
            value = "스코어키")
    private Long scoreId;

    @ApiModelProperty(dataType = "string",
            value = "레이블 코드")
    private String label;

    @ApiModelProperty(dataType = "long",
            value = "반복수행횟수")
    private Long cycleValue;

    /**
     * cycleValue gives the count and this field its unit, R for rounds or reps and C for circuit
     * per the annotation; cycleValue 5 with R reads as five rounds.
     */
    @ApiModelProperty(dataType = "string",
            value = "반복수행횟수 단위[R(rounds, reps), C(circuit)]")
    private String cycleUnit;

    @ApiModelProperty(dataType = "long",
            value = "수행(마지막, Max) Movement Id")
    private Long movementId;

    @ApiModelProperty(dataType = "string",
            value = "Movement 이름")
    private String movementName;

    @ApiModelProperty(dataType = "long",
            value = "Workout 점수")
    private Float scoreValue;

    @ApiModelProperty(dataType = "string",
            value = "점수 단위")
    private String scoreUnit;

    /**
     * Sets this line's position among the details of one score.
     */
    @ApiModelProperty(dataType = "integer",
            value = "순서")
    private Integer scoreOrder;

    @ApiModelProperty(dataType = "long",
            value = "등록자")
    private Long workId;

    @ApiModelProperty(dataType = "string",
            value = "변경일자")
    private String updateAt;

    // only for transient
    private transient int scoreFormType;

    /**
     * As a transient field it is not written by Java serialization, so it reads false after
     * deserialization; the int fields come back as 0 and the object fields as null.
     */
    private transient boolean disable;

    private transient List<MovementBucket> movementBuckets;

    private transient Float scoreFixedValue;

    private transient int index;

    /**
     * A fixed value that lets previously serialized instances still deserialize, as long as the
     * persistent fields stay compatible.
     */
    private static final long serialVersionUID = -1228363240459496165L;

}
