/*
 * Picks a class's lesson length for a chosen hour, switching to the after-base value once that
 * hour reaches the class's base hour.
 */
package com.zenlefen.fittobe.helper;

import com.zenlefen.fittobe.network.model.WorkoutClass;

import java.util.Date;

public final class WorkoutHelper {

    public WorkoutHelper() {

    }

    public static int getTeachMinute(WorkoutClass workoutClass, Date selectedDate) {
        String selectedHour = DateHelper.convertToDateHourPair(selectedDate).second;
        return getTeachMinute(workoutClass, selectedHour);
    }

    public static int getTeachMinute(WorkoutClass workoutClass, String selectedHour) {
        // Hours are compared as strings, so both must share a zero-padded format; with no base
        // hour set, getTeachMinute() is used.
        return (workoutClass.getBaseHour() != null && selectedHour.compareTo(workoutClass.getBaseHour()) >= 0) ? workoutClass.getTeachMinAfter() : workoutClass.getTeachMinute();
    }
}
