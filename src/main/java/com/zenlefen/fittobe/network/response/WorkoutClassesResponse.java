/*
 * Read-only holder for a list of WorkoutClass items and a list of User entries returned together
 * by the REST API.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;

import java.util.List;

/**
 * The two lists are set separately from outside, so either can be null or empty on its own.
 */
public class WorkoutClassesResponse extends RestApiResponse {

    /**
     * The list of WorkoutClass
     */
    private List<WorkoutClass> workoutClasses;

    /**
     * The list of User
     */
    private List<User> users;

    public List<WorkoutClass> getWorkoutClasses() {
        return workoutClasses;
    }

    public List<User> getUsers() {
        return users;
    }

}
