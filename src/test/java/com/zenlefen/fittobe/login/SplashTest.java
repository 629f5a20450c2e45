/*
 * Starts SplashActivity under different stored logins and permission states, and checks which
 * screen it launches next. storeLogin and backend come from the base class. grantAll grants
 * StartTest's permission list; the last test shows that while those permissions are denied, the
 * splash launches nothing. In these tests an expired token, a non-member or a first run each end
 * on the guide.
 */
package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.SplashActivity;
import com.zenlefen.fittobe.StartTest;
import com.zenlefen.fittobe.ui.login.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The splash's gates: only a member's live token opens the main screen (StartTest), the rest the guide. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends LoginTestBase {

    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
    }

    @Test
    public void expiredTokenLogsOutToGuide() {
        storeLogin("member@fittobe.example");
        String token = GlobalApplication.getInstance().getUserRepository().getLoginToken();
        // Ending the session on the backend makes the stored token stale; the splash must then
        // clear it to an empty string.
        backend.logout(token);
        grantAll();
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertStarted(GuideActivity.class, awaitStarted());
        assertEquals("", GlobalApplication.getInstance().getUserRepository().getLoginToken());
    }

    @Test
    public void nonMemberGoesToGuide() {
        storeLogin("coach@fittobe.example");
        grantAll();
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertStarted(GuideActivity.class, awaitStarted());
    }

    @Test
    public void permissionDeniedForGoodLeadsToSettings() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        splash.findViewById(R.id.btn).performClick();
        // Records the request made by the button, so the same code and permissions can be answered
        // below.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Drops the system permission screen's intent, so later nextStarted calls see only what
        // the splash itself starts.
        nextStarted(); // the system's permission screen
        // Answers every requested permission with PERMISSION_DENIED, using an array of the same
        // length.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNull(nextStarted());

        // Denied with "don't ask again": the button now offers the app's settings.
        splash.findViewById(R.id.btn).performClick();
        Dialog dialog = awaitDialog();
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // Allowed there: back in the splash, a first run goes on to the guide.
        grantAll();
        // Settings returns canceled with no data; the splash checks again, finds the permissions
        // granted and, with no stored login, goes to the guide.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertStarted(GuideActivity.class, nextStarted());
    }
}
