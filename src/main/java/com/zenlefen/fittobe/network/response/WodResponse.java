/*
 * Read-only holder pairing a Wod with a WorkoutDetail in one REST response.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Wod;
import com.zenlefen.fittobe.network.model.WorkoutDetail;

public class WodResponse extends RestApiResponse {

    private Wod wod;

    /**
     * Either getter can return null, independently of the other.
     */
    private WorkoutDetail workoutDetail;

    public Wod getWod() {
        return wod;
    }

    public WorkoutDetail getWorkoutDetail() {
        return workoutDetail;
    }

}
