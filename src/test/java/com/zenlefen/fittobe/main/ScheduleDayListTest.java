/*
 * Checks what the schedule tab shows for days with little or nothing on them: banners, all-day
 * events and the guide that replaces an empty list. Each test signs in through the base class and
 * waits for the first list. Two tests insert a schedule for the PT coach into the backend, jump to
 * the PT class on that day with a retry-reservation intent, and read the guide through
 * ptClassGuideOn. Inserted schedules are removed in finally blocks under the backend's lock, so
 * later tests see only the seeded data.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.CScheduleFragment;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.notification.NoticeActivity;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.network.model.Schedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The schedule tab's day: the centre's banners, its all-day events and the guides of a day without
 * classes (or without PT slots).
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDayListTest extends MainScreenTestBase {

    /** The schedule tab's view (the my-workout tab has the same layout). */
    private static View scheduleTab(MainActivity main) {
        // Looking the view up through the fragment keeps findViewById inside the schedule tab, as
        // the my-workout tab reuses the same ids.
        return MainScreen.fragment(main, CScheduleFragment.class).getView();
    }

    /**
     * Throws if the id is missing or not a TextView, which fails the calling test at that point.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The PT coach's whole day at the centre, to be made a close or a booking. */
    private static JsonObject coachsWholeDay(String day) {
        // Dates are eight-digit strings and hours four-digit text, so 0000 to 2359 covers the
        // whole day; callers add the fields that make it a close or a booking.
        JsonObject schedule = new JsonObject();
        schedule.addProperty("startDate", day);
        schedule.addProperty("endDate", day);
        schedule.addProperty("standardDate", day);
        schedule.addProperty("startHour", "0000");
        schedule.addProperty("endHour", "2359");
        schedule.addProperty("companyId", 1);
        schedule.addProperty("coachId", 2001);
        return schedule;
    }

    /** Opens the PT class on that day (as the retry of a request opens it); returns its guide once it says that. */
    private static View ptClassGuideOn(ActivityController<MainActivity> controller, String day, int says) {
        // The Schedule only needs the class id and the day for the screen's jump; both tests here
        // use class 504.
        MainActivity main = controller.get();
        Schedule pt = new Schedule();
        pt.setClassId(504L);
        pt.setStartDate(day);
        // Delivered as a new intent to the running activity, as a retried request would arrive.
        controller.newIntent(new Intent(main, MainActivity.class)
                .setAction(MainActivity.ACTION_RETRY_RESERVATION_REQUEST)
                .putExtra(MainActivity.EXTRA_REJECTED_SCHEDULE, pt));
        // The guide view is looked up once and read again on each poll.
        View guide = scheduleTab(main).findViewById(R.id.no_schedule_container);
        // Matching the exact text waits past any earlier guide state, such as today's guide shown
        // before the jump.
        await(() -> guide.getVisibility() == View.VISIBLE && guide.findViewById(R.id.no_schedule_desc) != null
                && text(guide, R.id.no_schedule_desc).equals(main.getString(says)));
        // The caller gets the guide already showing the expected text.
        return guide;
    }

    @Test
    public void showsTheRunningBannerTheAllDayEventAndTodaysGuide() {
        // This member's seeded centre has no classes today, so the list holds only the banner row.
        MainActivity main = startMain("member3@fittobe.example", "member3!1234").get();
        View tab = scheduleTab(main);
        RecyclerView list = dayList(main);
        // the banner that runs today (not the one that has ended) above a day without classes
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.banner_title) != null);
        assertEquals("Winter Challenge", text(list.getChildAt(0), R.id.banner_title));
        assertEquals("30 days, 30 workouts", text(list.getChildAt(0), R.id.banner_subtitle));
        View guide = tab.findViewById(R.id.no_schedule_container);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(main.getString(R.string.no_schedule_guide_title_today), text(guide, R.id.title));
        // The banner's click starts an ACTION_VIEW intent; getNextStartedActivity removes it from
        // the queue, so the later notice check reads the next one.
        list.getChildAt(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://lakeside.example/winter-challenge", link.getDataString());

        // the day's all-day event, under the calendar, opens its notice
        tab.findViewById(R.id.calendar_btn).performClick();
        // The all-day list is read only after the calendar button has been pressed.
        RecyclerView allDay = tab.findViewById(R.id.recyclerview_allday);
        await(() -> allDay.getChildCount() == 1);
        // The event's name is the second child of its row.
        assertEquals("Member Day", ((TextView) ((ViewGroup) allDay.getChildAt(0)).getChildAt(1)).getText().toString());
        allDay.getChildAt(0).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is missing, which cannot equal 6003.
        assertEquals(6003L, notice.getLongExtra("intent.notice.id", 0));
    }

    @Test
    public void aClassWithoutClassesThatDayGuidesBackToAllClasses() {
        MainActivity main = startMain().get();
        View tab = scheduleTab(main);
        RecyclerView list = dayList(main);
        // Today's three seeded rows must be in before the spinner is used.
        await(() -> list.getChildCount() == 3);
        // a row names its class's coach
        assertTrue(text(list.getChildAt(0), R.id.trainer_name).contains("Park Jihoon"));
        Spinner classes = tab.findViewById(R.id.class_spinner);
        // The loop keeps the last matching position; -1 remains if no item is named Spin Sprint.
        int spin = -1;
        for (int i = 0; i < classes.getCount(); i++) {
            if ("Spin Sprint".equals(classes.getItemAtPosition(i).toString())) {
                spin = i;
            }
        }
        // Spin Sprint runs tomorrow only
        classes.setSelection(spin);
        // The guide replaces the list once the filtered day has no classes.
        View guide = tab.findViewById(R.id.no_schedule_container);
        await(() -> guide.getVisibility() == View.VISIBLE && guide.findViewById(R.id.no_schedule_desc) != null);
        assertEquals(main.getString(R.string.no_schedule_guide), text(guide, R.id.no_schedule_desc));
        // The guide's button returns to the unfiltered day: the guide hides, the three rows return
        // and the spinner shows the view-all item.
        guide.findViewById(R.id.all_schedule_btn).performClick();
        await(() -> guide.getVisibility() == View.GONE && list.getChildCount() == 3);
        assertEquals(main.getString(R.string.view_all), classes.getSelectedItem().toString());
    }

    @Test
    public void aCoachsAllDayCloseLeavesNoPtSlotsAndLinksItsNotice() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        await(() -> dayList(main).getChildCount() == 3);
        // the coach is away all day in three days' time
        String day = LocalDate.now().plusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject close = coachsWholeDay(day);
        close.addProperty("name", "Coach away");
        close.addProperty("open", 1);
        close.addProperty("allDay", 2);
        close.addProperty("noticeId", 6001);
        synchronized (backend) {
            // Inserted under the backend's lock, like every other backend access here.
            backend.insert("schedules", close);
        }
        // The finally block removes the close even when an assert fails, so later tests see the
        // seeded day.
        try {
            View guide = ptClassGuideOn(controller, day, R.string.no_schedule_future_by_all_day_event);
            // The close leaves the PT class with no rows on that day.
            assertEquals(0, dayList(main).getAdapter().getItemCount());
            TextView desc = guide.findViewById(R.id.no_schedule_desc);
            Spanned link = (Spanned) desc.getText();
            // The span is taken at the first character of the all-day-event words; indexing [0]
            // throws if that text carries no ClickableSpan.
            int at = link.toString().indexOf(main.getString(R.string.all_day_event));
            // the "all day event" words open the notice
            link.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(desc);
            Intent notice = shadowOf(main).getNextStartedActivity();
            assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
            assertEquals(6001L, notice.getLongExtra("intent.notice.id", 0));
        } finally {
            synchronized (backend) {
                backend.delete("schedules", s -> s == close);
            }
        }
    }

    @Test
    public void aCoachBookedOutOnSundayIsNotShownAsAway() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        await(() -> dayList(main).getChildCount() == 3);
        // another member's PT request takes the coach's whole Sunday
        String day = LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.SUNDAY))
                .format(DateTimeFormatter.BASIC_ISO_DATE);
        // Same whole-day span as the close, but as a PT request by another user (1002) with allDay
        // 0.
        JsonObject booked = coachsWholeDay(day);
        booked.addProperty("classId", 504);
        booked.addProperty("teachMethod", 3);
        booked.addProperty("requestUserId", 1002);
        booked.addProperty("open", 1);
        booked.addProperty("allDay", 0);
        synchronized (backend) {
            backend.insert("schedules", booked);
        }
        try {
            // The check is the wait inside ptClassGuideOn: the guide must show the plain
            // no_schedule_guide text, not the all-day-event wording.
            ptClassGuideOn(controller, day, R.string.no_schedule_guide);
        } finally {
            synchronized (backend) {
                backend.delete("schedules", s -> s == booked);
            }
        }
    }
}
