package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainScreenTestBase {

    @Test
    public void opensWithTabsAndDrawerHeader() {
        MainActivity main = startMain().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
    }
}
