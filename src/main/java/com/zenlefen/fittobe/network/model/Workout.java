/*
 * Holds one workout as a serializable record: keys for the workout and its company, category and
 * subcategory codes with their display names, the pattern, type and score settings, text fields,
 * popularity counters, and nested lists of score forms and caution movements. Every field is
 * private and is either boxed or a reference, so any of them can be null. Apart from setId, the
 * class offers only getters, and nothing in it validates or derives a value.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

public class Workout implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes data serialized under the old id
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8074383085202646665L;

    @ApiModelProperty(value = "워크아웃키", dataType = "long")
    private Long id;
    @ApiModelProperty(value = "법인(피트니스)키", dataType = "long")
    private Long companyId;
    @ApiModelProperty(value = "카테고리", dataType = "integer")
    private Integer category;
    @ApiModelProperty(value = "카테고리명", dataType = "string")
    private String categoryName;
    @ApiModelProperty(value = "서브카테고리[1: Main Workout, 2: Pre Workout, 3: Post Workout]", dataType = "integer")
    private Integer subcategory;
    @ApiModelProperty(value = "서브카테고리명", dataType = "string")
    private String subcategoryName;
    @ApiModelProperty(value = "워크아웃 패턴[1: 운동을 실시하고 스코어 특정 안함, 2: 운동 실시후 얼마나 빨리 실시하는가 측정(ForTime), 3: 운동을 정해진 시간동안 얼마나 많이 실시하는지 측정(TABATA, AMRAP/AMREP 등), 4: 운동을 얼마나 많이 실시하는지 측정(DeathBy, EMOM 등)]", dataType = "integer")
    private Integer pattern;
    @ApiModelProperty(value = "타입", dataType = "integer")
    private Integer type;
    @ApiModelProperty(value = "서브 타입", dataType = "integer")
    private Integer subType;
    /**
     * These codes are plain integers with no range check here, so a value outside 1 to 5 passes
     * through unchanged and callers must handle it.
     */
    @ApiModelProperty(value = "스코어타입[1: totalTime, 2: totalWeight, 3: totalRounds, 4: totalReps, 5: totalDistance]", dataType = "integer")
    private Integer scoreType;
    @ApiModelProperty(value = "스코어 입력 폼 키", dataType = "long")
    private Long scoreFormId;
    @ApiModelProperty(value = "폼 목록 개수", dataType = "integer")
    private Integer formCount;
    @ApiModelProperty(value = "수행 구분[1: Rx(Prescribed), 2: Scaled(Modified)]", dataType = "integer")
    private Integer performType;
    @ApiModelProperty(value = "워크아웃 제목", dataType = "string")
    private String title;
    @ApiModelProperty(value = "워크아웃 내용 제목", dataType = "string")
    private String descriptionTitle;
    @ApiModelProperty(value = "워크아웃 내용", dataType = "string")
    private String description;
    @ApiModelProperty(value = "수행 방식 코멘트", dataType = "string")
    private String instruction;
    @ApiModelProperty(value = "어원", dataType = "string")
    private String term;
    @ApiModelProperty(value = "인기도", dataType = "integer")
    private Integer workoutBucketCount;
    @ApiModelProperty(value = "인기도", dataType = "integer")
    private Integer popularity;
    @ApiModelProperty(value = "공개여부", dataType = "boolean")
    private Integer open;
    @ApiModelProperty(value = "등록자", dataType = "long")
    private Long workId;
    @ApiModelProperty(value = "변경일자", dataType = "string")
    private String updateAt;
    /**
     * Serializing a Workout succeeds only if this list and each of its elements are serializable
     * at run time; otherwise ObjectOutputStream throws NotSerializableException.
     */
    @ApiModelProperty(value = "workoutScoreForms", dataType = "Collection of WorkoutScoreForm")
    private List<WorkoutScoreForm> workoutScoreForms;

    public Long getId() {
        return id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getSubcategory() {
        return subcategory;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public Integer getPattern() {
        return pattern;
    }

    public Integer getType() {
        return type;
    }

    public Integer getSubType() {
        return subType;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public Long getScoreFormId() {
        return scoreFormId;
    }

    public Integer getFormCount() {
        return formCount;
    }

    /**
     * Returns a boxed Integer that may be null; unboxing it into an int, as in a comparison with 1
     * for Rx, throws NullPointerException.
     */
    public Integer getPerformType() {
        return performType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getTerm() {
        return term;
    }

    public Integer getWorkoutBucketCount() {
        return workoutBucketCount;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public Integer getOpen() {
        return open;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * Workout and in anything else holding the same list.
     */
    public List<WorkoutScoreForm> getWorkoutScoreForms() {
        return workoutScoreForms;
    }

    /**
     * Follows the same serialization rule as workoutScoreForms, and its getter likewise hands out
     * the stored list itself.
     */
    private List<Movement> cautionMovements;

    public List<Movement> getCautionMovements() {
        return cautionMovements;
    }

    /**
     * Since this is the only setter, id is the one field that outside code can change through the
     * class's own methods; the argument is stored as given, null included.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
