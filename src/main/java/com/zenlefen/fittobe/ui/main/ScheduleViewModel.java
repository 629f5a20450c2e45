/*
 * Loads workout classes and schedules for a calendar screen and exposes them as LiveData for
 * observers. A month request fetches a range reaching one day past each end of the month, indexes
 * the valid schedules in a multimap under an MMDD integer key, and posts that map paired with the
 * chosen workout class. updateDaySchedule then builds the day lists from that map, while
 * single-day requests and local edits rewrite one key of the same map in place before rebuilding
 * the day. Network calls subscribe on a new thread and observe on the trampoline, so callbacks run
 * on that worker thread and publish with postValue. Failures from the schedule call, the account
 * check or the coach list go to the error LiveData.
 */
package com.zenlefen.fittobe.ui.main;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.helper.ApplicationHelper;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.RestApiError;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserOfficeHour;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.SchedulesResponse;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.network.response.UsersResponse;
import com.zenlefen.fittobe.network.response.WorkoutClassesResponse;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ScheduleViewModel extends ViewModel {
    public static final String TAG = LogUtils.makeTag(ScheduleViewModel.class);

    /**
     * Both collaborators are resolved from the application singleton when the view model is
     * constructed; requestDaySchedule builds its own ScheduleApi instead of using this field.
     */
    ScheduleApi scheduleApi
            = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class);
    UserRepository userRepository
            = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();

    private MutableLiveData<List<WorkoutClass>> workoutClasses;
    /**
     * First is the class the month was fetched for, where null leads later requests to fetch
     * unfiltered schedules; second maps MMDD keys to schedules, e.g. March 15 is 315.
     * onDayScheduleResponse and updateSchedule edit this map in place, so later getValue reads see
     * those edits without a new post.
     */
    private MutableLiveData<Pair<WorkoutClass, ListMultimap<Integer, Schedule>>> monthSchedules;
    private MutableLiveData<Pair<CalendarDay, List<Schedule>>> daySchedules;
    private MutableLiveData<List<Schedule>> allDaySchedules;
    private MutableLiveData<RestApiError> error;
    /**
     * Replaced by the coach-list response in requestMonthSchedule, with the class's own coach
     * moved to index 0; it is a plain field, assigned on the worker thread before that response
     * posts monthSchedules.
     */
    private List<User> ptCoaches;
    /**
     * Posted only by the coach-endpoint responses, from ApplicationHelper.isSelectCoach for the
     * class.
     */
    public MutableLiveData<Boolean> isSelectCoach;

    public MutableLiveData<List<WorkoutClass>> getWorkoutClasses() {
        return workoutClasses;
    }

    public MutableLiveData<Pair<WorkoutClass, ListMultimap<Integer, Schedule>>> getMonthSchedules() {
        return monthSchedules;
    }

    public MutableLiveData<List<Schedule>> getAllDaySchedules() {
        return allDaySchedules;
    }

    public MutableLiveData<Pair<CalendarDay, List<Schedule>>> getDaySchedules() {
        return daySchedules;
    }

    public MutableLiveData<RestApiError> getError() {
        return error;
    }

    public List<User> getPtCoaches() {
        return ptCoaches;
    }

    public ScheduleViewModel() {
        workoutClasses = new MutableLiveData<>();
        monthSchedules = new MutableLiveData<>();
        daySchedules = new MutableLiveData<>();
        allDaySchedules = new MutableLiveData<>();
        error = new MutableLiveData<>();
        ptCoaches = new ArrayList<>();
        isSelectCoach = new MutableLiveData<>();
    }

    public void requestWorkoutClasses() {
        // Fetches classes for the current user's company and id; the callback runs on the worker
        // thread, hence postValue.
        scheduleApi.getClasses(userRepository.getUser().getCompanyId(), userRepository.getUser().getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline())
                .subscribe(new RestApiObserver<WorkoutClassesResponse>() {
                    @Override
                    public void onResponse(WorkoutClassesResponse response) {
                        // The local list shadows the field, which is why the post below names the
                        // field through ScheduleViewModel.this.
                        List<WorkoutClass> workoutClasses = response.getWorkoutClasses();
                        if (workoutClasses == null) {
                            // A null class list is replaced so that users can still be appended to
                            // it.
                            workoutClasses = new ArrayList<>();
                        }

                        List<User> users = response.getUsers();
                        if (CollectionUtils.isNotEmpty(users)) {
                            for (final User user : users) {
                                // Each returned user becomes an extra WorkoutClass entry after the
                                // real classes, in response order.
                                workoutClasses.add(WorkoutClass.createInstance(user));
                            }
                        }

                        ScheduleViewModel.this.workoutClasses.postValue(workoutClasses);
                    }

                    @Override
                    public void onError(int statusCode, Throwable e) {
                        error.postValue(new RestApiError(statusCode, e));
                    }
                });
    }

    public void requestMonthSchedule(CalendarDay day) {
        LogUtils.CALLV(TAG);
        // Reuses the class from the current month pair, so switching months keeps the selected
        // filter; with no month loaded yet the request is unfiltered.
        requestMonthSchedule(day, /*workoutClass = */monthSchedules.getValue() != null ? monthSchedules.getValue().first : null);
    }

    public void requestMonthScheduleWithoutSavingWorkoutClass(CalendarDay day) {
        LogUtils.CALLV(TAG);
        // Fetches all schedules with a null class and, since saving is off, the posted pair keeps
        // the previous pair's class.
        requestMonthSchedule(day, /*workoutClass = */null, /*saveWorkoutClass = */false, /*requestCoach = */true);
    }

    public void requestMonthSchedule(CalendarDay day, @Nullable WorkoutClass workoutClass) {
        LogUtils.CALLV(TAG);
        requestMonthSchedule(day, workoutClass, /*saveWorkoutClass = */true, /*requestCoach = */true);
    }

    public void requestMonthScheduleForCustomer(CalendarDay day, @Nullable WorkoutClass workoutClass) {
        LogUtils.CALLV(TAG);
        // Same as the saving overload but skips the coach-list fetch in the PT branch.
        requestMonthSchedule(day, workoutClass, /*saveWorkoutClass = */true, /*requestCoach = */false);
    }

    /**
     * Picks an endpoint from the class and posts the MMDD-keyed month map. saveWorkoutClass
     * decides whether the posted pair carries workoutClass or the previous pair's class;
     * requestCoach gates the coach-list fetch for coach-selectable PT classes.
     */
    public void requestMonthSchedule(CalendarDay day, @Nullable final WorkoutClass workoutClass, final boolean saveWorkoutClass, final boolean requestCoach) {
        // Cloned because the steps below move this calendar with set and add.
        Calendar calendar = (Calendar) day.getCalendar().clone();
        calendar.set(Calendar.DATE, 1);
        // For a day in March: DATE 1 gives March 1, minus one day gives the last day of February
        // as from; that extra day lets updateDaySchedule find the previous-day entry for March 1.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String from = DateHelper.SDF_STANDARD_DATE.format(calendar.getTime());

        // Back to March 1, then the actual maximum gives March 31, plus one gives April 1 as to,
        // covering the next-day lookup for the month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String to = DateHelper.SDF_STANDARD_DATE.format(calendar.getTime());

        Single<SchedulesResponse> responseSingle;
        // Only a PT class with a coach id takes the coach endpoint in the else branch; a null
        // class, a missing coach id or another teach method use the class or all-schedules
        // endpoint.
        if (workoutClass == null || workoutClass.getCoachId() == null || !IntegerUtils.isEquals(workoutClass.getTeachMethod(), Integer.valueOf(ScheduleApi.TeachMethod.PT))) {
            if (workoutClass == null) {
                // Get all
                responseSingle = scheduleApi.getSchedules(from, to);
            } else {
                responseSingle = scheduleApi.getSchedules(workoutClass.getId(), from, to);
            }

            responseSingle.subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new RestApiObserver<SchedulesResponse>() {
                        @Override
                        public void onResponse(SchedulesResponse response) {
                            // get account
                            UserResponse userResponse = getAccountAsync();
                            // The account is fetched on the worker thread after the schedule
                            // response; if that call fails the schedules are dropped and only the
                            // error is posted.
                            if (!userResponse.getResponseStatus().isSuccessful()) {
                                error.postValue(new RestApiError(userResponse.getResponseStatus().getCode(), new Exception(userResponse.getResponseStatus().getMessage())));
                                return;
                            }

                            List<Schedule> schedules = response.getSchedules();

                            ListMultimap<Integer, Schedule> scheduleMap = LinkedListMultimap.create();
                            if (schedules != null) {
                                for (Schedule schedule : schedules) {
                                    // Invalid schedules are skipped here, so they never reach the
                                    // map or any day view built from it.
                                    if (ScheduleHelper.isValidSchedule(schedule)) {
                                        // Key format = MMDD
                                        int key = Integer.parseInt(schedule.getStandardDate().substring(4, 8));
                                        // The key is characters 4 to 7 of the standard date, e.g.
                                        // 0315 parses to 315; the year is dropped, and within a
                                        // range of at most 33 days no two days share a key.
                                        scheduleMap.put(key, schedule);
                                    }
                                }
                            } else {
                                scheduleMap.clear();
                            }

                            // add new if any.
                            Pair<WorkoutClass, ListMultimap<Integer, Schedule>> previousPair = monthSchedules.getValue();
                            if (previousPair != null) {
                                // The previous map is emptied in place before the new pair is
                                // posted, so until the post lands the old pair reads as having no
                                // schedules.
                                previousPair.second.clear();
                            }
                            // With saveWorkoutClass false the class carries over from the previous
                            // pair, or stays null when there was none.
                            monthSchedules.postValue(new Pair<>(saveWorkoutClass ? workoutClass : previousPair != null ? previousPair.first : null, scheduleMap));
                        }

                        @Override
                        public void onError(int statusCode, Throwable e) {
                            error.postValue(new RestApiError(statusCode, e));
                        }
                    });
        } else {
            GlobalApplication.getInstance().getUserRepository().getUser();
            scheduleApi
                    .getSchedulesWithCoach(from, to, workoutClass.getCoachId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new RestApiObserver<SchedulesResponse>() {
                        @Override
                        public void onResponse(SchedulesResponse response) {
                            // get account
                            UserResponse userResponse = getAccountAsync();
                            if (!userResponse.getResponseStatus().isSuccessful()) {
                                error.postValue(new RestApiError(userResponse.getResponseStatus().getCode(), new Exception(userResponse.getResponseStatus().getMessage())));
                                return;
                            }

                            // Tells observers whether the coach can be chosen for this class, even
                            // when requestCoach is false.
                            isSelectCoach.postValue(ApplicationHelper.isSelectCoach(workoutClass));
                            if (ApplicationHelper.isSelectCoach(workoutClass) && requestCoach) {
                                // Blocks this worker thread until the coach list arrives; on
                                // failure the error is posted and both ptCoaches and
                                // monthSchedules keep their previous values.
                                UsersResponse usersResponse = requestCoachesSync(workoutClass);
                                if (!usersResponse.getResponseStatus().isSuccessful()) {
                                    error.postValue(new RestApiError(usersResponse.getResponseStatus().getCode(), new Exception(usersResponse.getResponseStatus().getMessage())));
                                    return;
                                }
                                ptCoaches = usersResponse.getUsers();
                                // Moves the class's current coach to the front; only the first
                                // match moves and the others keep their order.
                                for (int i = 0; i < ptCoaches.size(); i++) {
                                    if (ptCoaches.get(i).getId() == workoutClass.getCoachId()) {
                                        User user = ptCoaches.remove(i);
                                        ptCoaches.add(0, user);
                                        break;
                                    }
                                }
                            }

                            List<Schedule> schedules = response.getSchedules();

                            ListMultimap<Integer, Schedule> scheduleMap = LinkedListMultimap.create();
                            if (schedules != null) {
                                for (Schedule schedule : schedules) {
                                    if (ScheduleHelper.isValidSchedule(schedule)) {
                                        // Key format = MMDD
                                        int key = Integer.parseInt(schedule.getStandardDate().substring(4, 8));
                                        scheduleMap.put(key, schedule);
                                    }
                                }
                            } else {
                                scheduleMap.clear();
                            }

                            List<UserOfficeHour> officeHours = response.getCoachOfficeHours();
                            // Office hours are stored on the class object itself, which the pair
                            // below carries when saveWorkoutClass is true.
                            workoutClass.setCoachOfficeHour(officeHours);

                            // add new if any.
                            if (monthSchedules.getValue() != null) {
                                monthSchedules.getValue().second.clear();
                            }
                            monthSchedules.postValue(new Pair<>(saveWorkoutClass ? workoutClass : monthSchedules.getValue().first, scheduleMap));
                        }

                        @Override
                        public void onError(int statusCode, Throwable e) {
                            error.postValue(new RestApiError(statusCode, e));
                        }
                    });
        }
    }

    /**
     * Rebuilds the day lists from the cached month map without a network call, posting timed
     * schedules with the day to daySchedules and all-day events to allDaySchedules. With no month
     * pair loaded, both posts carry empty lists.
     */
    public void updateDaySchedule(CalendarDay day) {
        // Construct the day schedules from monthSchedules
        WorkoutClass workoutClass = monthSchedules.getValue() != null ?
                monthSchedules.getValue().first : null;
        // Key format = MMDD
        int key = (day.getMonth() + 1) * 100 + day.getDay();
        // A zero-based month of 2 and day 15 give (2 + 1) * 100 + 15 = 315, matching the keys
        // parsed from standard dates.
        List<Schedule> daySchedules = new ArrayList<>();
        List<Schedule> allDayEvents = new ArrayList<>();
        // For PT classes the last timed schedule of the previous day and the first timed one of
        // the next day bracket the day's own entries.
        if (workoutClass != null && workoutClass.getTeachMethod().intValue() == ScheduleApi.TeachMethod.PT) {
            // Take the last timed schedule of the previous day
            Calendar calendar = (Calendar) day.getCalendar().clone();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            // Calendar arithmetic handles month and year rollover, so the day before March 1 gives
            // the last February key, which the widened month range has loaded.
            int beforeDayKey = (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
            List<Schedule> beforeDaySchedules = monthSchedules.getValue().second.get(beforeDayKey);
            if (CollectionUtils.isNotEmpty(beforeDaySchedules)) {
                // Scans backwards so the latest timed entry in response order is taken, skipping
                // all-day events.
                for (int i = beforeDaySchedules.size() - 1; i >= 0; i--) {
                    if (!ScheduleHelper.isAllDayEvent(beforeDaySchedules.get(i))) {
                        daySchedules.add(beforeDaySchedules.get(i));
                        break;
                    }
                }
            }

            // Guava returns an empty list for an absent key, so a day with no schedules adds
            // nothing here.
            daySchedules.addAll(monthSchedules.getValue().second.get(key));

            calendar = (Calendar) day.getCalendar().clone();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            int afterDayKey = (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
            List<Schedule> afterDaySchedules = monthSchedules.getValue().second.get(afterDayKey);
            if (CollectionUtils.isNotEmpty(afterDaySchedules)) {
                for (int i = 0; i < afterDaySchedules.size(); i++) {
                    if (!ScheduleHelper.isAllDayEvent(afterDaySchedules.get(i))) {
                        daySchedules.add(afterDaySchedules.get(i));
                        break;
                    }
                }
            }

            // Splits the collected list: the day's all-day events go to allDayEvents and
            // everything else, neighbours included, stays timed.
            List<Schedule> tmpDaySchedules = new ArrayList<>();
            for (int i = 0; i < daySchedules.size(); i++) {
                Schedule schedule = daySchedules.get(i);
                if (ScheduleHelper.isAllDayEvent(schedule)) {
                    allDayEvents.add(schedule);
                } else {
                    tmpDaySchedules.add(schedule);
                }
            }
            daySchedules = tmpDaySchedules;

        } else if (monthSchedules.getValue() != null) {
            // Timed entries are checked again with isValidSchedule because updateSchedule can put
            // an unchecked schedule into the map; all-day events are kept without that check.
            List<Schedule> value = monthSchedules.getValue().second.get(key);
            for (Schedule schedule : value) {
                if (ScheduleHelper.isAllDayEvent(schedule)) {
                    allDayEvents.add(schedule);
                } else {
                    if (ScheduleHelper.isValidSchedule(schedule)) {
                        daySchedules.add(schedule);
                    }
                }
            }
        }

        this.allDaySchedules.postValue(allDayEvents);
        this.daySchedules.postValue(new Pair<>(day, daySchedules));
    }

    public void requestDaySchedule(@NonNull final CalendarDay calendarDay) {
        // A single-day range: from and to are the same yyyyMMdd string.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String from = dateFormat.format(calendarDay.getDate());
        String to = dateFormat.format(calendarDay.getDate());

        // This local instance shadows the scheduleApi field for the rest of the method.
        ScheduleApi scheduleApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class);

        // The filter comes from the loaded month pair, so a day refresh makes the same endpoint
        // choice as its month.
        final WorkoutClass workoutClass = monthSchedules.getValue() != null ?
                monthSchedules.getValue().first : null;

        Single<SchedulesResponse> responseSingle;

        if (workoutClass == null || workoutClass.getCoachId() == null || !IntegerUtils.isEquals(workoutClass.getTeachMethod(), Integer.valueOf(ScheduleApi.TeachMethod.PT))) {
            if (workoutClass == null) {
                responseSingle = scheduleApi.getSchedules(from, to);
            } else {
                responseSingle = scheduleApi.getSchedules(workoutClass.getId(), from, to);
            }

            responseSingle.subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new RestApiObserver<SchedulesResponse>() {
                        @Override
                        public void onResponse(SchedulesResponse response) {
                            // get account
                            UserResponse userResponse = getAccountAsync();
                            // As in the month request, a failed account fetch drops the schedules
                            // and posts only the error.
                            if (!userResponse.getResponseStatus().isSuccessful()) {
                                error.postValue(new RestApiError(userResponse.getResponseStatus().getCode(), new Exception(userResponse.getResponseStatus().getMessage())));
                                return;
                            }

                            List<Schedule> schedules = response.getSchedules();
                            onDayScheduleResponse(calendarDay, schedules);
                        }

                        @Override
                        public void onError(int statusCode, Throwable e) {
                            error.postValue(new RestApiError(statusCode, e));
                        }
                    });
        } else {
            GlobalApplication.getInstance().getUserRepository().getUser();
            scheduleApi
                    .getSchedulesWithCoach(from, to, workoutClass.getCoachId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new RestApiObserver<SchedulesResponse>() {
                        @Override
                        public void onResponse(SchedulesResponse response) {
                            // get account
                            UserResponse userResponse = getAccountAsync();
                            if (!userResponse.getResponseStatus().isSuccessful()) {
                                error.postValue(new RestApiError(userResponse.getResponseStatus().getCode(), new Exception(userResponse.getResponseStatus().getMessage())));
                                return;
                            }

                            // Unlike the month request, this path fetches no coach list and stores
                            // no office hours.
                            isSelectCoach.postValue(ApplicationHelper.isSelectCoach(workoutClass));

                            List<Schedule> schedules = response.getSchedules();
                            onDayScheduleResponse(calendarDay, schedules);
                        }

                        @Override
                        public void onError(int statusCode, Throwable e) {
                            error.postValue(new RestApiError(statusCode, e));
                        }
                    });
        }
    }

    /**
     * Merges one day's fetched schedules into the cached month map under that day's MMDD key and
     * rebuilds the day view; without a month pair it posts a filtered timed list straight to
     * daySchedules.
     */
    private void onDayScheduleResponse(CalendarDay calendarDay, List<Schedule> schedules) {
        // add new if any.
        Pair<WorkoutClass, ListMultimap<Integer, Schedule>> previousPair = monthSchedules.getValue();
        if (previousPair != null) {
            List<Schedule> validSchedules = new ArrayList<>();
            if (schedules != null) {
                for (Schedule schedule : schedules) {
                    if (ScheduleHelper.isValidSchedule(schedule)) {
                        validSchedules.add(schedule);
                    }
                }
            }
            ListMultimap<Integer, Schedule> listMultimap = previousPair.second;
            int key = (calendarDay.getMonth() + 1) * 100 + calendarDay.getDay();
            if (listMultimap != null) {
                // Replacing the key instead of appending keeps a refresh from duplicating entries
                // already loaded for that day; the existing map is edited in place, so
                // monthSchedules is not posted again.
                listMultimap.removeAll(key);
            } else {
                listMultimap = LinkedListMultimap.create();
            }
            listMultimap.putAll(key, validSchedules);

            updateDaySchedule(calendarDay);
        } else {
            // Keep only valid schedules that are not all-day events
            List<Schedule> tmp = new ArrayList<>();
            if (schedules != null) {
                for (int i = 0; i < schedules.size(); i++) {
                    Schedule schedule = schedules.get(i);
                    if (ScheduleHelper.isValidSchedule(schedule) && !ScheduleHelper.isAllDayEvent(schedule)) {
                        tmp.add(schedule);
                    }
                }
            }
            schedules = tmp;
            // allDaySchedules is not posted on this path, so all-day events from this response are
            // not shown anywhere.
            daySchedules.postValue(new Pair<>(calendarDay, schedules));
        }
    }

    public void updateSchedule(Schedule schedule) {
        updateSchedule(schedule, false);
    }

    /**
     * Removal shares the lookup in updateSchedule, matching by id among the schedules of the start
     * day.
     */
    public void removeSchedule(Schedule schedule) {
        updateSchedule(schedule, true);
    }

    /**
     * Finds the cached entry with the same id under the MMDD key of the schedule's start date,
     * replaces or removes it, then rebuilds that day. Nothing happens when no month pair is loaded
     * or no entry on that day matches, and only the first matching id is changed.
     */
    public void updateSchedule(Schedule schedule, boolean isRemove) {
        Pair<WorkoutClass, ListMultimap<Integer, Schedule>> pair = monthSchedules.getValue();
        if (pair == null) {
            return;
        }

        ListMultimap<Integer, Schedule> listMultimap = pair.second;
        CalendarDay day = null;
        try {
            // The start date is parsed with the same standard format used for month ranges, so a
            // March 15 start maps to key 315.
            day = CalendarDay.from(DateHelper.SDF_STANDARD_DATE.parse(schedule.getStartDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Key format = MMDD
        int key = (day.getMonth() + 1) * 100 + day.getDay();
        // Guava's get returns a live view, so set and remove below change the month map itself.
        List<Schedule> schedules = listMultimap.get(key);

        if (schedules != null) {
            for (int i = 0; i < schedules.size(); i++) {
                Schedule localSchedule = schedules.get(i);
                if (localSchedule.getId().equals(schedule.getId())) {
                    // Names missing from the incoming schedule are copied from the cached one so
                    // an update does not blank them; this edits the passed-in schedule.
                    if (StringUtils.isEmpty(schedule.getReserveFullname())) {
                        schedule.setReserveFullname(localSchedule.getReserveFullname());
                    }
                    if (StringUtils.isEmpty(schedule.getAttendFullname())) {
                        schedule.setAttendFullname(localSchedule.getAttendFullname());
                    }

                    if (isRemove) {
                        schedules.remove(i);
                    } else {
                        schedules.set(i, schedule);
                    }

                    // Rebuilds and posts the lists for the schedule's start day from the edited
                    // map.
                    updateDaySchedule(day);
                    break;
                }
            }
        }
    }

    /**
     * blockingGet holds the calling thread until the response arrives; its only caller runs in the
     * month-response callback on the worker thread.
     */
    private UsersResponse requestCoachesSync(@NonNull WorkoutClass workoutClass) {
        UserApi userApi
                = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(UserApi.class);
        Single<UsersResponse> responseSingle = userApi.getCoaches(workoutClass.getId());
        return responseSingle.blockingGet();
    }

    /**
     * Returns the repository's getAccountSync result directly; each caller checks its response
     * status before handling the schedules.
     */
    private UserResponse getAccountAsync() {
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
        return userRepository.getAccountSync();
    }
}
