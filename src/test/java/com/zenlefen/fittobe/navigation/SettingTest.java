/*
 * Tests the settings screen and account removal. The first test raises the stored app version so
 * the update button appears. It then follows the update, terms and licence buttons, and logs out
 * while a running service is faked, and `finally` puts the version back. `leaveWith` walks through
 * the leave screen's two dialogs: the reason list and the password check. `leaveNeedsThePassword`
 * uses it once with a wrong password and once with the right one.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.gson.JsonObject;
import com.zenlefen.fittobe.BuildConfig;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.ui.common.TermsConditionsContentActivity;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.ui.navigation.setting.MemberLeaveActivity;
import com.zenlefen.fittobe.ui.navigation.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Settings: update check, terms, licences, logout; and leaving with the password verified. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends NavigationTestBase {

    @Test
    public void updateTermsLicencesAndLogout() {
        signIn("member@fittobe.example");
        JsonObject config;
        synchronized (backend) {
            // Sets the stored version code one above the build's, so the screen finds a newer
            // version and shows the Update label.
            config = backend.find("appConfigs", "type", 1);
            config.addProperty("versionCode", BuildConfig.VERSION_CODE + 1);
        }
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            ShadowActivity shadow = shadowOf(activity);
            TextView update = activity.findViewById(R.id.update_btn);
            // The version check is asynchronous, so the test waits until the button's text turns
            // to Update.
            await(() -> activity.getString(R.string.update).equals(update.getText().toString()));
            update.performClick();
            Intent market = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            // The update intent opens the `url` stored in the same config row.
            assertEquals(config.get("url").getAsString(), market.getDataString());

            activity.findViewById(R.id.terms_btn2).performClick();
            Intent terms = shadow.getNextStartedActivity();
            assertEquals(TermsConditionsContentActivity.class.getName(), terms.getComponent().getClassName());
            // The second terms button opens the terms screen with view type 2.
            assertEquals(2, terms.getIntExtra("intent.extra.CONTRACT_VIEW_TYPE", 0));

            activity.findViewById(R.id.open_source_license_btn).performClick();
            Intent licences = shadow.getNextStartedActivity();
            assertEquals(OssLicensesMenuActivity.class.getName(), licences.getComponent().getClassName());

            // The background service runs: logout stops it and opens the login screen.
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            // Registers `PersistentService` as running, so logout has a service to stop.
            running.service = new ComponentName(activity, PersistentService.class);
            shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
            activity.findViewById(R.id.logout_btn).performClick();
            // The service is stopped by sending it the DESTROY action through `startService`.
            Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(PersistentService.class.getName(), stop.getComponent().getClassName());
            assertEquals("fittobe.persistentservice.action.DESTROY", stop.getAction());
            Intent login = shadow.getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The login screen clears the task, so Back cannot return to the signed-out screens.
            assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // Logout may leave the token either null or empty, so both are accepted.
            assertTrue(GlobalApplication.getInstance().getUserRepository().getLoginToken() == null
                    || GlobalApplication.getInstance().getUserRepository().getLoginToken().isEmpty());
        } finally {
            synchronized (backend) {
                // Puts the version code back even if an assertion failed, because the config row
                // is shared with other tests.
                config.addProperty("versionCode", BuildConfig.VERSION_CODE);
            }
        }
    }

    /**
     * Opens the reason dialog, picks position 1 and confirms, then fills the password dialog and
     * confirms that too. The password dialog shows the signed-in member's e-mail, which is checked
     * on the way.
     */
    private static void leaveWith(MemberLeaveActivity activity, String password) {
        activity.findViewById(R.id.leave_btn).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView list = reasons.findViewById(R.id.list);
        // The final check expects this pick to be stored as leave reason 2.
        list.performItemClick(null, 1, 1);
        reasons.findViewById(R.id.dialog_btn_positive).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        assertEquals("leave@fittobe.example", ((TextView) verify.findViewById(R.id.email)).getText().toString());
        ((EditText) verify.findViewById(R.id.password)).setText(password);
        verify.findViewById(R.id.dialog_btn_positive).performClick();
    }

    /** A wrong password must not delete the account; the right one deletes it and logs out. */
    @Test
    public void leaveNeedsThePassword() {
        signIn("leave@fittobe.example");
        MemberLeaveActivity activity = Robolectric.buildActivity(MemberLeaveActivity.class).setup().get();

        leaveWith(activity, "wrong!1234");
        // A wrong password is refused after the server replies, and the account is kept.
        await(() -> activity.getString(R.string.not_match_password).equals(dialogMessage()));
        assertNotNull(user(1904));
        // No screen was started, so the member is still signed in.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Dismissing here makes the second attempt's dialogs the latest ones.
        ShadowDialog.getLatestDialog().dismiss();

        leaveWith(activity, PASSWORD);
        // The right password removes member 1904's row.
        await(() -> user(1904) == null);
        await(() -> {
            // `peekNextStartedActivity` does not remove the intent, so the poll can check it again
            // until the login screen appears.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        synchronized (backend) {
            // Leaving stores a `leaves` row for member 1904 with the chosen reason.
            JsonObject left = backend.find("leaves", "userId", 1904);
            assertEquals(2, left.get("leaveReason").getAsInt());
        }
    }
}
