/*
 * Holds one Schedule from an API reply along with the inherited response status object.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Schedule;

public class ScheduleResponse extends RestApiResponse {
    private static final long serialVersionUID = 8325121496272191633L;

    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }
}
