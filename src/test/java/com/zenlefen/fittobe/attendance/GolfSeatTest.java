/*
 * Robolectric tests for golf seats: the seat board reached from the schedule tab, booking practice
 * and lesson time on ReserveGolfClassActivity, attending golf classes on a chosen seat, and
 * stopping or cancelling a practice seat from the class detail. Sales rows 3801 and 3802 grant
 * practice and lesson goods, and today's classes come from BeaconAttendanceTest.scheduleToday and
 * its stash. The @After method stops each screen opened through golf() before it settles and
 * deletes the rows. Seats are picked through bookingSeat, which waits for the early part of a
 * minute because the booking screen reloads its seats at each full minute. One test calls
 * ScheduleHelper.getGolfSlot directly to pin how lesson slots are cut.
 */
package com.zenlefen.fittobe.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.ReservationGolfLesson;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.UserOfficeHour;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.ui.main.schedule.SelectSeatActivity;
import com.zenlefen.fittobe.ui.navigation.ReserveGolfClassActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * Golf: members whose golf self-practice goods run see the seat board from the schedule tab; from it
 * they reserve a seat (ReserveGolfClassActivity), which books a practice schedule on that seat.
 */
@RunWith(RobolectricTestRunner.class)
public class GolfSeatTest extends MainScreenTestBase {

