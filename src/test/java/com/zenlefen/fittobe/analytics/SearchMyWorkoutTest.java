/*
 * Drives the movement search screen against the backend once a member is signed in. A search shows
 * its results and stores the keyword, and the Up item returns to the keyword history. A history
 * row either searches again or is deleted, and the screen survives recreation. The helpers read
 * whichever page the container holds and scroll a row into place before reading it. History rows
 * are read from position 1, after the header.
 */
package com.zenlefen.fittobe.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.db.SearchKeywordDAO;
import com.zenlefen.fittobe.ui.main.analytics.SearchMyWorkoutActivity;
import com.zenlefen.fittobe.ui.main.analytics.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** Movement search with its recent-keyword history (the screen has no way in from the main screen). */
@RunWith(RobolectricTestRunner.class)
public class SearchMyWorkoutTest extends AppTestBase {

    static RecyclerView shownList(SearchMyWorkoutActivity search) {
        // Idling first lets a pending fragment transaction commit, so the fragment found is the
        // page now shown.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = search.getSupportFragmentManager().findFragmentById(R.id.container);
        View list = page.getView().findViewById(R.id.pull_to_refresh_list_view);
        // The two pages hold their lists differently: one wraps its RecyclerView in a
        // PullToRefreshRecyclerView, the other has a plain one.
        return list instanceof PullToRefreshRecyclerView ? ((PullToRefreshRecyclerView) list).getRefreshableView()
                : page.getView().findViewById(R.id.recyclerview);
    }

    static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled in and the looper run for 100 ms first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void searchKeepsTheKeywordWhichSearchesAgainAndCanBeDeleted() {
        MainScreen.signInAndOpen();
        SearchMyWorkoutActivity search = Robolectric.buildActivity(SearchMyWorkoutActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("squat");
        search.findViewById(R.id.search_btn).performClick();
        await(() -> shownList(search).getAdapter() != null && shownList(search).getAdapter().getItemCount() == 2);
        assertEquals("Front Squat", text(shownList(search), 0, R.id.name));
        assertEquals("Back Squat", text(shownList(search), 1, R.id.name));

        // Back to the history: the header and the keyword.
        search.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        RecyclerView history = shownList(search);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("squat", text(history, 1, R.id.keyword));

        // A tap on the keyword searches it again.
        history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        // The history list also has two rows, so the wait checks that a different list is shown
        // before it counts rows; without that it could end before the page switches.
        await(() -> shownList(search) != history && shownList(search).getAdapter() != null
                && shownList(search).getAdapter().getItemCount() == 2);

        search.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        RecyclerView again = shownList(search);
        // Row 1 is the keyword under the header, and deleting it must remove the stored keyword
        // itself, not only the row.
        again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_btn).performClick();
        assertTrue(search.getSearchKeywordDAO().selectTop20().isEmpty());
    }

    @Test
    public void aKeywordTappedAfterDeletesSearchesTheKeywordShown() {
        MainScreen.signInAndOpen();
        SearchKeywordDAO keywords = new SearchKeywordDAO(RuntimeEnvironment.getApplication());
        for (String keyword : new String[]{"lunge", "squat", "deadlift", "plank"}) {
            keywords.save(keyword);
        }
        SearchMyWorkoutActivity search = Robolectric.buildActivity(SearchMyWorkoutActivity.class).setup().get();
        RecyclerView history = shownList(search);
        // Each delete of row 1 shifts the later keywords up, and the one-second idle lets each
        // removal settle before the next tap.
        for (int i = 0; i < 2; i++) {
            history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_btn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The keyword is read from the row as it is shown, so the assertion holds whatever order
        // the history uses.
        String shown = text(history, 1, R.id.keyword);
        history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        assertEquals(shown, ((EditText) search.findViewById(R.id.search_input)).getText().toString());
    }

    @Test
    public void theScreenComesBackAfterARotationWhileResultsAreShown() {
        MainScreen.signInAndOpen();
        ActivityController<SearchMyWorkoutActivity> screen = Robolectric.buildActivity(SearchMyWorkoutActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.search_input)).setText("squat");
        screen.get().findViewById(R.id.search_btn).performClick();
        // Waiting for SearchResultFragment makes the recreation happen while results, not the
        // history, are shown.
        await(() -> shownList(screen.get()) != null && screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof SearchResultFragment);

        // recreate tears the activity down and builds it again, as a rotation does; the rebuilt
        // screen is expected to show the history with "squat" under its header.
        screen.recreate();
        assertEquals("squat", text(shownList(screen.get()), 1, R.id.keyword));
    }
}
