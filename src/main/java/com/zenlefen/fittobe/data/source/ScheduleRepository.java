/*
 * Fetches schedules for a span of months from the remote source and groups schedule lists by day
 * of month for calendar lookups. getSchedule only starts the request and sends results to the
 * caller's observer. convertMultiMap turns the result into a day-keyed map, and getSchedules reads
 * the map the repository holds.
 */
package com.zenlefen.fittobe.data.source;

import com.zenlefen.fittobe.data.source.remote.ScheduleRemoteDataSource;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.SchedulesResponse;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class ScheduleRepository {
    private static final String TAG = LogUtils.makeTag(ScheduleRepository.class);
    /**
     * Keys are day-of-month numbers 1 to 31; LinkedListMultimap keeps schedules in insertion order
     * within each day.
     */
    private ListMultimap<Integer, Schedule> scheduleMap = LinkedListMultimap.create();
    private List<Schedule> allDaySchedules = new ArrayList<>();

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

    private ScheduleRemoteDataSource remoteDataSource;

    @Inject
    public ScheduleRepository(ScheduleRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * month is 1-based. For month 3 and months 2, startDate is the 1st of March and endDate the
     * last day of May, both as yyyyMMdd.
     */
    public void getSchedule(int year, int month, int months, RestApiObserver<SchedulesResponse> observer) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String startDate = sdf.format(calendar.getTime());

        calendar.add(Calendar.MONTH, months);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        String endDate = sdf.format(calendar.getTime());
        // The request runs on a new thread, and trampoline delivers the observer callbacks on that
        // same background thread, not on the main thread.
        remoteDataSource.getSchedules(startDate, endDate).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline()).subscribe(observer);
    }

    /**
     * Builds a fresh map for the caller and leaves the repository's own scheduleMap unchanged.
     */
    public ListMultimap<Integer, Schedule> convertMultiMap(List<Schedule> schedules) {
        ListMultimap<Integer, Schedule> scheduleMap = LinkedListMultimap.create();
        if(schedules != null) {
            for (Schedule schedule : schedules) {
                if(schedule.getId() == null) {
                    continue;
                }
                // Characters 6 to 8 of a yyyyMMdd start date are the day, so "…0315" gives key 15;
                // a date shorter than 8 characters or not numeric there throws.
                int date = Integer.parseInt(schedule.getStartDate().substring(6, 8));
                scheduleMap.put(date, schedule);
            }
        }
        return scheduleMap;
    }

    private void setSchedules(List<Schedule> schedules, boolean isClearAllDaySchedules) {
        scheduleMap.clear();
        if(isClearAllDaySchedules) {
            this.allDaySchedules.clear();
        }
        if(schedules != null) {
            for (Schedule schedule : schedules) {
                if(schedule.getId() == null) {
                    continue;
                }
                int date = Integer.parseInt(schedule.getStartDate().substring(6, 8));
                scheduleMap.put(date, schedule);
            }
        }
    }

    public ListMultimap<Integer, Schedule> getScheduleMap() {
        return scheduleMap;
    }

    public List<Schedule> getAllDaySchedules() {
        return allDaySchedules;
    }

    /**
     * scheduleMap is set at construction and never reassigned, so this returns the map's list for
     * that day, which is empty when there are no schedules.
     */
    public List<Schedule> getSchedules(int day) {
        if(scheduleMap != null) {
            return scheduleMap.get(day);
        } else {
            return null;
        }
    }
}
