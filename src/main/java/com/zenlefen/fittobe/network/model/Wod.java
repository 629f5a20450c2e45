package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * 오늘 수행할 와드(Workout Of the Day) 정보
 */
public class Wod implements Serializable {

    private static final long serialVersionUID = -397485045569455211L;

    /**
     * 운동 기본정보
     */
    private Workout workout;

    /**
     * 운동 버킷
     */
    private List<WorkoutBucket> workoutBuckets;

    public Workout getWorkout() {
        return workout;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this Wod. The
     * list may be null.
     */
    public List<WorkoutBucket> getWorkoutBuckets() {
        return workoutBuckets;
    }
}
