/*
 * Carries a list of Schedule entries together with one WorkoutClass for self training and a list
 * of UserOfficeHour entries for the coach, all alongside the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.UserOfficeHour;
import com.zenlefen.fittobe.network.model.WorkoutClass;

import java.util.List;

public class SchedulesResponse extends RestApiResponse {
    private static final long serialVersionUID = 8325121496272191633L;

    private List<Schedule> schedules;

    /**
     * A single class, not a list; it is null when the reply leaves it out.
     */
    private WorkoutClass selfTrainingClass;

    private List<UserOfficeHour> coachOfficeHours;

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public WorkoutClass getSelfTrainingClass() {
        return selfTrainingClass;
    }

    public List<UserOfficeHour> getCoachOfficeHours() {
        return coachOfficeHours;
    }
}
