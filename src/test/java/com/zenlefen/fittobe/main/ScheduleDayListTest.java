package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.CScheduleFragment;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.notification.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The schedule tab's day: the centre's banners, its all-day events and the guides of a day without classes. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDayListTest extends MainScreenTestBase {

    /** The schedule tab's view (the my-workout tab has the same layout). */
    private static View scheduleTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CScheduleFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no schedule tab");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRunningBannerTheAllDayEventAndTodaysGuide() {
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
        list.getChildAt(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://lakeside.example/winter-challenge", link.getDataString());

        // the day's all-day event, under the calendar, opens its notice
        tab.findViewById(R.id.calendar_btn).performClick();
        RecyclerView allDay = tab.findViewById(R.id.recyclerview_allday);
        await(() -> allDay.getChildCount() == 1);
        assertEquals("Member Day", ((TextView) ((android.view.ViewGroup) allDay.getChildAt(0)).getChildAt(1)).getText().toString());
        allDay.getChildAt(0).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(6003L, notice.getLongExtra("intent.notice.id", 0));
    }

    @Test
    public void aClassWithoutClassesThatDayGuidesBackToAllClasses() {
        MainActivity main = startMain().get();
        View tab = scheduleTab(main);
        RecyclerView list = dayList(main);
        await(() -> list.getChildCount() == 3);
        Spinner classes = tab.findViewById(R.id.class_spinner);
        int spin = -1;
        for (int i = 0; i < classes.getCount(); i++) {
            if ("Spin Sprint".equals(classes.getItemAtPosition(i).toString())) {
                spin = i;
            }
        }
        // Spin Sprint runs tomorrow only
        classes.setSelection(spin);
        View guide = tab.findViewById(R.id.no_schedule_container);
        await(() -> guide.getVisibility() == View.VISIBLE && guide.findViewById(R.id.no_schedule_desc) != null);
        assertEquals(main.getString(R.string.no_schedule_guide), text(guide, R.id.no_schedule_desc));
        guide.findViewById(R.id.all_schedule_btn).performClick();
        await(() -> guide.getVisibility() == View.GONE && list.getChildCount() == 3);
        assertEquals(main.getString(R.string.view_all), classes.getSelectedItem().toString());
    }
}
