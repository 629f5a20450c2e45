/*
 * Carries one ScheduleAttend, a type taken from the request package and reused here as the reply
 * body.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.request.ScheduleAttend;

public class ScheduleAttendResponse extends RestApiResponse {
    private static final long serialVersionUID = -797966182589082199L;

    private ScheduleAttend scheduleAttend;

    public ScheduleAttend getScheduleAttend() {
        return scheduleAttend;
    }
}
