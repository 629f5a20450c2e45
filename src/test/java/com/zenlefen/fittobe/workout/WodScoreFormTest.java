package com.zenlefen.fittobe.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.LayoutsTest;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Wod;
import com.zenlefen.fittobe.ui.main.workout.wod.WodView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The score form a WOD gets from its sub-type, and what a filled form passes. */
@RunWith(RobolectricTestRunner.class)
public class WodScoreFormTest extends AppTestBase {

    static WodView form(String wodJson) {
        LayoutsTest.Host host = Robolectric.buildActivity(LayoutsTest.Host.class).setup().get();
        WodView view = new WodView(host);
        host.setContentView(view, new FrameLayout.LayoutParams(1080, 20000));
        view.bind(new Gson().fromJson(wodJson, Wod.class), null, 1L, true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return view;
    }

    static RecyclerView rows(WodView view) {
        return view.findViewById(R.id.workout_score_list);
    }

    static void time(WodView view, int row, String minutes, String seconds) {
        View holder = rows(view).findViewHolderForAdapterPosition(row).itemView;
        ((EditText) holder.findViewById(R.id.timeMinInput)).setText(minutes);
        ((EditText) holder.findViewById(R.id.timeSecInput)).setText(seconds);
    }

    @Test
    public void forTimeTakesOneTimeWithSecondsUnderSixty() {
        MainScreen.signInAndOpen();
        WodView view = form("{workout:{id:7001,subType:1},workoutBuckets:[{id:1,type:1,rounds:1,movementBuckets:[]}]}");
        assertEquals(1, rows(view).getAdapter().getItemCount());

        time(view, 0, "4", "75");
        assertFalse(view.checkAndApplyWorkoutScore());
        time(view, 0, "4", "15");
        assertTrue(view.checkAndApplyWorkoutScore());
        assertEquals(255f, view.getWorkoutScore().getWorkoutScoreDetails().get(0).getScoreValue(), 0.01f);
    }

    @Test
    public void roundsForTimeTakeATimePerRoundAllOrNone() {
        MainScreen.signInAndOpen();
        WodView view = form("{workout:{id:7003,subType:4},workoutBuckets:[{id:1,type:1,rounds:3,movementBuckets:[]}]}");
        assertEquals(3, rows(view).getAdapter().getItemCount());

        // No round filled: no score is sent.
        assertTrue(view.checkAndApplyWorkoutScore());
        assertNull(view.getWorkoutScore());

        view = form("{workout:{id:7003,subType:4},workoutBuckets:[{id:1,type:1,rounds:3,movementBuckets:[]}]}");
        time(view, 0, "3", "10");
        assertFalse(view.checkAndApplyWorkoutScore());
        time(view, 1, "3", "20");
        time(view, 2, "3", "30");
        assertTrue(view.checkAndApplyWorkoutScore());
        assertEquals(3, view.getWorkoutScore().getWorkoutScoreDetails().size());
        assertEquals(210f, view.getWorkoutScore().getWorkoutScoreDetails().get(2).getScoreValue(), 0.01f);
    }

    @Test
    public void notCompleteSendsNoDetails() {
        MainScreen.signInAndOpen();
        WodView view = form("{workout:{id:7001,subType:1},workoutBuckets:[{id:1,type:1,rounds:1,movementBuckets:[]}]}");
        view.findViewById(R.id.not_complete_btn).performClick();
        assertTrue(view.checkAndApplyWorkoutScore());
        assertFalse(view.getWorkoutScore().getCompletion());
        assertNull(view.getWorkoutScore().getWorkoutScoreDetails());
    }
}
