/*
 * Read-only holder for a list of WorkoutStory entries returned by the REST API.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.WorkoutStory;

import java.util.List;

public class WorkoutStoriesResponse extends RestApiResponse {

    /**
     * It stays null unless filled from outside the class.
     */
    private List<WorkoutStory> workoutStories;

    public List<WorkoutStory> getWorkoutStories() {
        return workoutStories;
    }

}
