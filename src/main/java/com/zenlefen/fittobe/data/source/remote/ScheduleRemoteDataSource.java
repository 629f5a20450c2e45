/*
 * Wraps ScheduleApi in one injected, singleton-scoped object so callers fetch schedules for a date
 * range through a single entry point. getSchedules passes both date strings to the API unchanged
 * and returns its Single as is.
 */
package com.zenlefen.fittobe.data.source.remote;

import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.response.SchedulesResponse;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScheduleRemoteDataSource {

    ScheduleApi scheduleApi;

    @Inject
    public ScheduleRemoteDataSource(ScheduleApi scheduleApi) {
        this.scheduleApi = scheduleApi;
    }

    public Single<SchedulesResponse> getSchedules(String startDate, String endDate) {
        return scheduleApi.getSchedules(startDate, endDate);
    }

}
