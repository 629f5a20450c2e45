/*
 * Describes one block inside a workout, linked to it by workoutId and placed by bucketOrder. The
 * type field marks the block as a workout, a section, a rest or a comment, and the round, set, rep
 * scheme, time and rest fields carry its settings. The nested movementBuckets list holds the
 * block's movements. Only the two description fields and comments can be changed after creation,
 * and toString renders every field for logging.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

public class WorkoutBucket implements Serializable {
    /**
     * Fixed serialization version id; changing it breaks the reading of instances serialized under
     * the old id.
     */
    private static final long serialVersionUID = -544973883580325728L;

    @ApiModelProperty(value = "워크아웃버킷키", dataType = "long")
    private Long id;
    @ApiModelProperty(value = "워크아웃키", dataType = "long")
    private Long workoutId;
    @ApiModelProperty(value = "타입[1:workout, 2. section, 3:rest, 4: comment]", dataType = "integer")
    private Integer type;
    @ApiModelProperty(value = "타입명", dataType = "string")
    private String typeName;
    @ApiModelProperty(value = "라운드 값", dataType = "integer")
    private Integer rounds;
    @ApiModelProperty(value = "세트 값", dataType = "integer")
    private Integer sets;
    /**
     * Kept as one String rather than a list, so any per-round values have to be parsed by the
     * caller.
     */
    @ApiModelProperty(value = "라운드별 reps 값", dataType = "string")
    private String repScheme;
    /**
     * Each numeric value is paired with a unit string, so a rest of 60 is read together with
     * restUnit, and the same holds for timeValue with timeUnit.
     */
    @ApiModelProperty(value = "쉬는 시간 값", dataType = "integer")
    private Integer restValue;
    @ApiModelProperty(value = "쉬는 시간 단위, second", dataType = "string")
    private String restUnit;
    @ApiModelProperty(value = "시간 값", dataType = "integer")
    private Integer timeValue;
    @ApiModelProperty(value = "시간 단위, second", dataType = "string")
    private String timeUnit;
    @ApiModelProperty(value = "워크아웃 내용 제목", dataType = "string")
    private String descriptionTitle;
    @ApiModelProperty(value = "워크아웃 내용", dataType = "string")
    private String description;
    @ApiModelProperty(value = "type이 4일 경우, comment", dataType = "string")
    private String comments;
    @ApiModelProperty(value = "버킷 순서", dataType = "integer")
    private Integer bucketOrder;
    @ApiModelProperty(value = "변경일자", dataType = "string")
    private String updateAt;
    private List<MovementBucket> movementBuckets;

    public Long getId() {
        return id;
    }

    public Long getWorkoutId() {
        return workoutId;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public Integer getSets() {
        return sets;
    }

    public Integer getRounds() {
        return rounds;
    }

    public String getRepScheme() {
        return repScheme;
    }

    public Integer getTimeValue() {
        return timeValue;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public Integer getRestValue() {
        return restValue;
    }

    public String getRestUnit() {
        return restUnit;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getComments() {
        return comments;
    }

    public Integer getBucketOrder() {
        return bucketOrder;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public List<MovementBucket> getMovementBuckets() {
        return movementBuckets;
    }

    /**
     * These three setters store the value as given, with no check against type, so a comment can
     * be set on a bucket whose type is not 4.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Numbers print bare and strings print in single quotes, with null shown as null or 'null'.
     * For example, id 5 and type 3 with everything else null starts as WorkoutBucket{id=5,
     * workoutId=null, type=3, typeName='null'. The list prints through its own toString, which
     * calls toString on each MovementBucket.
     */
    @Override
    public String toString() {
        return "WorkoutBucket{" +
                "id=" + id +
                ", workoutId=" + workoutId +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", sets=" + sets +
                ", rounds=" + rounds +
                ", repScheme='" + repScheme + '\'' +
                ", timeValue=" + timeValue +
                ", timeUnit='" + timeUnit + '\'' +
                ", restValue=" + restValue +
                ", restUnit='" + restUnit + '\'' +
                ", descriptionTitle='" + descriptionTitle + '\'' +
                ", description='" + description + '\'' +
                ", comments='" + comments + '\'' +
                ", bucketOrder=" + bucketOrder +
                ", updateAt='" + updateAt + '\'' +
                ", movementBuckets=" + movementBuckets +
                '}';
    }
}
