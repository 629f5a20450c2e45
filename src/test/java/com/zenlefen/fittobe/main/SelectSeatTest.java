/*
 * Reserves a seat in a seat-assigned class, starting from the class detail screen. The detail's
 * reserve button, once confirmed, starts SelectSeatActivity for a result; the test builds that
 * activity from the recorded intent, then picks seats on its board and submits each pick with the
 * menu item 1001. A broken seat and a taken seat leave no reservation; a free seat creates one,
 * whose seat number mine() reads from the backend. Closing the completion dialog finishes the
 * screen with RESULT_OK and the schedule id for the detail.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.ui.main.schedule.SelectSeatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Reserving a seat-assigned class: the detail's reserve opens the seat board, the chosen seat is reserved. */
@RunWith(RobolectricTestRunner.class)
public class SelectSeatTest extends MainScreenTestBase {
    /** Tomorrow's Reformer class; Lee Jun holds seat 2 (seed-schedule.json). */
    private static final long REFORMER = 911;

    /**
     * Null until the member, user 1001, holds a reservation on this class.
     */
    private static JsonObject mine() {
        synchronized (backend) {
            return backend.find("scheduleReserves", r -> Backend.is(r, "scheduleId", REFORMER) && Backend.is(r, "userId", 1001));
        }
    }

    @Test
    public void reservesTheChosenSeat() {
        ScheduleDetailActivity detail = ScheduleDetailTest.openDetail(REFORMER);
        ScheduleDetailTest.card(detail, R.id.class_btn).performClick();
        ScheduleDetailTest.confirm();
        // The detail starts the seat screen for a result rather than reserving at once; the
        // request code must be 2000.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(SelectSeatActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2000, started.requestCode);

        // Built from the recorded intent, so the seat screen gets the extras the detail passed.
        SelectSeatActivity seats = Robolectric.buildActivity(SelectSeatActivity.class, started.intent).setup().get();
        RecyclerView board = seats.findViewById(R.id.seat_recyclerview);
        // The board is ready once all six seats are laid out.
        await(() -> board.getAdapter() != null && board.getChildCount() == 6);
        // seat 6 is out of order (the room's failures): a tap doesn't choose it
        board.getChildAt(5).findViewById(R.id.container).performClick();
        // Submitting with only the broken seat tapped must not reserve anything; mine() is still
        // null below.
        shadowOf(seats).clickMenuItem(1001);

        // seat 2 is taken: the server refuses it
        board.getChildAt(1).findViewById(R.id.container).performClick();
        shadowOf(seats).clickMenuItem(1001);
        // A refusal keeps the seat screen open and shows a dialog naming the seat as taken.
        await(() -> !seats.isFinishing() && ScheduleDetailTest.dialogMessage() != null
                && ScheduleDetailTest.dialogMessage().contains("taken"));
        assertEquals(null, mine());

        // The third child is seat 3, which is free.
        board.getChildAt(2).findViewById(R.id.container).performClick();
        shadowOf(seats).clickMenuItem(1001);
        await(() -> mine() != null);
        // The reservation's "no" field holds the chosen seat number.
        assertEquals(3, Backend.num(mine(), "no", 0));
        await(() -> ScheduleDetailTest.dialogMessage() != null
                && ScheduleDetailTest.dialogMessage().equals(seats.getString(R.string.seat_reservation_complete_format, 3)));
        // the dialog's OK button
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_negative).performClick();
        // Closing the completion dialog finishes the seat screen.
        assertTrue(seats.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(seats).getResultCode());
        Intent result = shadowOf(seats).getResultIntent();
        assertNotNull(result);
        // The result returns the schedule id, with -1 read if the extra is missing.
        assertEquals(REFORMER, result.getLongExtra("intent.extra.SCHEDULE_ID", -1));
    }
}
