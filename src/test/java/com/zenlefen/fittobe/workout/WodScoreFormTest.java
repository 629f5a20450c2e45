/*
 * Builds WodView score forms straight from WOD JSON and checks the rows each sub-type gets and
 * when checkAndApplyWorkoutScore accepts the input. One test also fills a twelve-round form inside
 * the story editor and reads the saved score back from the backend. Times are typed as minutes and
 * seconds and kept as total seconds, as the 255 and 210 checks show. checkAndApplyWorkoutScore
 * returns false on rejected input, and getWorkoutScore can be null when nothing was filled.
 */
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
import com.google.gson.JsonObject;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.LayoutsTest;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Wod;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.workout.WorkoutActivity;
import com.zenlefen.fittobe.ui.main.workout.wod.WodView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The score form a WOD gets from its sub-type, and what a filled form passes. */
@RunWith(RobolectricTestRunner.class)
public class WodScoreFormTest extends AppTestBase {

    static WodView form(String wodJson) {
        // A bare host activity, so the form is tested outside the story editor.
        LayoutsTest.Host host = Robolectric.buildActivity(LayoutsTest.Host.class).setup().get();
        WodView view = new WodView(host);
        // A 20000-pixel-tall frame gives the list room to lay out every row, so each row has a
        // view holder.
        host.setContentView(view, new FrameLayout.LayoutParams(1080, 20000));
        view.bind(new Gson().fromJson(wodJson, Wod.class), null, 1L, true);
        // Runs main-looper work due within 100 ms, so whatever bind posted has finished before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return view;
    }

    static RecyclerView rows(WodView view) {
        return view.findViewById(R.id.workout_score_list);
    }

    static void time(WodView view, int row, String minutes, String seconds) {
        // Null for a row that is not laid out, so this works only for rows on screen.
        View holder = rows(view).findViewHolderForAdapterPosition(row).itemView;
        ((EditText) holder.findViewById(R.id.timeMinInput)).setText(minutes);
        ((EditText) holder.findViewById(R.id.timeSecInput)).setText(seconds);
    }

    @Test
    public void forTimeTakesOneTimeWithSecondsUnderSixty() {
        MainScreen.signInAndOpen();
        WodView view = form("{workout:{id:7001,subType:1},workoutBuckets:[{id:1,type:1,rounds:1,movementBuckets:[]}]}");
        // Sub-type 1 gets a single time row.
        assertEquals(1, rows(view).getAdapter().getItemCount());

        time(view, 0, "4", "75");
        // 75 seconds is refused: seconds must be under 60.
        assertFalse(view.checkAndApplyWorkoutScore());
        time(view, 0, "4", "15");
        assertTrue(view.checkAndApplyWorkoutScore());
        // 4 min 15 s = 4 × 60 + 15 = 255 seconds.
        assertEquals(255f, view.getWorkoutScore().getWorkoutScoreDetails().get(0).getScoreValue(), 0.01f);
    }

    @Test
    public void roundsForTimeTakeATimePerRoundAllOrNone() {
        MainScreen.signInAndOpen();
        WodView view = form("{workout:{id:7003,subType:4},workoutBuckets:[{id:1,type:1,rounds:3,movementBuckets:[]}]}");
        // Sub-type 4 gets one row per round: 3 rounds give 3 rows.
        assertEquals(3, rows(view).getAdapter().getItemCount());

        // No round filled: no score is sent.
        assertTrue(view.checkAndApplyWorkoutScore());
        assertNull(view.getWorkoutScore());

        // A fresh form, since the first one has already applied an empty score.
        view = form("{workout:{id:7003,subType:4},workoutBuckets:[{id:1,type:1,rounds:3,movementBuckets:[]}]}");
        time(view, 0, "3", "10");
        // One round of three filled is refused: either every round is filled or none is.
        assertFalse(view.checkAndApplyWorkoutScore());
        time(view, 1, "3", "20");
        time(view, 2, "3", "30");
        assertTrue(view.checkAndApplyWorkoutScore());
        assertEquals(3, view.getWorkoutScore().getWorkoutScoreDetails().size());
        // Third round: 3 × 60 + 30 = 210 seconds.
        assertEquals(210f, view.getWorkoutScore().getWorkoutScoreDetails().get(2).getScoreValue(), 0.01f);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void twelveRoundsCompleteInTheStoryEditorOnAPhoneScreen() {
        JsonObject story;
        synchronized (backend) {
            // WOD 7012 with one twelve-round bucket is added, and story 9002 is pointed at it so
            // its editor shows that form.
            backend.table("wods").add(new Gson().fromJson("{workout:{id:7012,companyId:1,title:'Twelve',type:1,subType:4,scoreType:1},"
                    + "workoutBuckets:[{id:7112,workoutId:7012,type:1,rounds:12,bucketOrder:1,movementBuckets:[]}]}", JsonObject.class));
            story = backend.find("workoutStories", "id", 9002);
            story.addProperty("workoutId", 7012);
        }
        try {
            MainActivity main = MainScreen.signInAndOpen();
            RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
            // Menu entry 0 of the second card opens the story editor.
            WorkoutStoryTest.menu(WorkoutStoryTest.card(feed, 1), 0);
            WorkoutActivity editor = Robolectric.buildActivity(WorkoutActivity.class,
                    shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
            await(() -> editor.findViewById(R.id.workout_story_container).getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView rows = editor.findViewById(R.id.workout_score_list);
            assertEquals(12, rows.getAdapter().getItemCount());
            for (int round = 0; round < 12; round++) {
                // The member scrolls down to each round and types its time.
                rows.scrollToPosition(round);
                shadowOf(Looper.getMainLooper()).idle();
                View row = rows.findViewHolderForAdapterPosition(round).itemView;
                ((EditText) row.findViewById(R.id.timeMinInput)).setText("2");
                ((EditText) row.findViewById(R.id.timeSecInput)).setText(String.valueOf(round));
            }
            // The menu item with id 4001 submits the story; the test then waits for the editor to
            // finish.
            shadowOf(editor).clickMenuItem(4001);
            await(editor::isFinishing);
            synchronized (backend) {
                // The saved story now carries a scoreId, which leads to the score row and its 12
                // round details.
                JsonObject score = backend.find("workoutScores", "id", story.get("scoreId").getAsLong());
                assertEquals(12, score.getAsJsonArray("workoutScoreDetails").size());
            }
        } finally {
            synchronized (backend) {
                // Puts story 9002 back on WOD 7002 and removes the score and WOD this test made,
                // so other tests see the seed data.
                story.addProperty("workoutId", 7002);
                if (story.has("scoreId")) {
                    long scoreId = story.remove("scoreId").getAsLong();
                    backend.delete("workoutScores", score -> score.get("id").getAsLong() == scoreId);
                }
                backend.delete("wods", wod -> wod.getAsJsonObject("workout").get("id").getAsLong() == 7012);
            }
        }
    }

    @Test
    public void notCompleteSendsNoDetails() {
        MainScreen.signInAndOpen();
        WodView view = form("{workout:{id:7001,subType:1},workoutBuckets:[{id:1,type:1,rounds:1,movementBuckets:[]}]}");
        // Marking the WOD not complete is accepted with no times entered, giving completion false
        // and no details.
        view.findViewById(R.id.not_complete_btn).performClick();
        assertTrue(view.checkAndApplyWorkoutScore());
        assertFalse(view.getWorkoutScore().getCompletion());
        assertNull(view.getWorkoutScore().getWorkoutScoreDetails());
    }
}
