/*
 * Immutable value that describes a golf lesson time slot: its start and end, an availability type,
 * the workout class and the coach.
 */
package com.zenlefen.fittobe.helper;

import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;

import java.util.Date;

public class ReservationGolfLesson {

    public static final int FULL_TIME = 0;

    public static final int PARTIAL_TIME = 1;

    public static final int NO_AVAILABLE = 2;

    public final Date startDate;

    public final Date endDate;

    /**
     * Meant to hold FULL_TIME, PARTIAL_TIME or NO_AVAILABLE, but the constructor accepts any int
     * without checking it.
     */
    public final int type;

    public final WorkoutClass workoutClass;

    public final User coach;

    public ReservationGolfLesson(Date startDate, Date endDate, int type, WorkoutClass workoutClass, User coach) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.workoutClass = workoutClass;
        this.coach = coach;
    }

    /**
     * Calls toString on both dates and getNickname on coach, so all three must be non-null or this
     * throws NullPointerException; workoutClass may be null.
     */
    @Override
    public String toString() {
        return "ReservationGolfLesson {" +
                "startDate='" + startDate.toString() + '\'' +
                ", endDate='" + endDate.toString() + '\'' +
                ", type='" + type + '\'' +
                ", workoutClass='" + workoutClass + '\'' +
                ", coachName=" + coach.getNickname() +
                '}';
    }
}
