package com.zenlefen.fittobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zenlefen.fittobe.ui.login.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as its users do: from the launcher intent, on a first run with no stored login.
 * The splash asks for the permissions with its button; once they are granted, it opens the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunOpensGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // First run: the permissions are missing, so the splash shows its button.
        View button = splash.findViewById(R.id.btn);
        assertNotNull(button);
        button.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        System.out.println("Permissions asked: " + String.join(", ", request.requestedPermissions));

        // The user allows them all.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        System.out.println("Started: " + next.getComponent().getClassName());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
