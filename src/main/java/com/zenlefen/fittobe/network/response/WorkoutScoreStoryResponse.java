/*
 * Read-only holder that returns a Wod, a WorkoutStory and a WorkoutScore together in one REST
 * response, with each field described by an ApiModelProperty annotation.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ApiModelProperty;
import com.zenlefen.fittobe.network.model.Wod;
import com.zenlefen.fittobe.network.model.WorkoutScore;
import com.zenlefen.fittobe.network.model.WorkoutStory;

public class WorkoutScoreStoryResponse extends RestApiResponse {
    private static final long serialVersionUID = 1566599219442519433L;

    /**
     * The dataType attribute on each annotation names the field's own model type.
     */
    @ApiModelProperty(value = "워크아웃 상세", dataType = "Wod")
    private Wod wod;

    @ApiModelProperty(value = "워크아웃 상세", dataType = "WorkoutStory")
    private WorkoutStory workoutStory;

    @ApiModelProperty(value = "Workout 개인 기록", dataType = "WorkoutScore")
    private WorkoutScore workoutScore;

    /**
     * Each getter can return null on its own when its part is absent.
     */
    public Wod getWod() {
        return wod;
    }

    public WorkoutStory getWorkoutStory() {
        return workoutStory;
    }

    public WorkoutScore getWorkoutScore() {
        return workoutScore;
    }

}
