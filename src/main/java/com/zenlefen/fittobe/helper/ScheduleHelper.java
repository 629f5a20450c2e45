/*
 * Works out the display state of class schedules, maps states to colors, keeps beacon-scan alarms
 * in step with stored reservations, and builds free PT and golf booking slots. getClassState sends
 * a schedule through getClassStateFromScheduleOpen and getClassStateFromUserAttend, then through
 * time checks that use modifiedEndDate. getMainSchedule ranks those states with
 * ClassState.getCustomOrdinal to pick one schedule per list. Each alarm is a ReservedScheduleDAO
 * row paired with a PendingIntent whose int request code comes from the schedule id, so register
 * and unregister must build the same intent. createPTSchedules and getGolfSlot turn "HHmm" strings
 * and Dates into minute counts, remove booked time from office hours, and cut what is left into
 * slots of a fixed length.
 */
package com.zenlefen.fittobe.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserOfficeHour;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.receiver.BeaconScanAlarmReceiver;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.AlarmUtils;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static methods, and the private constructor means no instance can be created.
 */
public abstract class ScheduleHelper {

    /**
     * Log tag used by every LogUtils call in this class.
     */
    private static final String TAG = LogUtils.makeTag(ScheduleHelper.class);

    private ScheduleHelper() {
    }

    /**
     * A null schedule gives NO_RESERVABLE without any field being read. Every other schedule is
     * judged from the member's view, so getTrainerClassState is not reached from here.
     */
    public static ClassState getClassState(Schedule schedule) {
        if (schedule == null) {
            return ClassState.NO_RESERVABLE;
        }

        return getMemberClassState(schedule);
    }

    /**
     * Coach view. The open-field state comes first, then a recorded attendance, then whether the
     * class has ended, and last the reserve and attend counters. Offline classes get the
     * TIME_TO_ABSENT_AFTER_CLASS_END grace added to their end and untact classes do not, so an
     * offline class counts as ABSENT only once end plus grace is in the past.
     */
    private static ClassState getTrainerClassState(Schedule schedule) {
        ClassState state = getClassStateFromScheduleOpen(schedule);
        if (!state.equals(ClassState.NO_RESERVABLE)) {
            return state;
        }

        if (schedule.getAttendUserId() != null) {
            return ClassState.ATTEND_WITH_RESERVE;
        }

        // modifiedEndDate moves the end to the next day when the end hour is not after the start
        // hour on the same date, so overnight classes are not marked ABSENT too early.
        long endMillis = modifiedEndDate(schedule).getTime();
        if (StringUtils.isEmpty(schedule.getUntactUrl())) {
            endMillis += GlobalConstants.TIME_TO_ABSENT_AFTER_CLASS_END;
        }
        if (endMillis < System.currentTimeMillis()) {
            return ClassState.ABSENT;
        }

        // A class with at least one reservation or attendance shows as RESERVE. A class with
        // neither falls back to COACH_DEFAULT.
        if (schedule.getAttend() > 0 || schedule.getReserve() > 0) {
            state = ClassState.RESERVE;
        } else {
            state = ClassState.COACH_DEFAULT;
        }

        return state;
    }

    /**
     * Member view, with checks in fixed order: the sign URL, the open-field result, attendance, PT
     * approval or the waiting list and reservation windows, and finally the absent check on a
     * reservation. Each earlier step returns at once, so moving a block changes which state wins.
     */
    private static ClassState getMemberClassState(Schedule schedule) {
        // For untact class, attend valid state
        String memberSignUrl = schedule.getReserveUserSignUrl();
        // A non-empty reserve-user sign URL returns ABSENT before the open field or attendance is
        // looked at.
        if (StringUtils.isNotEmpty(memberSignUrl)) {
            return ClassState.ABSENT;
        }

        // NO_RESERVABLE serves as "no decision" from the helper. Any other value, such as a cancel
        // or request state, overrides everything below.
        ClassState state = getClassStateFromScheduleOpen(schedule);
        if (!state.equals(ClassState.NO_RESERVABLE)) {
            return state;
        }

        // A recorded attendance wins over every reservation-based state that follows.
        state = getClassStateFromUserAttend(schedule);
        if (!state.equals(ClassState.NO_RESERVABLE)) {
            return state;
        }

        // For PT, any coach-approval value other than APPROVED gives FAILED_RESERVATION_REQUEST
        // whatever the time. Only approved PT reaches the absent check as RESERVE.
        if (IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT)) {
            if (!IntegerUtils.isEquals(schedule.getReserveCoachApproval(), ScheduleApi.CoachApproval.APPROVED)) {
                return ClassState.FAILED_RESERVATION_REQUEST;
            }
            state = ClassState.RESERVE;
        } else {
            // Date and hour strings are joined into the single datetime string that DateHelper
            // compares with the current time.
            final String startDateTime = schedule.getStartDate() + schedule.getStartHour();

            // On the waiting list, the member stays RESERVATION_WAITING while the start is still
            // ahead. After the start it becomes FAILED_RESERVATION_WAITING.
            if (IntegerUtils.isEquals(schedule.getReserveCoachApproval(), ScheduleApi.CoachApproval.RESERVATION_WATING)) {
                if (DateHelper.isAfterCurrentTime(startDateTime, 0)) {
                    return ClassState.RESERVATION_WAITING;
                } else {
                    return ClassState.FAILED_RESERVATION_WAITING;
                }
            }

            // No reservation by this member yet. The untact branch passes
            // TIME_TO_RESERVE_BEFORE_CLASS_BEGINS_IN_UNTACT negated to isAfterCurrentTime, while
            // the offline branch passes TIME_TO_RESERVE_AFTER_CLASS_BEGINS as is. Once the untact
            // reservation window is closed, the class can still be ATTENDABLE during
            // isPossibleToAttendUntack's window.
            if (schedule.getReserveUserId() == null) {
                if (StringUtils.isNotEmpty(schedule.getUntactUrl())) {
                    if (DateHelper.isAfterCurrentTime(startDateTime, -GlobalConstants.TIME_TO_RESERVE_BEFORE_CLASS_BEGINS_IN_UNTACT)) {
                        return ClassState.RESERVABLE;
                    } else if (isPossibleToAttendUntack(schedule)) {
                        return ClassState.ATTENDABLE;
                    } else {
                        return ClassState.NO_RESERVABLE;
                    }
                } else {
                    if (DateHelper.isAfterCurrentTime(startDateTime, GlobalConstants.TIME_TO_RESERVE_AFTER_CLASS_BEGINS)) {
                        return ClassState.RESERVABLE;
                    }
                    return ClassState.NO_RESERVABLE;
                }
            }

            // Every non-PT schedule that reaches this point has a reserve user and no attendance,
            // so it is a live reservation.
            state = ClassState.RESERVE;
        }

        // Same end-of-class rule as the coach view. For example, an offline class ending at 10:00
        // turns ABSENT only after 10:00 plus TIME_TO_ABSENT_AFTER_CLASS_END, and an untact class
        // turns ABSENT right after 10:00.
        if (state.equals(ClassState.RESERVE)) {
            long endMillis = modifiedEndDate(schedule).getTime();
            if (StringUtils.isEmpty(schedule.getUntactUrl())) {
                endMillis += GlobalConstants.TIME_TO_ABSENT_AFTER_CLASS_END;
            }
            if (endMillis < System.currentTimeMillis()) {
                return ClassState.ABSENT;
            }
        }

