package com.zenlefen.fittobe.navigation;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer screens need a signed-in member: the app's own login stores it as after the sign-in
 * screen (token, ids and the user in UserRepository).
 */
public abstract class NavigationTestBase extends AppTestBase {
    protected static final String PASSWORD = "member!1234";

    protected static void signIn(String username) {
        logIn(username, PASSWORD);
    }

    /** The message of the dialog shown last, or null. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(R.id.dialog_message);
        return message == null ? null : message.getText().toString();
    }

    protected static JsonObject user(long id) {
        synchronized (backend) {
            return backend.find("users", "id", id);
        }
    }
}
