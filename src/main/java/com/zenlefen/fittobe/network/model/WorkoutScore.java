/*
 * Holds one member's score for a workout on a scheduled date, together with its per-line detail
 * records. Lombok supplies getters, setters and a builder, so an instance can be assembled with
 * WorkoutScore.builder() and changed field by field later. toString is hand-written.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class WorkoutScore implements Serializable {

    @ApiModelProperty(dataType = "long",
            value = "스코어키")
    private Long id;

    @ApiModelProperty(dataType = "long",
            value = "회원키")
    private Long userId;

    @ApiModelProperty(dataType = "long",
            value = "피트니스키")
    private Long companyId;

    @ApiModelProperty(dataType = "long",
            value = "스케쥴키")
    private Long scheduleId;

    @ApiModelProperty(dataType = "long",
            value = "워크아웃키")
    private Long workoutId;

    /**
     * Per its annotation, true means the workout was finished; when false, comments holds a
     * written account of what was done.
     */
    @ApiModelProperty(dataType = "boolean",
            value = "수행 구분[true: 수행 완료, false: 수행 미완료]")
    private Boolean completion;

    @ApiModelProperty(dataType = "string",
            value = "completion false 일경우 수행 내용 기록")
    private String comments;

    /**
     * The schedule date the score belongs to, kept as a string; updateAt separately holds when the
     * record changed.
     */
    @ApiModelProperty(dataType = "string",
            value = "스코어 등록 일자(스케쥴일자)")
    private String scoreDate;

    @ApiModelProperty(dataType = "string",
            value = "변경일자")
    private String updateAt;

    /**
     * Each detail carries a scoreId that points back to this score's id.
     */
    @ApiModelProperty(dataType = "Collection of WorkoutScoreDetail",
            value = "workoutScoreDetails")
    private List<WorkoutScoreDetail> workoutScoreDetails;

    private static final long serialVersionUID = 1273338459721564920L;

    /**
     * The detail list is printed with WorkoutScoreDetail's Lombok toString, so the output contains
     * every detail line.
     */
    @Override
    public String toString() {
        return "WorkoutScore{id=" + id + ", companyId=" + companyId + ", scheduleId=" + scheduleId + ", userId="
                + userId + ", scheduleId=" + scheduleId + ", workoutId=" + workoutId + ", completion=" + completion
                + ", comments='" + comments + "', scoreDate='" + scoreDate + "', workoutScoreDetails="
                + workoutScoreDetails + "}";
    }

}
