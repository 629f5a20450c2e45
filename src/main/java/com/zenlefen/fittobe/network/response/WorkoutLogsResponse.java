/*
 * Read-only holder for a list of WorkoutLog entries returned by the REST API.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.WorkoutLog;

import java.util.List;

public class WorkoutLogsResponse extends RestApiResponse {
    private static final long serialVersionUID = 620811694437444839L;

    /**
     * The list of WorkoutLog
     */
    private List<WorkoutLog> workoutLogs;

    public List<WorkoutLog> getWorkoutLogs() {
        return workoutLogs;
    }

}
