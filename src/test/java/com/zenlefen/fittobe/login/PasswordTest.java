/*
 * Tests the password-reset mail and the first-login password change against the in-process
 * backend. The tests drive LoginActivity screens and then read the backend's users and outbox
 * tables to see what the app caused. findPassword opens the find-password fragment and submits an
 * email. SignInTest.signIn takes an account flagged otp to ChangePasswordFragment. One test wraps
 * the app's Retrofit call factory to record the raw requests, and the last checks that the emoji
 * filter leaves each field's input type alone.
 */
package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.ui.login.ChangePasswordFragment;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.widget.FDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Retrofit;

/** The password-reset mail and the first-login password change. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends LoginTestBase {

    /**
     * Opens LoginActivity straight on the find-password fragment through the extra, types the
     * email and submits. It returns without waiting, so callers await the dialog themselves.
     */
    static LoginActivity findPassword(String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.FLAGMENT_TAG, LoginActivity.FIND_PASSWORD_FRAGMENT_TAG);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.find_email_input)).setText(email);
        login.findViewById(R.id.find_password_btn).performClick();
        return login;
    }

    static String dialogTitle(FDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
    }

    @Test
    public void resetMailsTemporaryPassword() {
        findPassword("forgot@fittobe.example");
        assertEquals(string(R.string.send_email_for_password), dialogTitle(awaitDialog()));

        String mail = null;
        // The whole outbox is scanned and the last mail to the address wins, so an older mail from
        // an earlier run cannot be the one checked.
        for (JsonElement message : backend.table("outbox")) {
            if (message.getAsJsonObject().get("to").getAsString().equals("forgot@fittobe.example")) {
                mail = message.getAsJsonObject().get("text").getAsString();
            }
        }
        // The backend stores the temporary password on the account, so the mail text must end with
        // it. The otp flag marks the password as one that must be changed.
        String temporary = account("forgot@fittobe.example").get("password").getAsString();
        assertTrue(mail, mail.endsWith(temporary));
        assertTrue(account("forgot@fittobe.example").get("otp").getAsBoolean());
    }

    @Test
    public void unknownEmailIsNotMatched() {
        findPassword("nobody@fittobe.example");
        FDialog dialog = awaitDialog();
        assertEquals(string(R.string.not_match_email), dialogTitle(dialog));
        assertEquals(string(R.string.retry_input_email), message(dialog));
    }

    @Test
    public void temporaryPasswordIsChangedOnFirstLogin() {
        LoginActivity login = SignInTest.signIn("firstpw@fittobe.example", "tmp00002");
        // An account with a temporary password lands on ChangePasswordFragment instead of the main
        // screen.
        await(() -> SignInTest.shown(login) instanceof ChangePasswordFragment);
        assertEquals("firstpw@fittobe.example", ((TextView) login.findViewById(R.id.email)).getText().toString());

        ((EditText) login.findViewById(R.id.new_password_input)).setText("Fresh!pass9");
        ((EditText) login.findViewById(R.id.password_verify_input)).setText("Fresh!pass9");
        login.findViewById(R.id.change_password_next_btn).performClick();

        // awaitStarted returns the first screen started after the change, and it must be
        // MainActivity.
        Intent main = awaitStarted();
        assertStarted(MainActivity.class, main);
        assertTrue(main.getBooleanExtra("intent.extra.refresh_user", false));
        // The backend keeps the new password as sent and clears otp, so both can be compared
        // directly.
        assertEquals("Fresh!pass9", account("firstpw@fittobe.example").get("password").getAsString());
        assertFalse(account("firstpw@fittobe.example").get("otp").getAsBoolean());
    }

    @Test
    public void firstLoginPasswordChangeThatFailsSaysWhy() {
        LoginActivity login = SignInTest.signIn("otp@fittobe.example", "tmp00001");
        await(() -> SignInTest.shown(login) instanceof ChangePasswordFragment);
        // The stored token is logged out on the backend, so the change request meets an expired
        // session. The app must show err_session_expire and leave the temporary password in place.
        backend.logout(GlobalApplication.getInstance().getUserRepository().getLoginToken());

        ((EditText) login.findViewById(R.id.new_password_input)).setText("Fresh!pass9");
        ((EditText) login.findViewById(R.id.password_verify_input)).setText("Fresh!pass9");
        login.findViewById(R.id.change_password_next_btn).performClick();
        assertEquals(string(R.string.err_session_expire), message(awaitDialog()));
        assertEquals("tmp00001", account("otp@fittobe.example").get("password").getAsString());
    }

    @Test
    public void passwordsAreSentInTheBodyNotTheUrl() throws Exception {
        List<Request> sent = new ArrayList<>();
        Retrofit app = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
        // Each request is recorded and then passed to the app's own call factory, so the calls
        // still reach the backend as usual.
        SecurityApi api = app.newBuilder().callFactory(request -> {
            sent.add(request);
            return app.callFactory().newCall(request);
        }).build().create(SecurityApi.class);
        // test().await() blocks until each call ends, so both requests are recorded before the
        // count is checked.
        api.changePassword("Fresh!pass9").test().await();
        api.changePassword("Old!pass1", "Fresh!pass9").test().await();

        assertEquals(2, sent.size());
        for (Request request : sent) {
            // A null query means no value travelled in the URL. In both the one-argument and
            // two-argument forms, the new password is the last form field.
            assertNull(request.url().query());
            FormBody form = (FormBody) request.body();
            assertEquals("Fresh!pass9", form.value(form.size() - 1));
        }
    }

    @Test
    public void emojiFilterKeepsEachFieldsKeyboardAndPasswordMask() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The filter is applied to every field under the container, and the checks below show it
        // kept the email keyboard, the password variation and the password mask.
        FontUtils.setEmojiFilter(login.findViewById(R.id.container));

        EditText email = login.findViewById(R.id.signin_email_input);
        EditText password = login.findViewById(R.id.signin_password_input2);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
                email.getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
                password.getInputType());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
