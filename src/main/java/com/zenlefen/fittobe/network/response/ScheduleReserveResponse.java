/*
 * Holds one ScheduleReserve from an API reply along with the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ScheduleReserve;

public class ScheduleReserveResponse extends RestApiResponse {
    private ScheduleReserve scheduleReserve;

    public ScheduleReserve getScheduleReserve() {
        return scheduleReserve;
    }
}
