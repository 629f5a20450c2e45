/*
 * Builds Schedule objects timed against the current clock and checks the ClassState that
 * ScheduleHelper.getClassState returns for each one. The cases cover the reservation window,
 * reserved, absent and attended classes, the waiting list, and requests and cancellations driven
 * by the open code. Dates and hours are formatted in the default time zone at minute precision, so
 * a class near midnight can span two dates.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;

import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper.ClassState;
import com.zenlefen.fittobe.network.model.Schedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The member's class states the schedule list and the detail card are drawn from. */
@RunWith(RobolectricTestRunner.class)
public class ClassStateTest {

    /** A 50-minute GX class starting the given minutes from now. */
    private static Schedule classStarting(long minutesFromNow) {
        // Example: minutesFromNow -10 gives a class that started 10 minutes ago and ends 40
        // minutes from now, since the end is always start plus 50 minutes.
        Date start = new Date(System.currentTimeMillis() + minutesFromNow * 60_000L);
        Date end = new Date(start.getTime() + 50 * 60_000L);
        // Locale.US keeps the digits ASCII; the formatters use the default time zone, and HHmm
        // drops the seconds.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        SimpleDateFormat hour = new SimpleDateFormat("HHmm", Locale.US);
        Schedule schedule = new Schedule();
        schedule.setId(1L);
        schedule.setStartDate(day.format(start));
        schedule.setStartHour(hour.format(start));
        schedule.setEndDate(day.format(end));
        schedule.setEndHour(hour.format(end));
        // Open 1 and teach method 1 are the defaults here; the last test overrides both for its
        // requests.
        schedule.setOpen(1);
        schedule.setTeachMethod(1);
        return schedule;
    }

    private static ClassState state(Schedule schedule) {
        return ScheduleHelper.getClassState(schedule);
    }

    @Test
    public void reservationWindowClosesFifteenMinutesAfterTheStart() {
        // 10 minutes after the start the class is still reservable; 20 minutes after, it is not,
        // which puts the cut-off between the two.
        assertEquals(ClassState.RESERVABLE, state(classStarting(-10)));
        assertEquals(ClassState.NO_RESERVABLE, state(classStarting(-20)));
    }

    @Test
    public void reservedClassTurnsAbsentAnHourAfterItsEnd() {
        Schedule reserved = classStarting(60);
        reserved.setReserveUserId(1001L);
        reserved.setReserveCoachApproval(1);
        assertEquals(ClassState.RESERVE, state(reserved));
        // -50 - 61 = -111: the class started 111 minutes ago and ended 61 minutes ago, which is
        // past the hour after its end, so a reservation without attendance reads ABSENT.
        Schedule missed = classStarting(-50 - 61);
        missed.setReserveUserId(1001L);
        assertEquals(ClassState.ABSENT, state(missed));
        // Started 30 minutes ago and still running; with both the reserve and attend user ids set,
        // the state is ATTEND_WITH_RESERVE.
        Schedule attended = classStarting(-30);
        attended.setReserveUserId(1001L);
        attended.setAttendUserId(1001L);
        assertEquals(ClassState.ATTEND_WITH_RESERVE, state(attended));
    }

    @Test
    public void waitingListEntryFailsOnceTheClassStarts() {
        Schedule waiting = classStarting(60);
        waiting.setReserveUserId(1001L);
        // Coach approval 2 puts the reservation on the waiting list; the same entry 5 minutes
        // after the start reads FAILED_RESERVATION_WAITING.
        waiting.setReserveCoachApproval(2);
        assertEquals(ClassState.RESERVATION_WAITING, state(waiting));
        Schedule late = classStarting(-5);
        late.setReserveUserId(1001L);
        late.setReserveCoachApproval(2);
        assertEquals(ClassState.FAILED_RESERVATION_WAITING, state(late));
    }

    @Test
    public void ptRequestsAndCancellationsFollowTheOpenCode() {
        Schedule request = classStarting(120);
        // With teach method 3, open 9 reads as a reservation request and open 6 as a cancellation;
        // a reservation with approval 0 reads as a failed request.
        request.setTeachMethod(3);
        request.setOpen(9);
        assertEquals(ClassState.REQUEST_TO_RESERVE, state(request));
        request.setOpen(6);
        assertEquals(ClassState.CANCEL_COACH_OR_MEMBER, state(request));
        Schedule unapproved = classStarting(120);
        unapproved.setTeachMethod(3);
        unapproved.setReserveUserId(1001L);
        unapproved.setReserveCoachApproval(0);
        assertEquals(ClassState.FAILED_RESERVATION_REQUEST, state(unapproved));
    }
}
