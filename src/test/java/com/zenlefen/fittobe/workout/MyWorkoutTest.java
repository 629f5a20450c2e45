/*
 * Drives the workout tab of the signed-in main screen. The first load shows 20 stories, pulling up
 * appends the next page, and tapping today's cell on the calendar replaces the feed with that
 * day's stories. The helpers read stories out of the shared base adapter and find a calendar cell
 * by walking the view tree with reflection.
 */
package com.zenlefen.fittobe.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.MyWorkoutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The workout log tab: the member's stories paged by 20 and the stories of a day picked on the calendar. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkoutTest extends AppTestBase {

    @Test
    public void feedPagesByTwentyAndCalendarDayShowsThatDaysStories() {
        MainActivity main = MainScreen.signInAndOpen();
        RecyclerView feed = MainScreen.openTab(main, 1, R.id.my_workout_full_refresh_id);
        assertEquals(20, feed.getAdapter().getItemCount());
        assertEquals(9001L, (long) story(feed, 0).getId());

        // Pulling up at the end brings the three older stories.
        MainScreen.pullUp(main.findViewById(R.id.my_workout_full_refresh_id));
        // 20 from the first page plus the 3 older ones makes 23; the last of them, at position 22,
        // is the oldest.
        await(() -> feed.getAdapter().getItemCount() == 23);
        assertEquals("Day 21: steady work.", story(feed, 22).getContent());

        // Today on the calendar: the two classes attended today.
        View tab = MainScreen.fragment(main, MyWorkoutFragment.class).getView();
        tab.findViewById(R.id.calendar_btn).performClick();
        View today = findDay(tab.findViewById(R.id.materialcalendar_view), CalendarDay.today());
        assertNotNull(today);
        today.performClick();
        // The adapter may be replaced while the day loads, hence the null check.
        await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 2);
        assertEquals(9001L, (long) story(feed, 0).getId());
        assertEquals(9002L, (long) story(feed, 1).getId());
    }

    @SuppressWarnings("unchecked")
    static WorkoutStory story(RecyclerView list, int position) {
        return ((BaseRecyclerViewAdapter<WorkoutStory>) list.getAdapter()).getItem(position);
    }

    /** The calendar's cell of that day (the library's DayView, a package-private class). */
    static View findDay(View view, CalendarDay day) {
        // Matched by simple name because the class cannot be referenced from here; disabled cells
        // are skipped.
        if (view.getClass().getSimpleName().equals("DayView") && view.isEnabled()) {
            try {
                java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
                // Needed because a public method of a package-private class cannot otherwise be
                // invoked reflectively from another package.
                getDate.setAccessible(true);
                // CalendarDay compares by date, so today matches the cell that shows today's date.
                if (day.equals(getDate.invoke(view))) {
                    return view;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // Depth first: the first matching cell in child order wins, and null comes back when none
        // matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