    /**
     * Practice goods for the member: golfSelf with classId 511, running from yesterday to 30 days
     * ahead so today is inside; id 3801 lets the cleanup find it.
     */
    static void golfGoods() {
        JsonObject sale = new JsonObject();
        sale.addProperty("id", 3801);
        sale.addProperty("userId", 1001);
        sale.addProperty("companyId", 1);
        sale.addProperty("goodsName", "Golf practice 1 month");
        sale.addProperty("golfSelf", true);
        sale.addProperty("classId", 511);
        sale.addProperty("startDate", LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE));
        sale.addProperty("endDate", LocalDate.now().plusDays(30).format(DateTimeFormatter.BASIC_ISO_DATE));
        synchronized (backend) {
            backend.table("sales").add(sale);
        }
    }

    /** The golf screens this test opened; they are stopped after it, as leaving them does, which stops their minute timer. */
    private final List<ActivityController<ReserveGolfClassActivity>> opened = new ArrayList<>();

    /**
     * Robolectric does not launch started screens, so each is built here from its intent (null
     * when opened directly), and its controller is kept for the cleanup.
     */
    private Activity golf(Intent intent) {
        opened.add(Robolectric.buildActivity(ReserveGolfClassActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    @After
    public void cleanUp() {
        // Pausing and stopping first ends their minute reloads, so no new calls start while the
        // last answers are settled.
        opened.forEach(screen -> screen.pause().stop());
        // Answers still on their way (a reloading class card) land in this test, not the next.
        settle();
        synchronized (backend) {
            // Both goods rows, from golfGoods and lessonGoods.
            backend.delete("sales", s -> Backend.is(s, "id", 3801) || Backend.is(s, "id", 3802));
            backend.delete("scheduleReserves", r -> Backend.is(r, "userId", 1001));
            backend.delete("scheduleAttends", a -> Backend.is(a, "userId", 1001));
            // classId 511 and 512 are the practice and lesson schedules the app books; testMade
            // marks those scheduleToday and the tests inserted.
            backend.delete("schedules", s -> Backend.is(s, "classId", 511) || Backend.is(s, "classId", 512) || s.has("testMade"));
            BeaconAttendanceTest.stashed.forEach(backend.table("schedules")::add);
            BeaconAttendanceTest.stashed.clear();
        }
        // Beacons placed by deviceAtTheCentreWithItsBeacon.
        com.wizturn.sdk.central.CentralManager.clearPeripherals();
    }

    /** The schedule tab's view (the my-workout tab has the same layout). */
    static View scheduleTab(MainActivity main) {
        // The fragment is looked up through MainScreen; its root view holds the reservation
        // button.
        return com.zenlefen.fittobe.MainScreen.fragment(main, com.zenlefen.fittobe.ui.main.CScheduleFragment.class).getView();
    }

    /**
     * The booking screen reloads its seats (dropping the choice) at each full minute: its seats are
     * picked early in a minute, so the test's steps end before the next reload.
     */
    static View bookingSeat(Activity activity, int no) {
        // The wait for a suitable second is capped at 30 seconds.
        long end = System.currentTimeMillis() + 30_000;
        // Loops until the clock is between seconds 2 and 45: at second 50 it waits about 12
        // seconds for second 2 of the next minute, at second 1 about one second.
        while (java.time.LocalTime.now().getSecond() < 2 || java.time.LocalTime.now().getSecond() > 45) {
            assertTrue(System.currentTimeMillis() < end);
            settle();
        }
        // A last settle lets a reload that just ran finish before the seat is looked up.
        settle();
        return seat(activity, no);
    }

    static View seat(Activity activity, int no) {
        RecyclerView seats = activity.findViewById(R.id.seat_recyclerview);
        // At least no seats must be loaded, since no is 1-based.
        await(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() >= no);
        // An explicit 1080 by 1920 measure and layout gives the RecyclerView child views for the
        // layout manager to return.
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        // Positions are zero-based, so seat 3 sits at position 2.
        View row = seats.getLayoutManager().findViewByPosition(no - 1);
        // Checks that the row shows the expected seat number before its container is returned for
        // clicking.
        assertEquals(String.valueOf(no), ((TextView) row.findViewById(R.id.no)).getText().toString());
        return row.findViewById(R.id.container);
    }

    @Test
    public void memberWithGolfGoodsReservesASeatFromTheBoard() {
        golfGoods();
        MainActivity main = openMain();
        View reserveButton = scheduleTab(main).findViewById(R.id.reservation_btn);
        // The reserve button becomes visible only once the golf goods are known.
        await(() -> reserveButton.getVisibility() == View.VISIBLE);
        reserveButton.performClick();

        ShadowActivity.IntentForResult board = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectSeatActivity.class.getName(), board.intent.getComponent().getClassName());
        assertEquals(MainActivity.SHOW_GOLF_CLASS_REQUEST_CODE, board.requestCode);
        // Built from main's intent, as Robolectric does not launch it.
        Activity seatBoard = Robolectric.buildActivity(SelectSeatActivity.class, board.intent).setup().get();
        seat(seatBoard, 5);
        // Seat 5 is chosen on the board, and reservation_btn closes it with RESULT_OK.
        seatBoard.findViewById(R.id.reservation_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(seatBoard).getResultCode());
        // Passed back with no data; main then starts the booking screen for result.
        shadowOf(main).receiveResult(board.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult reserve = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ReserveGolfClassActivity.class.getName(), reserve.intent.getComponent().getClassName());
        Activity golf = golf(reserve.intent);
        // Seat 3 is picked on the booking screen, and menu item 1001 submits it.
        bookingSeat(golf, 3).performClick();
        shadowOf(golf).clickMenuItem(1001);
        // A seat free for less than the full practice time asks first; then the booking is confirmed.
        if (latestDialog() != null && inDialog(text(R.string.reserve)) != null) {
            inDialog(text(R.string.reserve)).performClick();
        }
        // The reserve row for seat 3 shows the booking reached the backend.
        await(() -> {
            synchronized (backend) {
                return backend.find("scheduleReserves", r -> Backend.is(r, "userId", 1001) && Backend.is(r, "no", 3)) != null;
            }
        });
        await(() -> latestDialog() != null && latestDialog().isShowing() && inDialog(text(R.string.ok)) != null);
        inDialog(text(R.string.ok)).performClick();
        // Confirming finishes the booking screen and opens the detail of the practice schedule it
        // booked.
        assertTrue(golf.isFinishing());
        Intent detail = shadowOf(golf).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        synchronized (backend) {
            JsonObject booked = backend.find("schedules", s -> Backend.is(s, "classId", 511));
            assertEquals(booked.get("id").getAsLong(), detail.getLongExtra("intent.extra.SCHEDULE_ID", -1));
        }
    }

    @Test
    public void memberWithoutGolfGoodsHasNoSeatBoard() {
        MainActivity main = openMain();
        // The screen's calls (the sales that would show the board among them) are answered first.
        await(() -> backend.quietFor(150));
        // Checked only after the calls are answered, so a late sales answer cannot show the button
        // after the assertion.
        assertTrue(scheduleTab(main).findViewById(R.id.reservation_btn).getVisibility() != View.VISIBLE);
    }

    @Test
    public void seatHeldNowIsBookedFromTheEndOfTheOtherBooking() {
        java.time.LocalTime now = java.time.LocalTime.now();
        // Hours 1 to 21 keep now-10 and now+40 minutes on today's clock; at 00:05 the start would
        // wrap to 2355.
        org.junit.Assume.assumeTrue(now.getHour() >= 1 && now.getHour() < 22);
        golfGoods();
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HHmm");
        // E.g. at 14:05 the other member holds seat 2 from 1355 to 1445, so the member's booking
        // on seat 2 is expected to start at 1445.
        String heldUntil = now.plusMinutes(40).format(hhmm);
        synchronized (backend) {
            JsonObject other = new JsonObject();
            other.addProperty("classId", 511);
            other.addProperty("companyId", 1);
            other.addProperty("subject", 11);
            other.addProperty("startDate", day);
            other.addProperty("endDate", day);
            other.addProperty("startHour", now.minusMinutes(10).format(hhmm));
            other.addProperty("endHour", heldUntil);
            long id = backend.insert("schedules", other).get("id").getAsLong();
            JsonObject held = new JsonObject();
            held.addProperty("scheduleId", id);
            // User 2001's reserve is outside the cleanup's user filter, so the finally block
            // deletes it.
            held.addProperty("userId", 2001);
            held.addProperty("no", 2);
            backend.insert("scheduleReserves", held);
        }
        // logIn instead of openMain, since the booking screen is opened directly with a null
        // intent.
        logIn(MEMBER, PASSWORD);
        Activity golf = golf(null);
        try {
            bookingSeat(golf, 2).performClick();
            shadowOf(golf).clickMenuItem(1001);
            if (latestDialog() != null && inDialog(text(R.string.reserve)) != null) {
                inDialog(text(R.string.reserve)).performClick();
            }
            await(() -> {
                synchronized (backend) {
                    return backend.find("scheduleReserves", r -> Backend.is(r, "userId", 1001)) != null;
                }
            });
            synchronized (backend) {
                JsonObject mine = backend.find("scheduleReserves", r -> Backend.is(r, "userId", 1001));
                // The reserve's scheduleId is matched as a string.
                JsonObject booked = backend.find("schedules", "id", mine.get("scheduleId").getAsString());
                assertEquals(2, mine.get("no").getAsInt());
                // Seat 2 is kept, but its start moves to the end of the other booking.
                assertEquals(heldUntil, booked.get("startHour").getAsString());
            }
        } finally {
            synchronized (backend) {
                backend.delete("scheduleReserves", r -> Backend.is(r, "userId", 2001));
            }
        }
    }

    @Test
    public void memberWithoutTheirOwnPracticeClassCannotBook() {
        // No golfGoods here, so the member has no practice class of their own.
        logIn(MEMBER, PASSWORD);
        Activity golf = golf(null);
        bookingSeat(golf, 1).performClick();
        shadowOf(golf).clickMenuItem(1001);
        if (latestDialog() != null && inDialog(text(R.string.reserve)) != null) {
            inDialog(text(R.string.reserve)).performClick();
        }
        settle();
        // Submitting shows the no-permission dialog and writes no reserve.
        assertNotNull(inDialog(text(R.string.not_have_permission_to_use_the_service)));
        synchronized (backend) {
            assertEquals(null, backend.find("scheduleReserves", r -> Backend.is(r, "userId", 1001)));
        }
    }

    @Test
    public void golfGroupClassIsAttendedOnTheChosenSeat() {
        // Only the hour is used: before 22:00 the class at +45 minutes stays below scheduleToday's
        // 23:00 clamp, e.g. 21:59 gives 22:44.
        java.time.LocalTime now = java.time.LocalTime.now().withSecond(0).withNano(0);
        org.junit.Assume.assumeTrue(now.getHour() < 22);
        long scheduleId = BeaconAttendanceTest.scheduleToday(45, false);
        synchronized (backend) {
            JsonObject schedule = backend.find("schedules", "id", scheduleId);
            schedule.addProperty("classId", 513);
            schedule.addProperty("name", "Golf Group");
            schedule.addProperty("subject", 11);
            schedule.addProperty("position", true);
            // A group class with seat positions and 50 teaching minutes.
            schedule.addProperty("teachMinute", 50);
        }
        BeaconAttendanceTest.deviceAtTheCentreWithItsBeacon();
        MainActivity main = openMain();
        BeaconAttendanceTest.attendPickingTodaysClass(main, "Golf Group");

        // Picking a golf group class opens the booking screen for result rather than attending at
        // once.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ReserveGolfClassActivity.class.getName(), started.intent.getComponent().getClassName());
        // The system hands the screen its own copy of the intent, its action read back as another
        // String; Intent.setAction interns it, so the screen's == comparison still holds.
        Intent delivered = new Intent(started.intent).setAction(new String(started.intent.getAction()));
        Activity golf = golf(delivered);
        bookingSeat(golf, 4).performClick();
        shadowOf(golf).clickMenuItem(1001);
        // Submitting seat 4 attends the group class itself, with the seat number on the attend.
        await(() -> !BeaconAttendanceTest.attendsOf(scheduleId).isEmpty());
        assertEquals(4, BeaconAttendanceTest.attendsOf(scheduleId).get(0).get("no").getAsInt());
    }

    @Test
    public void afternoonGolfGroupClassIsReservedAtItsHour() {
        JsonObject group = new JsonObject();
        group.addProperty("testMade", true);
        group.addProperty("companyId", 1);
        group.addProperty("classId", 513);
        group.addProperty("name", "Golf Group");
        // Tomorrow from 15:00 to 15:50, so the test needs no clock check.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        group.addProperty("startDate", tomorrow);
        group.addProperty("endDate", tomorrow);
        group.addProperty("startHour", "1500");
        group.addProperty("endHour", "1550");
        group.addProperty("teachMethod", 1);
        group.addProperty("subject", 11);
        group.addProperty("position", true);
        group.addProperty("onSite", 0);
        group.addProperty("headLimit", 5);
        group.addProperty("teachMinute", 50);
        group.addProperty("open", 1);
        group.addProperty("allDay", 0);
        long scheduleId;
        synchronized (backend) {
            // Marked testMade above, so the cleanup removes it.
            scheduleId = backend.insert("schedules", group).get("id").getAsLong();
        }
        logIn(MEMBER, PASSWORD);
        Activity detail = Robolectric.buildActivity(ScheduleDetailActivity.class,
                new Intent().putExtra("intent.extra.SCHEDULE_ID", scheduleId)).setup().get();
        await(() -> findByText(detail.getWindow().getDecorView(), text(R.string.reserve)) != null);
        findByText(detail.getWindow().getDecorView(), text(R.string.reserve)).performClick();
        // The yes in the confirm dialog makes the detail start the booking screen for result.
        inDialog(text(R.string.yes)).performClick();

        Activity golf = golf(shadowOf(detail).getNextStartedActivityForResult().intent);
        // A seat is offered only from the class's own start, read back from the shown 3 pm.
        seat(golf, 2).performClick();
        shadowOf(golf).clickMenuItem(1001);
        await(() -> {
            synchronized (backend) {
                // The reserve lands on the group class itself, on seat 2.
                return backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", scheduleId) && Backend.is(r, "no", 2)) != null;
            }
        });
    }

    @Test
    public void startedPracticeSeatIsStoppedFromTheClassCard() {
        java.time.LocalTime now = java.time.LocalTime.now();
        // Hours 1 to 22 keep the start 10 minutes back unclamped and the stop minute on today's
        // clock.
        org.junit.Assume.assumeTrue(now.getHour() >= 1 && now.getHour() < 23);
        // A reserved practice that began 10 minutes ago and ends 40 minutes from now.
        long scheduleId = BeaconAttendanceTest.scheduleToday(-10, true);
        synchronized (backend) {
            JsonObject schedule = backend.find("schedules", "id", scheduleId);
            schedule.addProperty("classId", 511);
            schedule.addProperty("name", "Golf Practice");
            schedule.addProperty("subject", 11);
            schedule.addProperty("teachMethod", 4);
            schedule.addProperty("headLimit", 5);
            // The member's reserve is given seat 3.
            backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", scheduleId)).addProperty("no", 3);
        }
        logIn(MEMBER, PASSWORD);
        Activity detail = Robolectric.buildActivity(ScheduleDetailActivity.class,
                new Intent().putExtra("intent.extra.SCHEDULE_ID", scheduleId)).setup().get();
        await(() -> findByText(detail.getWindow().getDecorView(), text(R.string.cancel)) != null);
        findByText(detail.getWindow().getDecorView(), text(R.string.cancel)).performClick();
        // A seat already in use is stopped, not cancelled.
        assertNotNull(inDialog(text(R.string.ask_stop_use_seat)));
        inDialog(text(R.string.yes)).performClick();

        // One minute of slack, compared as strings, which holds because both are zero-padded HHmm:
        // with the end at 1450 and now 14:11, the stop must bring it to 1412 or earlier.
        String stoppedAt = java.time.LocalTime.now().plusMinutes(1).format(DateTimeFormatter.ofPattern("HHmm"));
        await(() -> {
            synchronized (backend) {
                return backend.find("schedules", "id", scheduleId).get("endHour").getAsString().compareTo(stoppedAt) <= 0;
            }
        });
    }

    /**
     * Lesson goods for classId 512, without golfSelf, over the same dates as golfGoods; id 3802.
     */
    static void lessonGoods() {
        JsonObject sale = new JsonObject();
        sale.addProperty("id", 3802);
        sale.addProperty("userId", 1001);
        sale.addProperty("companyId", 1);
        sale.addProperty("goodsName", "Golf lessons 10");
        sale.addProperty("classId", 512);
        sale.addProperty("startDate", LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE));
        sale.addProperty("endDate", LocalDate.now().plusDays(30).format(DateTimeFormatter.BASIC_ISO_DATE));
        synchronized (backend) {
            backend.table("sales").add(sale);
        }
    }

    @Test
    public void seatIsReservedWithALessonOfTheClassCoach() {
        org.junit.Assume.assumeTrue(java.time.LocalTime.now().getHour() < 22);
        golfGoods();
        lessonGoods();
        // The coach teaches nothing else today, so the first lesson slot is free whatever the hour.
        synchronized (backend) {
            String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
            // Coach 2001's schedules of today go to the stash and come back at cleanup.
            java.util.List<JsonObject> taught = backend.where("schedules", s -> Backend.is(s, "coachId", 2001) && Backend.is(s, "startDate", day));
            BeaconAttendanceTest.stashed.addAll(taught);
            backend.delete("schedules", taught::contains);
        }
        logIn(MEMBER, PASSWORD);
        Activity golf = golf(null);
        bookingSeat(golf, 1).performClick();
        // Lessons are toggled on after a seat is picked.
        golf.findViewById(R.id.lesson_toggle_btn).performClick();
        RecyclerView lessons = golf.findViewById(R.id.lesson_recyclerview);
        await(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0);
        // The class and coach spinners each ask for the coach's slots; the slots are shown anew
        // (dropping any choice) with each answer, so both are let in first.
        settle();
        // Laid out explicitly so the first slot's view exists to click.
        lessons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lessons.layout(0, 0, 1080, 1920);
        // The first offered slot's button picks the lesson.
        lessons.getLayoutManager().findViewByPosition(0).findViewById(R.id.button).performClick();
        shadowOf(golf).clickMenuItem(1001);
        if (latestDialog() != null && latestDialog().isShowing() && inDialog(text(R.string.reserve)) != null) {
            inDialog(text(R.string.reserve)).performClick();
        }
        await(() -> {
            synchronized (backend) {
                return backend.find("schedules", s -> Backend.is(s, "classId", 512)) != null;
            }
        });
        synchronized (backend) {
            JsonObject lesson = backend.find("schedules", s -> Backend.is(s, "classId", 512));
            JsonObject practice = backend.find("schedules", s -> Backend.is(s, "classId", 511));
            // The booked lesson belongs to coach 2001.
            assertEquals(2001, lesson.get("coachId").getAsLong());
            // Zero-padded HHmm strings compare in time order: the lesson starts no earlier than
            // the practice it goes with.
            assertTrue(lesson.get("startHour").getAsString().compareTo(practice.get("startHour").getAsString()) >= 0);
        }
    }

    /** A booked piece of the coach's office hours. */
    private static Schedule booked(String startHour, String endHour) {
        // Open and on the same day as the slot window below.
        Schedule schedule = new Schedule();
        schedule.setStartDate("20250115");
        schedule.setStartHour(startHour);
        schedule.setEndDate("20250115");
        schedule.setEndHour(endHour);
        schedule.setOpen(1);
        return schedule;
    }

    @Test
    public void lessonSlotsAreTheCoachsOfficeHoursLessTheirBookings() throws Exception {
        // A Wednesday (dow 3), 10:00 to 12:00: office hours 09:00-11:00 and 11:10-18:00, with
        // bookings at 10:00-10:20 and 10:40-11:00.
        Gson gson = new Gson();
        List<UserOfficeHour> hours = new ArrayList<>();
        // Gson reads the unquoted keys and single-quoted values leniently.
        hours.add(gson.fromJson("{dow:3,startHour:'0900',endHour:'1100'}", UserOfficeHour.class));
        hours.add(gson.fromJson("{dow:3,startHour:'1110',endHour:'1800'}", UserOfficeHour.class));
        List<Schedule> bookings = new ArrayList<>();
        bookings.add(booked("1000", "1020"));
        bookings.add(booked("1040", "1100"));
        SimpleDateFormat at = new SimpleDateFormat("yyyyMMddHHmm");
        List<String> lessons = new ArrayList<>();
        // Window from 10:00 to 12:00, cut into 20-minute lessons; the last two arguments are null.
        for (ReservationGolfLesson lesson : ScheduleHelper.getGolfSlot(at.parse("202501151000"),
                at.parse("202501151200"), hours, bookings, 20, null, null)) {
            // Only FULL_TIME entries are collected.
            if (lesson.type == ReservationGolfLesson.FULL_TIME) {
                // substring(8) drops the eight date digits, leaving HHmm.
                lessons.add(at.format(lesson.startDate).substring(8));
            }
        }
        // The expected starts are the 20-minute steps from 10:00 that lie wholly in office hours
        // and off the bookings: 1000 and 1040 hit bookings, 1100 runs into the gap before 11:10,
        // and 1020, 1120 and 1140 fit.
        assertEquals(Arrays.asList("1020", "1120", "1140"), lessons);
    }

    @Test
    public void lessonsNeedLessonGoods() {
        golfGoods();
        logIn(MEMBER, PASSWORD);
        Activity golf = golf(null);
        bookingSeat(golf, 1).performClick();
        golf.findViewById(R.id.lesson_toggle_btn).performClick();
        // With golf goods alone, toggling lessons shows the not-authorized dialog.
        assertNotNull(inDialog(text(R.string.member_not_authorized_to_take_lessons)));
    }

    @Test
    public void golfPracticeIsBookedAndAttendedFromTheAttendanceButton() {
        org.junit.Assume.assumeTrue(java.time.LocalTime.now().getHour() < 22);
        golfGoods();
        // A slot 30 minutes ahead, made into a golf practice class with seats below.
        long slot = BeaconAttendanceTest.scheduleToday(30, false);
        synchronized (backend) {
            JsonObject schedule = backend.find("schedules", "id", slot);
            schedule.addProperty("classId", 511);
            schedule.addProperty("name", "Golf Practice");
            schedule.addProperty("subject", 11);
            schedule.addProperty("teachMethod", 4);
            schedule.addProperty("position", true);
        }
        BeaconAttendanceTest.deviceAtTheCentreWithItsBeacon();
        MainActivity main = openMain();
        BeaconAttendanceTest.attendPickingTodaysClass(main, "Golf Practice");

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // From the attendance button, the booking screen gets its own action.
        assertEquals(ReserveGolfClassActivity.ACTION_SELF_GOLF_FROM_ATTENDANCE_FLOATING_BUTTION, started.intent.getAction());
        Activity golf = golf(started.intent);
        bookingSeat(golf, 5).performClick();
        shadowOf(golf).clickMenuItem(1001);
        if (latestDialog() != null && latestDialog().isShowing() && inDialog(text(R.string.reserve)) != null) {
            inDialog(text(R.string.reserve)).performClick();
        }
        await(() -> {
            synchronized (backend) {
                // An attend on seat 5 appears.
                return backend.find("scheduleAttends", a -> Backend.is(a, "userId", 1001) && Backend.is(a, "no", 5)) != null;
            }
        });
        synchronized (backend) {
            JsonObject attend = backend.find("scheduleAttends", a -> Backend.is(a, "userId", 1001));
            JsonObject booked = backend.find("schedules", "id", attend.get("scheduleId").getAsString());
            assertEquals(511, booked.get("classId").getAsInt());
            // The same step leaves a reserve on seat 5 for the booked practice schedule.
            assertNotNull(backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", booked.get("id").getAsString()) && Backend.is(r, "no", 5)));
        }
    }

    @Test
    public void practiceSeatIsCancelledBeforeItStarts() {
        org.junit.Assume.assumeTrue(java.time.LocalTime.now().getHour() < 22);
        // A reserved practice an hour ahead, not yet started.
        long scheduleId = BeaconAttendanceTest.scheduleToday(60, true);
        synchronized (backend) {
            JsonObject schedule = backend.find("schedules", "id", scheduleId);
            schedule.addProperty("classId", 511);
            schedule.addProperty("name", "Golf Practice");
            schedule.addProperty("subject", 11);
            schedule.addProperty("teachMethod", 4);
            schedule.addProperty("headLimit", 5);
            backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", scheduleId)).addProperty("no", 2);
        }
        logIn(MEMBER, PASSWORD);
        Activity detail = Robolectric.buildActivity(ScheduleDetailActivity.class,
                new Intent().putExtra("intent.extra.SCHEDULE_ID", scheduleId)).setup().get();
        await(() -> findByText(detail.getWindow().getDecorView(), text(R.string.cancel)) != null);
        findByText(detail.getWindow().getDecorView(), text(R.string.cancel)).performClick();
        // Before its start, the seat is cancelled rather than stopped.
        assertNotNull(inDialog(text(R.string.cancel_class)));
        inDialog(text(R.string.yes)).performClick();
        await(() -> {
            synchronized (backend) {
                // Done once the reserve is gone.
                return backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", scheduleId)) == null;
            }
        });
    }
}
