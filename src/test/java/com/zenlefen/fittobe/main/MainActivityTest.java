/*
 * Starts MainActivity through startMain from the base class and checks what a signed-in member
 * sees: three tabs, the drawer header, the company name in the action bar, drawer navigation and
 * the exit confirmation. The expected names and e-mail come from the account and company the base
 * class sets up.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.navigation.MySalesActivity;
import com.zenlefen.fittobe.ui.navigation.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen of a signed-in member: tabs, drawer and its items, the company logo, leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainScreenTestBase {

    @Test
    public void opensWithTabsDrawerHeaderAndLogo() {
        MainActivity main = startMain().get();
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tablayout)).getTabCount());
        assertEquals("minji", ((TextView) main.findViewById(R.id.user_fullname)).getText().toString());
        assertEquals("member@fittobe.example", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        TextView payDate = main.findViewById(R.id.pay_date);
        // Only the end of the pay-date text is fixed, the initial-registration string; whatever
        // comes before it is not checked.
        assertTrue(payDate.getText().toString().endsWith(main.getString(R.string.initial_registration)));
        // one company: its name in the action bar
        TextView partner = main.getSupportActionBar().getCustomView().findViewById(R.id.partner_name);
        assertEquals("Riverside Fitness", partner.getText().toString());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        MainActivity main = startMain().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        main.findViewById(R.id.nav_setting).performClick();
        // getNextStartedActivity consumes each intent, so the two checks must follow the click
        // order: settings first, then membership.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.nav_membership).performClick();
        assertEquals(MySalesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Waits rather than asserting, because the drawer closes after the item clicks and not at
        // once.
        await(() -> !drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = startMain().get();
        // The first back shows the exit dialog, and its negative button keeps the screen open; the
        // second back's dialog is the newest one, and its positive button finishes the activity.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.exit_fittobe), ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        assertTrue(main.isFinishing());
    }
}
