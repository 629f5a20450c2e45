package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.SchedulesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTabTest extends MainScreenTestBase {

    @Test
    public void showsTheDaysClasses() {
        backend.verbose = true;
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = startMain().get();
        SchedulesFragment tab = (SchedulesFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((PullToRefreshRecyclerView) tab.getView().findViewById(R.id.reserve_full_refresh_id)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println("items " + list.getAdapter().getItemCount());
        assertTrue(list.getAdapter().getItemCount() >= 3);
    }
}
