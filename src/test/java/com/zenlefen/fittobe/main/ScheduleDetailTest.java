/*
 * Exercises the class detail screen against the backend, as the signed-in member with user id
 * 1001. openDetail signs in, opens ScheduleDetailActivity with a schedule id and waits for the
 * list, whose first row is the class card that card() reads. Reserving and cancelling go through
 * the card's button and the app's confirm dialog, answered by confirm(), then poll the backend
 * through reserve() and the button's text. Tests that change seeded schedules, workouts or
 * reserves put them back in finally blocks under the backend's lock. SelectSeatTest reuses
 * openDetail, card, confirm and dialogMessage.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The class detail screen: its card and stories, reserving, the waiting list and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDetailTest extends MainScreenTestBase {
    /** Tomorrow's Morning Yoga (seed.json), and tomorrow's Spin Sprint, full with one place (seed-schedule.json). */
    private static final long YOGA_TOMORROW = 2;
    /**
     * Only one place is left, so the member's reservation goes to the waiting list.
     */
    private static final long FULL_SPIN = 901;

    /**
     * The schedule id goes in the "intent.extra.SCHEDULE_ID" extra; the wait needs an adapter and
     * at least one laid-out row, so card() can read child 0 at once.
     */
    static ScheduleDetailActivity openDetail(long scheduleId) {
        logIn("member@fittobe.example", "member!1234");
        Intent intent = new Intent().putExtra("intent.extra.SCHEDULE_ID", scheduleId);
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, intent).setup().get();
        await(() -> list(detail).getAdapter() != null && list(detail).getChildCount() > 0);
        return detail;
    }

    static RecyclerView list(ScheduleDetailActivity detail) {
        // The pull-to-refresh wrapper holds the RecyclerView; getRefreshableView returns it.
        return ((PullToRefreshRecyclerView) detail.findViewById(R.id.schedule_detail_full_refresh_id)).getRefreshableView();
    }

    static TextView card(ScheduleDetailActivity detail, int id) {
        // Child 0 is the first laid-out row, the class card, while the list is at the top.
        return list(detail).getChildAt(0).findViewById(id);
    }

    /** The message of the dialog on top, or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog exists, when the latest one is closed, or when it has no
        // message view.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.dialog_message);
        return message == null ? null : message.getText().toString();
    }

    /** Answers the app's confirm dialog with its positive button. */
    static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The message is read before the click, which can close the dialog.
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        return message;
    }

    private static JsonObject reserve(long scheduleId) {
        synchronized (backend) {
            // Null until the server has stored the member's reservation for that schedule.
            return backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", scheduleId) && Backend.is(r, "userId", 1001));
        }
    }

    private static JsonObject schedule(long id) {
        synchronized (backend) {
            // Reads the seeded schedule itself, so changes made through it stay in the backend.
            return backend.find("schedules", "id", id);
        }
    }

    @Test
    public void showsClassCardWorkoutAndOtherMembersStories() {
        ScheduleDetailActivity detail = openDetail(1);
        assertEquals("Morning Yoga", card(detail, R.id.class_name).getText().toString());
        assertEquals("Sun Salutation Flow", card(detail, R.id.workout_name).getText().toString());
        // the class card, then the stories: Lee Jun's (seed-schedule.json) and the member's own (seed-workout.json)
        assertEquals(3, list(detail).getAdapter().getItemCount());
        // Scrolling and then idling lays out row 1, so findViewHolderForAdapterPosition does not
        // return null for a row off screen.
        list(detail).scrollToPosition(1);
        idle();
        TextView writer = list(detail).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("Workout story by jun", writer.getText().toString());
    }

    @Test
    public void workoutWhoseFirstLineIsAMovementShowsIt() {
        JsonObject workout;
        String written;
        // The old description is kept under the lock and written back in the finally block.
        synchronized (backend) {
            workout = backend.find("workouts", "id", 7001);
            written = workout.get("description").getAsString();
            workout.addProperty("description", "# Breathing 5 min\n^ Sun salutation");
        }
        try {
            ScheduleDetailActivity detail = openDetail(1);
            RecyclerView buckets = list(detail).getChildAt(0).findViewById(R.id.workout_bucket_list);
            // The two-line description yields two buckets in the card.
            assertEquals(2, buckets.getAdapter().getItemCount());
        } finally {
            synchronized (backend) {
                workout.addProperty("description", written);
            }
        }
    }

    @Test
    public void reservesAndCancelsAClass() {
        // none kept by an earlier test class (the store outlives a test)
        ReservedScheduleDAO kept = new ReservedScheduleDAO();
        java.util.List<Long> left = new java.util.ArrayList<>();
        kept.findAll().forEach(r -> left.add(r.getId()));
        left.forEach(kept::delete);
        // Waiting for an empty store makes the later size check of 1 count only this reservation.
        await(() -> kept.findAll().isEmpty());
        ScheduleDetailActivity detail = openDetail(YOGA_TOMORROW);
        card(detail, R.id.class_btn).performClick();
        confirm();
        await(() -> reserve(YOGA_TOMORROW) != null);
        await(() -> detail.getString(R.string.cancel).equals(card(detail, R.id.class_btn).getText().toString()));
        // A direct reservation is stored with coachApproval 1, unlike the waiting list's 2.
        assertEquals(1, Backend.num(reserve(YOGA_TOMORROW), "coachApproval", 0));
        // the class alarm: set an hour before the start, and the reservation kept for the beacon scan
        AlarmManager alarms = (AlarmManager) detail.getSystemService(Context.ALARM_SERVICE);
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        // The start is the stored startDate with 0700 appended; the alarm must fire 3600000 ms
        // earlier, so a 07:00 class gets a 06:00 alarm.
        long start = DateHelper.toDate(Backend.str(schedule(YOGA_TOMORROW), "startDate") + "0700").getTime();
        assertEquals(start - 3600000L, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
        // A new DAO is made on each poll to read the store's current content.
        await(() -> new ReservedScheduleDAO().findAll().size() == 1);

        // Cancelling reverses each effect: reserve removed, button back to reserve, alarm gone,
        // store empty.
        card(detail, R.id.class_btn).performClick();
        confirm();
        await(() -> reserve(YOGA_TOMORROW) == null);
        await(() -> detail.getString(R.string.reserve).equals(card(detail, R.id.class_btn).getText().toString()));
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() == null);
        await(() -> new ReservedScheduleDAO().findAll().isEmpty());
    }

    @Test
    public void cancellingPastTheClassesDeadlineIsRefused() {
        synchronized (backend) {
            // 2880 minutes is two days, longer than the time left until tomorrow's class, so the
            // cancel must be refused.
            schedule(YOGA_TOMORROW).addProperty("reserveCancelTime", 2880);
            JsonObject reserve = new JsonObject();
            reserve.addProperty("scheduleId", YOGA_TOMORROW);
            reserve.addProperty("userId", 1001);
            reserve.addProperty("coachApproval", 1);
            // A stored reservation makes the detail open with the cancel button.
            backend.insert("scheduleReserves", reserve);
        }
        try {
            ScheduleDetailActivity detail = openDetail(YOGA_TOMORROW);
            await(() -> detail.getString(R.string.cancel).equals(card(detail, R.id.class_btn).getText().toString()));
            card(detail, R.id.class_btn).performClick();
            confirm();
            // The refusal dialog quotes the deadline in minutes.
            await(() -> dialogMessage() != null && dialogMessage().contains("until 2880 minutes before"));
            // The refused cancel leaves the reservation in place.
            assertNotNull(reserve(YOGA_TOMORROW));
        } finally {
            synchronized (backend) {
                // The deadline is set back to 120 and the reservation removed, whether or not the
                // asserts passed.
                schedule(YOGA_TOMORROW).addProperty("reserveCancelTime", 120);
                backend.delete("scheduleReserves", r -> Backend.is(r, "scheduleId", YOGA_TOMORROW) && Backend.is(r, "userId", 1001));
            }
        }
    }

    @Test
    public void fullClassPutsTheMemberOnTheWaitingList() {
        ScheduleDetailActivity detail = openDetail(FULL_SPIN);
        card(detail, R.id.class_btn).performClick();
        // confirm returns the dialog's message, which must be reservation_waiting_popup formatted
        // with 0.
        assertEquals(detail.getString(R.string.reservation_waiting_popup, 0), confirm());
        await(() -> reserve(FULL_SPIN) != null);
        // A waiting-list entry is stored with coachApproval 2.
        assertEquals(2, Backend.num(reserve(FULL_SPIN), "coachApproval", 0));

        await(() -> detail.getString(R.string.cancel).equals(card(detail, R.id.class_btn).getText().toString()));
        card(detail, R.id.class_btn).performClick();
        // Cancelling a waiting-list entry asks with the waiting-specific text.
        assertEquals(detail.getString(R.string.cancel_class_waiting), confirm());
        await(() -> reserve(FULL_SPIN) == null);
        assertNull(reserve(FULL_SPIN));
    }
}
