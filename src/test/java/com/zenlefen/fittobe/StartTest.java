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

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.zenlefen.fittobe.ui.login.GuideActivity;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * Starts the app as its users do: from the launcher intent. On a first run with no stored login,
 * the splash asks for the permissions with its button and, once they are granted, opens the guide.
 * With a stored login (the seed member, or the one named by fittobe.start.login as
 * "e-mail:password"), the splash signs in with the stored token and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    /** What the splash asks for on API 33 and up. */
    public static final String[] PERMISSIONS = {android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.POST_NOTIFICATIONS};

    @Test
    public void firstRunOpensGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app);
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
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        System.out.println("Opened: " + guide.getClass().getName());
    }

    @Test
    public void storedLoginOpensMain() throws Exception {
        String spec = System.getProperty("fittobe.start.login", "");
        String[] login = (spec.isEmpty() ? "member@fittobe.example:member!1234" : spec).split(":", 2);
        Application app = RuntimeEnvironment.getApplication();
        // An earlier sign-in left its token, ids and granted permissions behind.
        JsonObject user = backend.find("users", "username", login[0]);
        assertNotNull("no user " + login[0], user);
        assertEquals("wrong password for " + login[0], login[1], user.get("password").getAsString());
        String token = backend.signIn(user, true, "mobile").get("token").getAsString();
        // An error that no code catches, on any thread, fails the start.
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        GlobalApplication.getInstance().getUserRepository().saveUserForService(token,
                user.get("id").getAsLong(), user.get("companyId").getAsLong(), "[]", null);
        System.out.println("Stored login: " + login[0]);
        shadowOf(app).grantPermissions(PERMISSIONS);

        launch(app);
        ShadowApplication shadowApp = shadowOf(app);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        System.out.println("Started: " + next[0].getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next[0].getFlags());
        // The device's push token reached the server before the main screen opened.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                backend.find("users", "username", login[0]).get("deviceToken").getAsString());
        Activity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        System.out.println("Opened: " + main.getClass().getName() + ", user "
                + GlobalApplication.getInstance().getUserRepository().getUser().getUsername());
        settleCalls();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(java.util.Collections.emptyList(), uncaught);
    }

    private static Activity launch(Application app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }
}
