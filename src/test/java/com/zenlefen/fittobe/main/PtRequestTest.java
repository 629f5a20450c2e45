/*
 * Drives a PT slot request through the main screen against the test backend. Each test signs in
 * with startMain, waits for today's three seeded rows, then sends a retry-reservation intent
 * carrying a Schedule with class 504 and a date, which makes the screen jump to the PT class on
 * that day. One test checks the class spinner and calendar after the jump. The other taps the
 * day's last free slot, accepts the time picker, and reads the created schedule back through
 * request(), removing it and its reserves before asserting so the other tests see the seeded data.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Backend;

/** A PT slot request: the PT class, its coach's free slots, a start time, schedule/create. */
@RunWith(RobolectricTestRunner.class)
public class PtRequestTest extends MainScreenTestBase {

    /**
     * Returns the schedule that user 1001 requested for class 504, or null while none exists; like
     * every other backend access here, it holds the backend's monitor.
     */
    private static JsonObject request() {
        synchronized (backend) {
            return backend.find("schedules", s -> Backend.is(s, "requestUserId", 1001) && Backend.is(s, "classId", 504));
        }
    }

    @Test
    public void retryOfARejectedRequestOpensThePtClassOnItsDay() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        // The intent is sent only after the first day list is in, so the jump starts from a loaded
        // screen.
        await(() -> dayList(main).getChildCount() == 3);
        Schedule rejected = new Schedule();
        rejected.setClassId(504L);
        // BASIC_ISO_DATE gives eight digits (year, month, day), the same form the backend stores
        // in startDate, which the second test compares directly.
        rejected.setStartDate(LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        // newIntent hands the intent to the running activity's onNewIntent instead of building a
        // second MainActivity.
        controller.newIntent(new Intent(main, MainActivity.class)
                .setAction(MainActivity.ACTION_RETRY_RESERVATION_REQUEST)
                .putExtra(MainActivity.EXTRA_REJECTED_SCHEDULE, rejected));
        // Runs the main-looper work the intent queued, so the spinner and calendar are updated
        // before they are read.
        idle();
        Spinner classes = main.findViewById(R.id.class_spinner);
        assertEquals("Personal Training", classes.getSelectedItem().toString());
        MaterialCalendarView calendar = main.findViewById(R.id.materialcalendar_view);
        // Both sides are built from the same date string, so the check is on the selected day
        // alone.
        assertEquals(CalendarDay.from(DateHelper.toDate(rejected.getStartDate())), calendar.getSelectedDate());
    }

    @Test
    public void requestsAFreeSlotOfTheCoach() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 3);
        // the PT class on tomorrow, whose slots are all ahead (as the retry of a request opens it)
        Schedule day = new Schedule();
        day.setClassId(504L);
        day.setStartDate(LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE));
        controller.newIntent(new Intent(main, MainActivity.class)
                .setAction(MainActivity.ACTION_RETRY_RESERVATION_REQUEST)
                .putExtra(MainActivity.EXTRA_REJECTED_SCHEDULE, day));
        // Waits until the coach's slots are loaded: the list has rows and the last visible row's
        // reserve button is shown.
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.reserve_btn).getVisibility() == View.VISIBLE);
        // a free slot (the last row of the day) asks for a start time
        list.getChildAt(list.getChildCount() - 1).performClick();
        // The picker dialog can show before its content view exists, so the wait also requires the
        // picker view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.picker) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepts the picker's preselected start time.
        picker.findViewById(R.id.dialog_btn_positive).performClick();
        // The request is created after a round trip, so it is polled for rather than read at once.
        await(() -> request() != null);
        JsonObject request = request();
        // The cleanup runs before the asserts, so the created request is removed even if an assert
        // then fails.
        synchronized (backend) {
            // the other tests' day lists stay as seeded
            backend.delete("schedules", r -> r == request);
            backend.delete("scheduleReserves", r -> Backend.is(r, "scheduleId", Backend.str(request, "id")));
        }
        // Backend.num gives 0 when the field is missing, so a request without "open" fails here.
        assertEquals(9, Backend.num(request, "open", 0));
        assertEquals(day.getStartDate(), Backend.str(request, "startDate"));
        assertEquals(Backend.str(request, "coachId"), "2001");
    }
}