        return state;
    }

    /**
     * Maps the schedule's open code to a state. getOpen() is dereferenced with equals, so it must
     * be non-null here. A reservation request splits on whether the start is still ahead, the
     * coach, member and head-limit cancel codes all collapse into CANCEL_COACH_OR_MEMBER, and any
     * other code returns NO_RESERVABLE so callers go on to their next check.
     */
    private static ClassState getClassStateFromScheduleOpen(Schedule schedule) {
        final String startDateTime = schedule.getStartDate() + schedule.getStartHour();

        if (schedule.getOpen().equals(ScheduleApi.Open.RESERVATION_REQUEST)) {
            if (DateHelper.isAfterCurrentTime(startDateTime, 0)) {
                return ClassState.REQUEST_TO_RESERVE;
            }
            return ClassState.FAILED_RESERVATION_REQUEST;
        }

        if (schedule.getOpen().equals(ScheduleApi.Open.CANCEL_RESERVATION_REQUEST)) {
            return ClassState.CANCEL_RESERVATION_REQUEST;
        }

        if (schedule.getOpen().equals(ScheduleApi.Open.CANCEL_FITNESS)) {
            return ClassState.CANCEL_FITNESS;
        }

        if (schedule.getOpen().equals(ScheduleApi.Open.CANCEL_COACH) || schedule.getOpen().equals(ScheduleApi.Open.CANCEL_MEMEBER) ||
                schedule.getOpen().equals(ScheduleApi.Open.CANCEL_HEAD_LIMIT)) {
            return ClassState.CANCEL_COACH_OR_MEMBER;
        }

        return ClassState.NO_RESERVABLE;
    }

    /**
     * Returns NO_RESERVABLE as the "not attended" signal when there is no attend user. For PT,
     * coach approval decides between attending with or without a reservation. For other classes,
     * the presence of a reserve user decides.
     */
    private static ClassState getClassStateFromUserAttend(Schedule schedule) {
        if (schedule.getAttendUserId() == null) {
            return ClassState.NO_RESERVABLE;
        }

        boolean isPT = IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT);
        if (isPT) {
            boolean isCoachApproval = IntegerUtils.isEquals(schedule.getReserveCoachApproval(), ScheduleApi.CoachApproval.APPROVED);
            if (isCoachApproval) {
                return ClassState.ATTEND_WITH_RESERVE;
            }

            return ClassState.ATTEND_WITHOUT_RESERVE;
        }

        if (schedule.getReserveUserId() != null) {
            return ClassState.ATTEND_WITH_RESERVE;
        }

        return ClassState.ATTEND_WITHOUT_RESERVE;
    }

    /**
     * Returns the parsed end of the schedule, or null when the final parse fails. When start and
     * end share a date and the end hour is equal to or earlier than the start hour (for example
     * 2200 to 0100), the class is treated as ending on the next day.
     */
    public static Date modifiedEndDate(Schedule schedule) {
        String modifiedEndDate = null;
        // If EndHour to Next Day
        String endDateTime = schedule.getEndDate() + schedule.getEndHour();
        // The date and hour strings are compared as text, which orders them correctly only because
        // both sides use the same fixed-width digit format.
        if (schedule.getStartDate().compareTo(schedule.getEndDate()) == 0) {
            if (schedule.getStartHour().compareTo(schedule.getEndHour()) >= 0) {
                try {
                    long endDateMillis = DateHelper.SDF_STANDARD_DATE.parse(schedule.getEndDate()).getTime();
                    // 24 * 3600 * 1000 is 86,400,000 ms, which still fits in int before it is
                    // added to the long.
                    Date nextDayDate = new Date(endDateMillis + 24 * 3600 * 1000);
                    modifiedEndDate = DateHelper.getDateTime(nextDayDate);
                } catch (ParseException e) {
                    LogUtils.LOGE(TAG, "Conversion To Next Day Failed. Schedule.EndDate=" +
                            schedule.getEndDate());
                }
            }
        }

        // If building the next-day value failed, only the error is logged and the raw end date and
        // hour are parsed instead.
        endDateTime = (modifiedEndDate == null) ? endDateTime : modifiedEndDate;

        try {
            return DateHelper.SDF_DATETIME.parse(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Callers such as isPossibleToAttendUntack check for this null. The state methods call
        // getTime() on the result directly.
        return null;
    }

    /**
     * True only for an APPROVED coach-approval code with no reserve-user sign URL. The teach
     * method is not checked here, so callers decide whether the schedule is PT.
     */
    public static boolean isPTCoachApproval(Schedule schedule) {
        // For untact class, attend valid state
        String memberSignUrl = schedule.getReserveUserSignUrl();
        if (StringUtils.isNotEmpty(memberSignUrl)) {
            return false;
        }

        return IntegerUtils.isEquals(schedule.getReserveCoachApproval(), ScheduleApi.CoachApproval.APPROVED);
    }

    /**
     * Overloads for Schedule and ScheduleReserve, which expose the approval code through different
     * getters but compare it with the same waiting code.
     */
    public static boolean isReservationWaiting(Schedule schedule) {
        return IntegerUtils.isEquals(schedule.getReserveCoachApproval(), ScheduleApi.CoachApproval.RESERVATION_WATING);
    }

    public static boolean isReservationWaiting(ScheduleReserve schedule) {
        return IntegerUtils.isEquals(schedule.getCoachApproval(), ScheduleApi.CoachApproval.RESERVATION_WATING);
    }

    /**
     * A schedule that already has an attend user is never reported as reserved. Only unattended
     * schedules are checked: PT needs coach approval, and other classes need a reserve user.
     */
    public static boolean isReserved(Schedule schedule) {
        // For untact class, attend valid state
        String memberSignUrl = schedule.getReserveUserSignUrl();
        if (StringUtils.isNotEmpty(memberSignUrl)) {
            return false;
        }

        boolean isReserved = false;

        // Don't Check Absent Class
        if (schedule.getAttendUserId() == null) {
            if (IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT)) {
                isReserved = isPTCoachApproval(schedule);
            } else {
                if (schedule.getReserveUserId() != null) {
                    isReserved = true;
                }
            }
        }

        return isReserved;
    }

    /**
     * True for both the all-day open code and the all-day closed code. getMainSchedule uses this
     * to skip all-day entries.
     */
    public static boolean isAllDayEvent(Schedule schedule) {
        return IntegerUtils.isEquals(schedule.getAllDay(), ScheduleApi.AllDay.ALL_DAY_OPEN, ScheduleApi.AllDay.ALL_DAY_CLOSE);
    }

    public static boolean isAllDayClose(Schedule schedule) {
        return IntegerUtils.isEquals(schedule.getAllDay(), ScheduleApi.AllDay.ALL_DAY_CLOSE);
    }

    /**
     * Both OPEN and OPEN_THE_DAY count as open. createPTSchedules relies on this when it decides
     * which schedules take time away from free slots.
     */
    public static boolean isOpen(Schedule schedule) {
        return IntegerUtils.isEquals(schedule.getOpen(), ScheduleApi.Open.OPEN, ScheduleApi.Open.OPEN_THE_DAY);
    }

    public static boolean isValidSchedule(Schedule schedule) {
        IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT);
        // A schedule is valid when it has a server id and its open code is anything other than
        // PRIVATE. The generated placeholder schedules have no id set here, so they fail this
        // test.
        return schedule.getId() != null && IntegerUtils.isNotEquals(schedule.getOpen(), ScheduleApi.Open.PRIVATE);
    }

    /**
     * Returns a color resource id for each state. Several states share a color, for example all
     * three cancel or failure states use bg_cancel. Every current constant has a case, so the 0
     * default is reached only by a constant added later, and a null state throws from the switch.
     */
    public static int getClassColor(ClassState classState) {
        int colorResId;

        switch (classState) {
            case REQUEST_TO_RESERVE:
            case RESERVATION_WAITING:
                colorResId = R.color.bg_reserve_waiting;
                break;

            case CANCEL_RESERVATION_REQUEST:
            case FAILED_RESERVATION_REQUEST:
            case CANCEL_COACH_OR_MEMBER:
            case FAILED_RESERVATION_WAITING:
                colorResId = R.color.bg_cancel;
                break;

            case RESERVE:
                colorResId = R.color.bg_reserve;
                break;

            case ATTEND_WITHOUT_RESERVE:
                colorResId = R.color.bg_attend_without_reserve;
                break;

            case ATTEND_WITH_RESERVE:
                colorResId = R.color.bg_attend_with_reserve;
                break;

            case ABSENT:
                colorResId = R.color.bg_absent;
                break;

            case CANCEL_FITNESS:
                colorResId = R.color.bg_cancel_all;
                break;

            case COACH_DEFAULT:
                colorResId = R.color.bg_coach_default;
                break;

            case NO_RESERVABLE:
            case RESERVABLE:
            case ATTENDABLE:
                colorResId = R.color.bg_no_reserve;
                break;

            default:
                colorResId = 0;
                break;
        }

        return colorResId;
    }

    /**
     * Same as the two-argument version with no owner filter.
     */
    public static Schedule getMainSchedule(List<Schedule> list) {
        return getMainSchedule(list, null);
    }

    /**
     * Picks the schedule whose state ranks highest by getCustomOrdinal and skips all-day events.
     * The first schedule that is not skipped is always taken, and a later one replaces it only
     * with a strictly higher rank, so on a tie the earlier one stays. For example, RESERVE (12)
     * beats RESERVATION_WAITING (10). Returns null for an empty list or when every entry is
     * skipped.
     */
    public static Schedule getMainSchedule(List<Schedule> list, final Long userId) {
        // The user is read from the repository on every call. user.getId() is dereferenced only
        // when the owner filter is on.
        User user = GlobalApplication.getInstance().getUserRepository().getUser();

        ClassState mostPriorityState = ClassState.NO_RESERVABLE;
        Schedule mainSchedule = null;

        for (Schedule schedule : list) {
            if (isAllDayEvent(schedule)) {
                continue;
            }
            // A non-null userId only switches this filter on. Entries are kept only when they are
            // PT and their reserve user matches the repository user's id, not the userId argument.
            if (userId != null) {
                boolean isNotPT = IntegerUtils.isNotEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT);
                boolean isNotOwn = LongUtils.isNotEquals(schedule.getReserveUserId(), user.getId());
                if (isNotPT || isNotOwn) {
                    continue;
                }
            }

            final ClassState currentState = getClassState(schedule);
            if (mainSchedule == null ||
                    mostPriorityState.getCustomOrdinal() < currentState.getCustomOrdinal()) {
                mainSchedule = schedule;
                mostPriorityState = currentState;
            }
        }

        return mainSchedule;
    }

    /**
     * Builds a ReservedSchedule from the schedule's parsed start and end and the given fire time,
     * then stores it and sets its alarm. If either time fails to parse, nothing is stored or
     * scheduled. getId() and getCompanyId() are unboxed, so both must be non-null.
     */
    public static void registerAlarmManager(final Context context, final Schedule schedule,
                                            final long fireCalendar, final ReservedScheduleDAO reservedScheduleDAO) {
        LogUtils.CALLV(TAG);

        ReservedSchedule reservedSchedule;
        try {
            long startCalendar = DateHelper.SDF_DATETIME.parse(schedule.getStartDate()
                    + schedule.getStartHour()).getTime();
            long endCalendar = DateHelper.SDF_DATETIME.parse(schedule.getEndDate()
                    + schedule.getEndHour()).getTime();
            reservedSchedule = new ReservedSchedule(startCalendar, endCalendar, schedule.getName(),
                    schedule.getId().longValue(), schedule.getCompanyId().longValue(), fireCalendar);
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "ReservedSchedule:ParseException");
            return;
        }

        registerAlarmManager(context, reservedSchedule, reservedScheduleDAO);
    }

    /**
     * Asks whether a matching beacon-scan broadcast PendingIntent exists. With FLAG_NO_CREATE,
     * getBroadcast returns null instead of creating one. PendingIntent matching compares the
     * action, the component and the request code but not extras. The long request code is cast to
     * int, so ids beyond the int range wrap.
     */
    public static boolean existAlarmIntent(final Context context, final long requestCode) {
        Intent alarmIntent = new Intent(context, BeaconScanAlarmReceiver.class);
        alarmIntent.setAction("fittobe.intent.action.BEACON_SCAN_NOTIFICATION_RECEIVED");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) requestCode,
                alarmIntent, PendingIntentHelper.createFlagWithImmutable(PendingIntent.FLAG_NO_CREATE));
        return pendingIntent != null;
    }

    /**
     * The row is written before the alarm is set, so deleteAndRegisterInvalidReservedSchedule can
     * rebuild the alarm later from stored data.
     */
    private static void registerAlarmManager(final Context context, final ReservedSchedule reservedSchedule, final ReservedScheduleDAO reservedScheduleDAO) {
        reservedScheduleDAO.create(reservedSchedule);
        registerAlarmManager(context, reservedSchedule);
    }

    /**
     * The schedule id is used as the request code, the same value registerAlarmManager passes when
     * creating the ReservedSchedule.
     */
    public static void unregisterAlarmManager(final Context context, final Schedule schedule,
                                              final ReservedScheduleDAO reservedScheduleDAO) {
        unregisterAlarmManager(context, schedule.getId().longValue(), reservedScheduleDAO);
    }

    /**
     * Rebuilds an intent with the same component, action and request code as the one used at
     * registration so the existing PendingIntent can be found. It then cancels the alarm and the
     * PendingIntent itself.
     */
    public static void unregisterAlarmManager(final Context context, final long requestCode,
                                              final ReservedScheduleDAO reservedScheduleDAO) {
        Intent alarmIntent = new Intent(context, BeaconScanAlarmReceiver.class);
        alarmIntent.setAction(BeaconScanAlarmReceiver.ACTION_BEACON_SCAN_NOTIFICATION_RECEIVED);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) requestCode,
                alarmIntent, PendingIntentHelper.createFlagWithImmutable(PendingIntent.FLAG_NO_CREATE));
        // A null here means no alarm is pending, for example because it already fired or was never
        // set.
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            pendingIntent.cancel();
        }
        // The stored row is deleted even when no alarm was found, so the database and the alarms
        // cannot drift apart on this path.
        reservedScheduleDAO.delete(requestCode);
    }

    /**
     * The DAO removes invalid rows and then calls back with the realm. The callback re-registers
     * an alarm for each row still stored. Rows whose start plus the attend window has passed are
     * skipped inside registerAlarmManager.
     */
    public static void deleteAndRegisterInvalidReservedSchedule(final Context context,
                                                                final ReservedScheduleDAO reservedScheduleDAO) {
        reservedScheduleDAO.deleteInvalidSchedules(realm -> {
            // Register Alarm
            for (ReservedSchedule reservedSchedule : reservedScheduleDAO.findAll(realm)) {
                ScheduleHelper.registerAlarmManager(context, reservedSchedule);
            }
        });
    }

    /**
     * Sets the beacon alarm (no storage): it fires TIME_TO_START_SCANNING_ON_RESERVATION_CLASS
     * before the start, or at once when that time has passed, until 30 minutes after the start.
     */
    public static void registerAlarmManager(Context context, final ReservedSchedule reservedSchedule) {
        // The current time is read once so that the skip test and the clamp below use the same
        // instant.
        long now = System.currentTimeMillis();
        // Nothing is scheduled once the attend window after the start has closed. The stored row,
        // if any, is left alone.
        if (reservedSchedule.getStartTime() + GlobalConstants.TIME_TO_ATTEND_AFTER_CLASS_BEGINS < now) {
            return;
        }
        Intent alarmIntent = new Intent(context, BeaconScanAlarmReceiver.class);
        alarmIntent.setAction(BeaconScanAlarmReceiver.ACTION_BEACON_SCAN_NOTIFICATION_RECEIVED);
        // The reservation's fields travel as extras, and the show-notification flag tells the
        // receiver to post the beacon-scan notification.
        reservedSchedule.putToIntent(alarmIntent);
        alarmIntent.putExtra(BeaconScanAlarmReceiver.EXTRA_SHOW_BEACON_SCAN_NOTIFICATION, true);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and replaces its extras, so
        // registering the same reservation again updates it instead of adding a second alarm
        // intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) reservedSchedule.getId(),
                alarmIntent, PendingIntentHelper.createFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
        long triggerAt = reservedSchedule.getStartTime() - GlobalConstants.TIME_TO_START_SCANNING_ON_RESERVATION_CLASS;
        // If the scan start is already past but the attend window is still open, the alarm is set
        // for now instead of a past time.
        AlarmUtils.schedule(context, Math.max(triggerAt, now), pendingIntent);
    }

    /**
     * Chooses the grid step that slot starts snap to, from the lesson length in minutes. Lengths
     * up to 10, 15, 20 and 30 snap to those values, and anything longer uses 60. For example, a
     * 25-minute lesson gives 30 and a 50-minute lesson gives 60.
     */
    private static int getScheduleCap(int minuteNumber) {
        int cap = 60;
        if (minuteNumber <= 10) {
            cap = 10;
        } else if (minuteNumber <= 15) {
            cap = 15;
        } else if (minuteNumber <= 20) {
            cap = 20;
        } else if (minuteNumber <= 30) {
            cap = 30;
        }
        return cap;
    }

    /**
     * Builds the list shown for one PT day: the user's own PT schedules plus placeholder slots cut
     * from office hours that no schedule occupies. The schedules argument and the UserOfficeHour
     * objects are changed in place (entries removed or added, hours rewritten). minuteOfDay is
     * used as the lesson length. Times are minutes from the start of the day and may go past
     * DAY_IN_MINUTES for slots that run over midnight. A past day returns only the user's valid PT
     * schedules, with no slots.
     */
    public static List<Schedule> createPTSchedules(final CalendarDay date,
                                                   List<Schedule> schedules, final String name,
                                                   final List<UserOfficeHour> officeHourList,
                                                   final boolean isEmptySchedule,
                                                   final int minuteOfDay,
                                                   final Long classId) {
        final User user = GlobalApplication.getInstance().getUserRepositoryComponent()
                .getUserRepository().getUser();

        List<Schedule> scheduleList = new ArrayList<>();

        // The window runs from minute 0 to DAY_IN_MINUTES + minuteOfDay - 1. For a 50-minute
        // lesson, a slot can therefore start as late as DAY_IN_MINUTES - 1 and end after midnight.
        int defaultStartOfMin = 0;
        int defaultEndOfMin = DateHelper.DAY_IN_MINUTES + minuteOfDay - 1;
        int cap = getScheduleCap(minuteOfDay);

        Calendar calendar = Calendar.getInstance();
        // sub is the current time minus the calendar instant of date. A value from 0 up to one day
        // means date is today, a value beyond that means a past day, and a negative value means a
        // future day.
        long currentTimeInGMT = calendar.getTime().getTime();
        long todayInGMT = date.getCalendar().getTime().getTime();
        long sub = currentTimeInGMT - todayInGMT;

        // The list may carry a neighbouring-day schedule at each end. If the first entry started
        // before this day and ends within it, free time starts at its end. For example, a
        // previous-day class ending at 01:00 sets the start to 60.
        if (CollectionUtils.isNotEmpty(schedules)) {
            Schedule firstSchedule = schedules.get(0);
            try {
                String startDate = firstSchedule.getStartDate() + firstSchedule.getStartHour();
                long startDateInGMT = DateHelper.SDF_DATETIME.parse(startDate).getTime();
                if (todayInGMT > startDateInGMT) {
                    schedules.remove(0);
                    String endDate = firstSchedule.getEndDate() + firstSchedule.getEndHour();
                    long endDateInGMT = DateHelper.SDF_DATETIME.parse(endDate).getTime();
                    if (todayInGMT < endDateInGMT) {
                        // 10:30 => 10 * 60 + 30
                        Calendar calendarTemp = Calendar.getInstance();
                        calendarTemp.setTimeInMillis(endDateInGMT);
                        defaultStartOfMin = calendarTemp.get(Calendar.HOUR_OF_DAY) * DateHelper.HOUR_IN_MINUTES + calendarTemp.get(Calendar.MINUTE);
                    }
                }
            } catch (ParseException e) {
                LogUtils.LOGE(TAG, "Previous Schedule Date Parse", e);
            }

            // If the last entry starts one day or more after date's instant, it is dropped. When
            // it starts in the midnight hour, for example 00:30, the window end becomes
            // DAY_IN_MINUTES + 30 so slots can run up to it.
            if (CollectionUtils.isNotEmpty(schedules)) {
                Schedule nextSchedule = schedules.get(schedules.size() - 1);
                try {
                    String startDate = nextSchedule.getStartDate() + nextSchedule.getStartHour();
                    long nextStartDate = DateHelper.SDF_DATETIME.parse(startDate).getTime();
                    if (todayInGMT + 86400 * 1000L <= nextStartDate) {
                        schedules.remove(schedules.size() - 1);

                        Calendar calendarTemp = Calendar.getInstance();
                        calendarTemp.setTimeInMillis(nextStartDate);
                        if (calendarTemp.get(Calendar.HOUR_OF_DAY) == 0) {
                            defaultEndOfMin = DateHelper.DAY_IN_MINUTES + calendarTemp.get(Calendar.MINUTE);
                        }
                    }
                } catch (ParseException e) {
                    LogUtils.LOGE(TAG, "Next Schedule Date Parse", e);
                }
            }
        }

        // For today, no slot starts before the current minute, and the start is rounded up to the
        // grid. For example, at 10:07 with a step of 30: 607 % 30 = 7, so the start becomes 607 +
        // 23 = 630 (10:30). When sub is exactly one day, this branch is taken rather than the
        // past-day one.
        if (sub >= 0 && sub <= 86400 * 1000) {
            defaultStartOfMin = Math.max(defaultStartOfMin,
                    calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE));
            defaultStartOfMin = defaultStartOfMin % cap == 0 ? defaultStartOfMin :
                    defaultStartOfMin + (cap - defaultStartOfMin % cap);
        } else if (sub >= 86400 * 1000) {
            // Past day: only valid PT schedules reserved by this user are returned, and no free
            // slots are built.
            Observable<Schedule> observable = Observable.fromIterable(schedules);
            return observable.filter(new Predicate<Schedule>() {
                @Override
                public boolean test(Schedule schedule) {
                    return isValidSchedule(schedule) &&
                            LongUtils.isEquals(user.getId(), schedule.getReserveUserId()) &&
                            IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT);
                }
            }).toList().blockingGet();
        }

        // Converts Calendar's Sunday = 1 numbering to Monday = 1 through Sunday = 7, which is the
        // scale UserOfficeHour.getDow() is compared against.
        int dayOfWeek = date.getCalendar().get(Calendar.DAY_OF_WEEK) - 1;
        dayOfWeek = dayOfWeek == 0 ? 7 : dayOfWeek;

        // Office Hour
        if (!isEmptySchedule) {
            List<UserOfficeHour> myHourList = new ArrayList<>();
            final int todayDow = dayOfWeek;
            // Neighbouring days wrap on the 1–7 scale. For day 1, prev = (0 + 6) % 7 + 1 = 7 and
            // next = (0 + 1) % 7 + 1 = 2. For day 7, prev = 6 and next = 1.
            final int prevDow = (dayOfWeek - 1 + 7 - 1) % 7 + 1;
            final int nextDow = (dayOfWeek - 1 + 1) % 7 + 1;

            boolean isTodayHour = false;
            int endMin = 0;
            int nextStartMin = 0;
            // Each office hour for today is collected and endMin keeps the latest end among them.
            // "2359" is rewritten to "2400" so a full-day hour ends exactly at DAY_IN_MINUTES.
            if (CollectionUtils.isNotEmpty(officeHourList)) {
                final String prevEndTime = "0000";
                for (UserOfficeHour domain : officeHourList) {
                    if (domain.getDow() == todayDow) {
                        isTodayHour = true;

                        if (domain.getEndHour().equals("2359")) {
                            domain.setEndHour("2400");
                        }

                        // An hour that starts at or after its end runs past midnight, so 2400 is
                        // added to its end. For example, 2200–0200 becomes 2200–2600, which is 26
                        // * 60 = 1560 minutes.
                        if (domain.getStartHour().compareTo(domain.getEndHour()) >= 0) {
                            int nextEndTimeInt =
                                    2400 + Integer.parseInt(domain.getEndHour());
                            String nextEndTime = String.valueOf(nextEndTimeInt);
                            domain.setEndHour(nextEndTime);

                            int tempEndTime = Math.max(endMin,
                                    Integer.parseInt(nextEndTime.substring(0,
                                            2)) * 60 +
                                            Integer.parseInt(nextEndTime.substring(2, 4)));
                            endMin = tempEndTime;
                        } else {
                            int tempEndTime = Math.max(endMin, Integer.parseInt(domain.getEndHour()
                                    .substring(0, 2)) * 60 +
                                    Integer.parseInt(domain.getEndHour().substring(2, 4)));
                            endMin = tempEndTime;
                        }
                        myHourList.add(domain);
                        continue;
                    }
                    // Previous-day hours that run past midnight carry into today. Their start is
                    // set to "0000" and their end keeps the morning hour, so only the part after
                    // midnight is counted.
                    if (domain.getDow() == prevDow) {
                        boolean youngerStart = domain.getStartHour().compareTo(domain
                                .getEndHour()) > 0;
                        if (youngerStart) {
                            domain.setStartHour("0000");
                            myHourList.add(domain);
                        }
                        continue;
                    }
                    // Only next-day hours that begin at "0000" can extend tonight's window. Their
                    // end is shifted by 2400, or by 4800 when the end does not follow the start,
                    // and is capped by defaultEndOfMin. For example, a next-day 0000–0300 hour
                    // gives 2700, which is 1620 minutes.
                    if (domain.getDow() == nextDow) {
                        boolean isZeroStart = domain.getStartHour().compareTo(prevEndTime) == 0;
                        if (!isZeroStart) {
                            continue;
                        }

                        int nextEndTimeInt = Integer.parseInt(domain.getEndHour());
                        nextEndTimeInt += domain.getStartHour().compareTo(domain.getEndHour()) >=
                                0 ? 4800 : 2400;
                        int tempEndTime = Math.min(defaultEndOfMin, parseMin(String.valueOf(nextEndTimeInt)));
                        nextStartMin = tempEndTime;
                    }
                }
            }

            // With no office hour for today, the window end drops to 0, so no slot can be
            // generated. Otherwise the next day's midnight hours are used only when today's hours
            // reach exactly DAY_IN_MINUTES. In all other cases the latest of today's ends caps the
            // window.
            if (!isTodayHour) {
                myHourList.clear();
                defaultEndOfMin = 0;
            } else {
                if (endMin == DateHelper.DAY_IN_MINUTES && nextStartMin != 0) {
                    defaultEndOfMin = nextStartMin;
                } else {
                    defaultEndOfMin = Math.min(defaultEndOfMin, endMin);
                }
            }

            // Sorting the "HHmm" text works because every start hour has four digits.
            Collections.sort(myHourList, new Comparator<UserOfficeHour>() {
                @Override
                public int compare(UserOfficeHour lhs, UserOfficeHour rhs) {
                    return lhs.getStartHour().compareTo(rhs.getStartHour());
                }
            });

            // Walks the sorted hours from "0000". Each gap before an hour's start becomes a filler
            // Schedule that spans the gap. An hour that starts at or before the running end only
            // moves the running end to its own end. For example, hours 0900–1200 and 1300–1800
            // give fillers 0000–0900 and 1200–1300.
            String todayFormatted = DateHelper.SDF_STANDARD_DATE.format(date.getDate());
            List<Schedule> reservationSchedules = new ArrayList<>();
            String PREVIOUS_DAY = "0000";
            for (UserOfficeHour domain : myHourList) {
                boolean existentTime = PREVIOUS_DAY.compareTo(domain.getStartHour()) >= 0;
                if (existentTime) {
                    PREVIOUS_DAY = domain.getEndHour();
                } else {
                    final int gap = -1;
                    final int type = 1;
                    Schedule reserveStyle = new Schedule();
                    reserveStyle.setOpen(9);
                    reserveStyle.setId((long) gap);
                    reserveStyle.setTeachMethod(type);
                    reserveStyle.setStartDate(todayFormatted);
                    reserveStyle.setStartHour(PREVIOUS_DAY);
                    reserveStyle.setEndDate(todayFormatted);
                    reserveStyle.setEndHour(domain.getStartHour());
                    reservationSchedules.add(reserveStyle);

                    PREVIOUS_DAY = domain.getEndHour();
                }
            }

            // The fillers join the real schedules, and everything is ordered by numeric start hour
            // so the loop below sweeps the day from early to late.
            schedules.addAll(reservationSchedules);
            Collections.sort(schedules, new Comparator<Schedule>() {
                @Override
                public int compare(Schedule lhs, Schedule rhs) {
                    int lhsStartHour = Integer.parseInt(lhs.getStartHour());
                    int rhsStartHour = Integer.parseInt(rhs.getStartHour());
                    return lhsStartHour - rhsStartHour;
                }
            });
        }

        // Single pass over the sorted schedules. defaultStartOfMin is the earliest free minute so
        // far, and free slots are added from it up to each schedule's start (capped by the window
        // end) before moving past that schedule.
        for (int i = 0; i < schedules.size(); i++) {
            Schedule schedule = schedules.get(i);
            boolean isPTSchedule = IntegerUtils.isEquals(schedule.getTeachMethod
                    (), ScheduleApi.TeachMethod.PT);
            boolean isOpenSchedule = IntegerUtils.isEquals(schedule.getOpen(), ScheduleApi.Open.OPEN);
            boolean isOwnSchedde = LongUtils.isEquals(schedule.getReserveUserId(),
                    user.getId());

            // The user's own cancelled PT schedules are shown as they are. They do not take time
            // away from slots and do not move the sweep forward.
            if (isPTSchedule && isOwnSchedde && IntegerUtils.isEquals(schedule.getOpen
                    (), ScheduleApi.Open.CANCEL_COACH, ScheduleApi.Open.CANCEL_FITNESS, ScheduleApi.Open.CANCEL_RESERVATION_REQUEST, ScheduleApi.Open.CANCEL_MEMEBER)) {
                scheduleList.add(schedule);
                continue;
            }

            // Schedules that are neither open nor a reservation request do not occupy time here.
            // PT schedules that are not OPEN and belong to someone else are skipped as well.
            if (!isOpen(schedule) && !IntegerUtils.isEquals(schedule.getOpen(), ScheduleApi.Open.RESERVATION_REQUEST)) {
                continue;
            }

            if (isPTSchedule && !isOpenSchedule && !isOwnSchedde) {
                continue;
            }

            // The end is shifted by 2400 when it does not follow the start. For example, 2300–0100
            // gives 60 * 23 = 1380 to 1500 minutes.
            int start = parseMin(schedule.getStartHour());
            int end = schedule.getStartHour().compareTo(schedule.getEndHour()) >= 0 ?
                    parseMin(String.valueOf(2400 + Integer.parseInt(schedule.getEndHour
                            ()))) : parseMin(schedule.getEndHour());
            if (!isEmptySchedule) {
                addPTRequestSchedule(date, scheduleList, defaultStartOfMin,
                        Math.min(start, defaultEndOfMin), name, minuteOfDay, cap);
            }

            if (isPTSchedule && isOwnSchedde) {
                // Only the user's PT schedule for the requested class is listed. Both ids are
                // unboxed here, so they must be non-null.
                if (schedule.getClassId().intValue() == classId.intValue()) {
                    scheduleList.add(schedule);
                }
            }

            // The sweep only moves forward, so a schedule nested inside an earlier one cannot pull
            // the free start back.
            if (defaultStartOfMin < end) {
                defaultStartOfMin = end;
            }
        }

        // Fills the free time after the last schedule up to the window end.
        if (!isEmptySchedule) {
            addPTRequestSchedule(date, scheduleList, defaultStartOfMin, defaultEndOfMin, name,
                    minuteOfDay, cap);
        }
        // The result is ordered by start-hour text. Slots past midnight get labels such as "2430",
        // which sort after every hour of the same day.
        Collections.sort(scheduleList, new Comparator<Schedule>() {
            @Override
            public int compare(Schedule lhs, Schedule rhs) {
                return lhs.getStartHour().compareTo(rhs.getStartHour());
            }
        });
        return scheduleList;
    }

    /**
     * Fills [start, end) with placeholder slots on the cap grid. Each slot is labelled with a
     * minuteOfDay-long span, so neighbouring labels can overlap when the lesson is longer than the
     * step. For example, start 607, end 720, step 30, lesson 50: rounding gives 630, (720 - 630) /
     * 30 = 3 slots at 10:30, 11:00 and 11:30 (ending 11:20, 11:50 and 12:20).
     */
    private static void addPTRequestSchedule(CalendarDay date, List<Schedule> scheduleList,
                                             int start, int end, String name, int minuteOfDay,
                                             int cap) {
        // 10분의 배수로 시작하지 않으면 빈 칸이 존재
        int roundedStart = start % cap == 0 ? start : start + (cap - start % cap);

        // PT 예약 가능하게 Schedule 삽입
        if (end > roundedStart) {
            // Integer division drops a leftover shorter than one step, so the last slot always
            // begins a whole step before end.
            int availableCount = (end - roundedStart) / cap;
            for (int j = 0; j < availableCount; j++) {
                int eachStart = j * cap + roundedStart;
                String startHour = String.format("%02d", eachStart / 60) +
                        String.format("%02d", eachStart % 60);
                String endHour = String.format("%02d", (eachStart + minuteOfDay) / 60) +
                        String.format("%02d", (eachStart + minuteOfDay) % 60);

                // Min Minute
                int minMinute;
                // minMinute is the room before a slot: for the first slot it is the rounding gap
                // (23 in the example above), and for later slots it is half a step (15).
                if (j == 0) {
                    minMinute = roundedStart - start;
                } else {
                    minMinute = cap / 2;
                }

                // Max Minute
                int maxMinute;
                // maxMinute is the room after a slot: for the last slot it is what remains up to
                // end (720 - (690 + 30) = 0 in the example above), and for earlier slots it is
                // half a step.
                if (j == availableCount - 1) {
                    maxMinute = end - (eachStart + cap);
                } else {
                    maxMinute = cap / 2;
                }
                if (j != availableCount - 1 && maxMinute > cap / 2) {
                    maxMinute = cap / 2;
                }

                // Max Minute : Minute over the 24 hour
                if (eachStart + maxMinute >= DateHelper.DAY_IN_MINUTES) {
                    maxMinute = DateHelper.DAY_IN_MINUTES - eachStart - 1;
                }

                String title = GlobalApplication.getInstance().getString(R.string
                        .reservation_possiblity);
                Schedule reserveStyle = createReserveScheudle(title, name,
                        DateHelper.getStandardDate(date.getDate()), startHour, endHour,
                        minMinute, maxMinute);
                scheduleList.add(reserveStyle);
            }
        }
    }

    /**
     * Converts "HHmm" into minutes, for example "2500" into 1500. Hours above 23 are allowed, and
     * the string needs at least four characters.
     */
    private static int parseMin(String hour) {
        return Integer.parseInt(hour.substring(0, 2)) * 60 +
                Integer.parseInt(hour.substring(2, 4));
    }

    /**
     * Builds one placeholder slot. The id, end date and open code are not set here.
     */
    private static Schedule createReserveScheudle(String title, String name, String date,
                                                  String startHour, String EndHour,
                                                  int minMinute, int maxMinute) {
        final int type = 3;

        Schedule style = new Schedule();
        style.setName(title);
        style.setCoachName(name);
        style.setStartHour(startHour);
        style.setEndHour(EndHour);
        style.setStartDate(date);
        style.setTeachMethod(type);
        style.setMinMinute(minMinute);
        style.setMaxMinute(maxMinute);
        return style;
    }

    /**
     * Returns null after logging when the start cannot be parsed.
     */
    public static Date parseStartDate(Schedule schedule) {
        try {
            return DateHelper.SDF_DATETIME.parse(schedule.getStartDate() + schedule.getStartHour());
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "", e);
        }
        return null;
    }

    /**
     * Returns null after logging when the end cannot be parsed. Unlike modifiedEndDate, no
     * next-day shift is applied.
     */
    public static Date parseEndDate(Schedule schedule) {
        try {
            return DateHelper.SDF_DATETIME.parse(schedule.getEndDate() + schedule.getEndHour());
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "", e);
        }
        return null;
    }

    /**
     * A schedule counts as untact when its on/off flag is 1 or it has an untact URL. The
     * WorkoutClass overload checks only the flag.
     */
    public static boolean isUntact(Schedule schedule) {
        return IntegerUtils.isEquals(schedule.getOnOff(), 1) ||
                StringUtils.isNotEmpty(schedule.getUntactUrl());
    }

    public static boolean isUntact(WorkoutClass workoutClass) {
        return IntegerUtils.isEquals(workoutClass.getOnOff(), 1);
    }

    // 10분전 부터 수업이 끝나기 전까지 모든 시간대
    public static boolean isPossibleToAttendUntack(Schedule schedule) {
        // The end comes from modifiedEndDate, so an overnight class stays attendable past
        // midnight. If either time fails to parse, the result is false.
        Date end = modifiedEndDate(schedule);
        Date start = DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour());
        return end != null && end.getTime() > System.currentTimeMillis() &&
                start != null && start.getTime() - 10 * 60 * 1000 < System.currentTimeMillis();
    }

    /**
     * Lays a booking window [startDate, endDate] out as consecutive ReservationGolfLesson pieces.
     * Time outside office hours gets type 2, pieces that align a start to the grid or hold a
     * leftover shorter than one lesson get type 1, and full lessons of `minute` length get type 0.
     * All times are minutes from the start of startDate's day, and a window that crosses midnight
     * goes past DAY_IN_MINUTES.
     */
    public static List<ReservationGolfLesson> getGolfSlot(Date startDate, Date endDate,
                                                          List<UserOfficeHour>
                                                                  userOfficeHourList,
                                                          List<Schedule> scheduleList, int minute,
                                                          WorkoutClass workoutClass,
                                                          User user) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        // Both ends are put on the Monday = 1 to Sunday = 7 scale used by UserOfficeHour.getDow().
        int start = cal.get(Calendar.DAY_OF_WEEK) - 1;
        start = start == 0 ? 7 : start;

        cal.setTime(endDate);
        int end = cal.get(Calendar.DAY_OF_WEEK) - 1;
        end = end == 0 ? 7 : end;
        int endHour = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);

        cal = Calendar.getInstance();
        cal.setTime(startDate);
        int startHour = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);

        // A window that wraps midnight moves its end into the next day. For example, 22:00 to
        // 02:00 gives 1320 to DAY_IN_MINUTES + 120.
        endHour = startHour > endHour ? endHour + DateHelper.DAY_IN_MINUTES : endHour;
        final int finalStart = start;
        final int finalEnd = end;
        final int finalStartDate = startHour;
        final int finalEndHour = endHour;

        Observable<UserOfficeHour> observable = Observable.fromIterable(userOfficeHourList);
        // Only office hours on the window's start or end weekday are kept.
        List<UserOfficeHour> officeHourList = observable.filter(new Predicate<UserOfficeHour>()
        {
            @Override
            public boolean test(UserOfficeHour userOfficeHour) {
                return userOfficeHour.getDow() == finalStart ||
                        userOfficeHour.getDow() == finalEnd;
            }
        }).toList().blockingGet();

        Observable<UserOfficeHour> observableDomain = Observable.fromIterable(officeHourList);
        List<Pair<Integer, Integer>> pairList = observableDomain.map(new Function<UserOfficeHour,
                Pair<Integer, Integer>>() {
            @Override
            public Pair<Integer, Integer> apply(UserOfficeHour domain) {
                // When the window spans two weekdays, the end day's hours are shifted by a full
                // day. For example, for Mon 22:00 to Tue 02:00, a Tuesday 0000–0600 hour becomes
                // DAY_IN_MINUTES to DAY_IN_MINUTES + 360.
                boolean isNextDay = false;
                if (finalStart == finalEnd) {
                    isNextDay = false;
                } else if (domain.getDow() == finalEnd) {
                    isNextDay = true;
                }
                int start = ScheduleHelper.getMinutes(domain.getStartHour()) + (isNextDay ?
                        DateHelper.DAY_IN_MINUTES : 0);
                // Treating "2359" as "2400" makes a day's last hour touch the next day's "0000"
                // hour, so the merge joins them into one span.
                int end = ScheduleHelper.getMinutes(domain.getEndHour().equals("2359") ?
                        "2400" : domain.getEndHour()) + (isNextDay ? DateHelper.DAY_IN_MINUTES : 0);
                return new Pair<>(start, end);
            }
        }).toList().blockingGet();
        // Overlapping or touching office hours become single spans before clipping.
        pairList = mergeMinuteOfDay(pairList);

        List<Pair<Integer, Integer>> officeHours = new ArrayList<>();
        int size = pairList.size();
        for (int i = 0; i < size; i++) {
            int officeS = pairList.get(i).first;
            int officeE = pairList.get(i).second;

            // Each span is clipped to the window. A span holding the start is cut at the window
            // end, a span holding the end starts no earlier than the window start, a span inside
            // the window is kept whole, and a span outside it is dropped. For example, window 1320
            // to DAY_IN_MINUTES + 120 with span 1200–1440 gives 1320–1440.
            if (finalStartDate >= officeS && finalStartDate < officeE) {
                officeHours.add(new Pair<>(finalStartDate, Math.min(officeE, finalEndHour)));
            } else if (finalEndHour > officeS && finalEndHour <= officeE) {
                officeHours.add(new Pair<>(Math.max(officeS, finalStartDate), finalEndHour));
            } else if (finalStartDate <= officeS && finalEndHour >= officeE) {
                officeHours.add(new Pair<>(officeS, officeE));
            }
        }

        // Only OPEN schedules count as booked, and their Date ranges are merged so the subtraction
        // below sees no overlaps.
        Observable<Schedule> scheduleObservable = Observable.fromIterable(scheduleList);
        Observable<Schedule> scheduleFilter = scheduleObservable.filter(new Predicate<Schedule>() {
            @Override
            public boolean test(Schedule s) {
                return IntegerUtils.isEquals(s.getOpen(), ScheduleApi.Open.OPEN);
            }
        });
        Observable<Pair<Date, Date>> scheduleMapper = scheduleFilter.map(new Function<Schedule, Pair<Date, Date>>() {
            @Override
            public Pair<Date, Date> apply(Schedule s) {
                Date start = DateHelper.toDate(s.getStartDate() + s.getStartHour());
                Date end = DateHelper.toDate(s.getEndDate() + s.getEndHour());
                return new Pair<>(start, end);
            }
        });
        List<Pair<Date, Date>> scheduleDateList = scheduleMapper.toList().blockingGet();
        scheduleDateList = mergeDates(scheduleDateList);

        boolean isOverlapChecked = false;
        List<Pair<Integer, Integer>> ableSchedules = new ArrayList<>();
        // The schedule index restarts for each office hour
        int j = 0;
        for (int k = 0; k < officeHours.size(); k++) {
            int officeS = officeHours.get(k).first;
            int officeE = officeHours.get(k).second;
            int freeS = officeS;
            // Sweeps the bookings across one office span. Free time before each overlapping
            // booking is recorded and the free start moves past its end. For example, span 540–720
            // with a booking at 600–660 gives 540–600 and 660–720.
            for (j = 0; j < scheduleDateList.size(); j++) {
                int reservedS = getMinutes(startDate, scheduleDateList.get(j).first);
                int reservedE = getMinutes(startDate, scheduleDateList.get(j).second);

                if (reservedE <= freeS || reservedS >= officeE) {
                    continue;
                }
                if (reservedS > freeS) {
                    ableSchedules.add(new Pair<>(freeS, reservedS));
                }
                freeS = Math.max(freeS, reservedE);
                isOverlapChecked = true;
            }
            if (freeS < officeE) {
                ableSchedules.add(new Pair<>(freeS, officeE));
            }
        }

        // The subtracted list replaces the office hours only when some booking actually overlapped
        // a span.
        if (isOverlapChecked) {
            officeHours = ableSchedules;
        }

        // Only the first piece of each span snaps to this grid. Later pieces step by the full
        // lesson length.
        int minuteSlotCap = getScheduleCap(minute);
        List<ReservationGolfLesson> list = new ArrayList<>();
        // ptime marks where the last emitted piece ended, so time between spans can be emitted as
        // a gap piece.
        int ptime = startHour;
        for (Pair<Integer, Integer> p : officeHours) {
            int s = p.first;
            int e = p.second;

            // Minute offsets become milliseconds from startDate. A two-day offset, 2880 * 60,000 =
            // 172,800,000, still fits in int.
            if (ptime != s) {
                int mstart = (ptime - startHour) * 60 * 1000;
                int mend = (s - startHour) * 60 * 1000;
                list.add(new ReservationGolfLesson(new Date(startDate.getTime() + mstart),
                        new Date(startDate.getTime() + mend), 2, workoutClass, user));
                ptime = s;
            }

            int tempP = s;
            int startGap = s % minuteSlotCap;
            // An off-grid start first gets a short type 1 piece up to the next grid line, never
            // past the span end. For example, s = 545 with step 30 gives a piece from 545 to 570.
            if (startGap != 0) {
                tempP = Math.min(s + minuteSlotCap - s % minuteSlotCap, e);
                int mstart = (ptime - startHour) * 60 * 1000;
                int mend = (tempP - startHour) * 60 * 1000;
                ReservationGolfLesson k = new ReservationGolfLesson(new Date(startDate
                        .getTime() + mstart),
                        new Date(startDate.getTime() + mend), 1, workoutClass, user);
                list.add(k);
            }

            // The rest of the span is cut into full lessons, and any leftover becomes a final type
            // 1 piece. For example, 570 to 700 with 50-minute lessons gives two lessons and a
            // 30-minute leftover.
            int remainDivideLoop = (e - tempP) / minute;
            int remainMinutes = (e - tempP) % minute;
            int ii = 0;
            for (; ii < remainDivideLoop; ii++) {
                int mstart = ((tempP - startHour) + ii * minute) * 60 * 1000;
                int mend = ((tempP - startHour) + (ii + 1) * minute) * 60 * 1000;
                ReservationGolfLesson k = new ReservationGolfLesson(new Date(startDate
                        .getTime() + mstart),
                        new Date(startDate.getTime() + mend), 0, workoutClass, user);
                list.add(k);
            }

            if (remainMinutes != 0) {
                int mstart = ((tempP - startHour) + ii * minute) * 60 * 1000;
                int mend = ((tempP - startHour) + (ii * minute + remainMinutes)) * 60 * 1000;
                ReservationGolfLesson k = new ReservationGolfLesson(new Date(startDate
                        .getTime() + mstart),
                        new Date(startDate.getTime() + mend), 1, workoutClass, user);
                list.add(k);
            }
            ptime = e;
        }

        // Time after the last span up to the window end is closed with a type 2 piece ending
        // exactly at endDate.
        if (ptime < endHour) {
            int mstart = (ptime - startHour) * 60 * 1000;
            list.add(new ReservationGolfLesson(new Date(startDate.getTime() + mstart),
                    endDate, 2, workoutClass, user));
        }
        return list;
    }

    /**
     * Sorts spans by start and folds them into non-overlapping spans. Bounds are compared
     * inclusively, so touching spans join. For example, (540,720), (700,900) and (1000,1100)
     * become (540,900) and (1000,1100). An empty list gives an empty result.
     */
    public static List<Pair<Integer, Integer>> mergeMinuteOfDay(List<Pair<Integer, Integer>>
                                                                        timePairList) {
        Observable<Pair<Integer, Integer>> timePair = Observable.fromIterable(timePairList);
        List<Pair<Integer, Integer>> sortedList = timePair.sorted(new Comparator<Pair<Integer,
                Integer>>
                () {
            @Override
            public int compare(Pair<Integer, Integer> lhs, Pair<Integer, Integer> rhs) {
                // Subtracting the starts is safe for minute values, which are far from int
                // overflow.
                return lhs.first - rhs.first;
            }
        }).toList().blockingGet();
        List<Pair<Integer, Integer>> merged = new ArrayList<>();
        int size = sortedList.size();
        Pair<Integer, Integer> temp = null;
        for (int i = 0; i < size; i++) {
            Pair<Integer, Integer> currentOne = sortedList.get(i);

            if (temp == null) {
                temp = currentOne;
                continue;
            }

            if (temp.first >= currentOne.first && temp.first <= currentOne.second) {
                temp = new Pair<>(currentOne.first, Math.max(temp.second, currentOne.second));
            } else if (temp.second >= currentOne.first && temp.second <= currentOne.second) {
                temp = new Pair<>(Math.min(temp.second, temp.first), currentOne.second);
            } else if (temp.first <= currentOne.first && temp.second >= currentOne.second) {
                // Already contains the current one
            } else if (temp.first >= currentOne.first && temp.second <= currentOne.second) {
                temp = new Pair<>(currentOne.first, currentOne.second);
            } else {
                merged.add(temp);
                temp = currentOne;
            }
        }
        if (temp != null) {
            merged.add(temp);
        }
        return merged;
    }

    /**
     * Applies the same sort-and-fold as mergeMinuteOfDay to Date pairs, comparing their
     * millisecond times.
     */
    public static List<Pair<Date, Date>> mergeDates(List<Pair<Date, Date>>
                                                            timePairList) {
        Observable<Pair<Date, Date>> timePair = Observable.fromIterable(timePairList);
        List<Pair<Date, Date>> sortedList = timePair.sorted(new Comparator<Pair<Date, Date>>() {
            @Override
            public int compare(Pair<Date, Date> lhs, Pair<Date, Date> rhs) {
                return (int) (lhs.first.getTime() - rhs.first.getTime());
            }
        }).toList().blockingGet();
        List<Pair<Date, Date>> merged = new ArrayList<>();
        int size = sortedList.size();
        Pair<Date, Date> temp = null;
        for (int i = 0; i < size; i++) {
            Pair<Date, Date> currentOne = sortedList.get(i);

            if (temp == null) {
                temp = currentOne;
                continue;
            }

            if (temp.first.getTime() >= currentOne.first.getTime() && temp.first.getTime() <= currentOne.second.getTime()) {
                temp = new Pair<>(currentOne.first, new Date(Math.max(temp.second.getTime(), currentOne.second.getTime())));
            } else if (temp.second.getTime() >= currentOne.first.getTime() && temp.second.getTime() <= currentOne.second.getTime()) {
                temp = new Pair<>(new Date(Math.min(temp.second.getTime(), temp.first.getTime())), currentOne.second);
            } else if (temp.first.getTime() <= currentOne.first.getTime() && temp.second.getTime() >= currentOne.second.getTime()) {
                // Already contains the current one
            } else if (temp.first.getTime() >= currentOne.first.getTime() && temp.second.getTime() <= currentOne.second.getTime()) {
                temp = new Pair<>(currentOne.first, currentOne.second);
            } else {
                merged.add(temp);
                temp = currentOne;
            }
        }
        if (temp != null) {
            merged.add(temp);
        }
        return merged;
    }

    /**
     * Public form of parseMin: converts "HHmm" text into minutes, for example "0930" into 570.
     */
    public static int getMinutes(String hour) {
        return Integer.parseInt(hour.substring(0, 2)) * 60 +
                Integer.parseInt(hour.substring(2, 4));
    }

    /**
     * Returns the minute-of-day of endDate, or exactly DAY_IN_MINUTES when endDate falls on the
     * weekday after startDate. Weekdays here run 0 (Sunday) to 6, and % 7 makes Saturday to Sunday
     * count as the next day. For example, start Monday 22:00 and end Tuesday 01:00 gives
     * DAY_IN_MINUTES.
     */
    private static int getMinutes(Date startDate, Date endDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        int start = cal.get(Calendar.DAY_OF_WEEK) - 1;

        cal = Calendar.getInstance();
        cal.setTime(endDate);
        int end = cal.get(Calendar.DAY_OF_WEEK) - 1;

        int endHour = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        endHour = (start + 1) % 7 == end ? DateHelper.DAY_IN_MINUTES : endHour;
        return endHour;
    }

    /**
     * Display states of a schedule. Callers compare them through getCustomOrdinal, not ordinal(),
     * so the declaration order here does not set priority.
     */
    public enum ClassState {
        NO_RESERVABLE, RESERVABLE, CANCEL_FITNESS, CANCEL_COACH_OR_MEMBER, ABSENT,
        ATTEND_WITH_RESERVE, ATTEND_WITHOUT_RESERVE, CANCEL_RESERVATION_REQUEST,
        FAILED_RESERVATION_REQUEST, FAILED_RESERVATION_WAITING, RESERVATION_WAITING,
        REQUEST_TO_RESERVE, RESERVE, ATTENDABLE, COACH_DEFAULT;

        /**
         * The rank getMainSchedule compares, where a higher value wins. It always uses the
         * customer table.
         */
        public int getCustomOrdinal() {
            return getOrdinalForCustomer();
        }

        /**
         * Coach ranking, with ABSENT highest at 8. getCustomOrdinal does not consult it.
         */
        private int getOrdinalForTrainer() {
            switch (this) {
                case FAILED_RESERVATION_REQUEST:
                    return 1;
                case CANCEL_RESERVATION_REQUEST:
                    return 2;
                case REQUEST_TO_RESERVE:
                    return 3;
                case ATTEND_WITH_RESERVE:
                case ATTEND_WITHOUT_RESERVE:
                    return 4;
                case RESERVE:
                    return 5;
                case CANCEL_COACH_OR_MEMBER:
                    return 6;
                case CANCEL_FITNESS:
                    return 7;
                case ABSENT:
                    return 8;
                case NO_RESERVABLE:
                default:
                    return 0;
            }
        }

        /**
         * Customer ranking: RESERVE 12 is highest, then REQUEST_TO_RESERVE 11 and
         * RESERVATION_WAITING 10. ATTENDABLE and COACH_DEFAULT fall to the default 0, below
         * NO_RESERVABLE at 1.
         */
        private int getOrdinalForCustomer() {
            switch (this) {
                case RESERVATION_WAITING:
                    return 10;
                case REQUEST_TO_RESERVE:
                    return 11;
                case RESERVABLE:
                    return 2;
                case ABSENT:
                    return 5;
                case CANCEL_COACH_OR_MEMBER:
                    return 4;
                case CANCEL_FITNESS:
                    return 3;
                case FAILED_RESERVATION_REQUEST:
                    return 8;
                case CANCEL_RESERVATION_REQUEST:
                    return 7;
                case ATTEND_WITH_RESERVE:
                case ATTEND_WITHOUT_RESERVE:
                    return 6;
                case RESERVE:
                    return 12;
                case FAILED_RESERVATION_WAITING:
                    return 9;
                case NO_RESERVABLE:
                    return 1;
                default:
                    return 0;
            }
        }
    }
}
