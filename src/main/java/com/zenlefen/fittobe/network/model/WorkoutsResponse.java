/*
 * Extends the common REST response with workouts, either as a plain list or as a page; it has only
 * getters, so both fields start null.
 */
package com.zenlefen.fittobe.network.model;

import com.zenlefen.fittobe.network.response.RestApiResponse;

import java.util.List;

public class WorkoutsResponse extends RestApiResponse {
    private static final long serialVersionUID = 6592622592862254044L;

    private List<Workout> workouts;
    private Page<Workout> pageWorkouts;

    public List<Workout> getWorkouts() {
        return workouts;
    }

    public Page<Workout> getPageWorkouts() {
        return pageWorkouts;
    }
}
