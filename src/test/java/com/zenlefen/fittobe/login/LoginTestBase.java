package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.FDialog;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** What the sign-in tests share: the backend's accounts, started screens and the app's dialogs. */
abstract class LoginTestBase extends AppTestBase {

    static JsonObject account(String username) {
        JsonObject user = backend.find("users", "username", username);
        assertNotNull("no account " + username, user);
        return user;
    }

    /** Leaves the app as a sign-in does: the account's token and ids stored. */
    static void storeLogin(String username) {
        JsonObject user = account(username);
        String token = backend.signIn(user, true, "mobile").get("token").getAsString();
        GlobalApplication.getInstance().getUserRepository().saveUserForService(token,
                user.get("id").getAsLong(), user.get("companyId").getAsLong(), "[]", null);
    }

    /** The next activity the app starts, waiting for the network while there is none. */
    static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next start of that screen, skipping the screens started before it. */
    static Intent awaitStarted(Class<?> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The app's message dialog on screen (not the progress spinner), once one shows. */
    static FDialog awaitDialog() {
        FDialog[] shown = new FDialog[1];
        await(() -> (shown[0] = shownDialog()) != null);
        return shown[0];
    }

    static FDialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof FDialog && dialogs.get(i).isShowing()) {
                return (FDialog) dialogs.get(i);
            }
        }
        return null;
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertTrue("started " + intent.getComponent().getClassName() + ", expected " + screen.getName(),
                intent.getComponent().getClassName().equals(screen.getName()));
    }
}
