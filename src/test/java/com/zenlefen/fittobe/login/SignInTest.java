/*
 * Drives LoginActivity's sign-in form against the test backend and checks where each kind of
 * account is sent next. signIn builds a fresh sign-in screen, types the e-mail and password and
 * taps the button without waiting; callers then await a started activity, a dialog or a fragment.
 * shown flushes pending fragment transactions before it reads the container, so a replaced
 * fragment is seen at once. ProfileTest and TermsTest reuse both helpers.
 */
package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.login.ChangePasswordFragment;
import com.zenlefen.fittobe.ui.login.FindPasswordFragment;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.ui.login.SignUpActivity;
import com.zenlefen.fittobe.ui.login.TermsFragment;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends LoginTestBase {

    /**
     * The FLAGMENT_TAG extra picks the fragment LoginActivity shows; setup brings the activity to
     * resumed, so the form's views exist.
     */
    static LoginActivity openSignIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.FLAGMENT_TAG, LoginActivity.SIGN_IN_FRAGMENT_TAG);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the e-mail and password and taps sign-in. */
    static LoginActivity signIn(String email, String password) {
        // Each call builds a new activity, so several sign-ins in one test do not share screens.
        LoginActivity login = openSignIn();
        ((EditText) login.findViewById(R.id.signin_email_input)).setText(email);
        ((EditText) login.findViewById(R.id.signin_password_input2)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        return login;
    }

    static Fragment shown(LoginActivity login) {
        // Without this flush, findFragmentById can still return the fragment that a pending commit
        // is replacing.
        login.getSupportFragmentManager().executePendingTransactions();
        return login.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void memberSignsInToMain() {
        signIn("member@fittobe.example", "member!1234");

        Intent main = awaitStarted();
        assertStarted(MainActivity.class, main);
        // Compares the flags exactly, so any extra flag on the main intent also fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // A successful sign-in leaves a device token on the backend account.
        assertNotNull(account("member@fittobe.example").get("deviceToken"));
        assertEquals("member@fittobe.example", GlobalApplication.getInstance().getUserRepository().getLastLoginUsername());
    }

    @Test
    public void signedInAccountIsRoutedByWhatItStillNeeds() {
        LoginActivity terms = signIn("terms@fittobe.example", "terms!1234");
        await(() -> shown(terms) instanceof TermsFragment);

        // An account holding a temporary password lands on the password-change fragment.
        LoginActivity otp = signIn("otp@fittobe.example", "tmp00001");
        await(() -> shown(otp) instanceof ChangePasswordFragment);

        signIn("newbie@fittobe.example", "newbie!1234");
        Intent profile = awaitStarted();
        assertStarted(SignUpActivity.class, profile);
        // The profile form is opened with entry point 1; the -1 default would show up if the extra
        // were missing.
        assertEquals(1, profile.getIntExtra("intent.entry.point", -1));

        // Only members (userType 8) get in: a trainer's account is refused and logged out.
        signIn("coach@fittobe.example", "coach!1234");
        Dialog refused = awaitDialog();
        assertEquals(string(R.string.sign_failure_message), message(refused));
        // The refusal also clears the stored user and leaves the login token as an empty string.
        assertNull(GlobalApplication.getInstance().getUserRepository().getUser());
        assertEquals("", GlobalApplication.getInstance().getUserRepository().getLoginToken());
    }

    @Test
    public void wrongPasswordOffersFindPassword() {
        LoginActivity login = signIn("member@fittobe.example", "wrong-password");
        Dialog failed = awaitDialog();
        assertEquals(string(R.string.sign_failure_message), message(failed));

        // The failure dialog's positive button swaps the container to the find-password fragment.
        failed.findViewById(R.id.dialog_btn_positive).performClick();
        assertEquals(FindPasswordFragment.class, shown(login).getClass());
    }

    @Test
    public void emptyPasswordIsRefusedWithoutRequest() {
        LoginActivity login = signIn("member@fittobe.example", "");
        TextView password = login.findViewById(R.id.signin_password_input2);
        // The empty-field error is set by the click itself, before any request is made.
        assertEquals(string(R.string.error_input_empty), String.valueOf(password.getError()));
        await(() -> true);
        assertNull(shownDialog());
        assertNull(nextStarted());
    }

    @Test
    public void firstLoginLinkPrefillsSignIn() {
        // The id is percent-encoded; the form is expected to show it decoded.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fittobe://first_login?id=otp%40fittobe.example&password=tmp00001"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest routes this link to LoginActivity when it is aimed at the app's
        // own package.
        assertEquals(LoginActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        assertEquals("otp@fittobe.example", ((TextView) login.findViewById(R.id.signin_email_input)).getText().toString());
        assertEquals("tmp00001", ((TextView) login.findViewById(R.id.signin_password_input2)).getText().toString());
    }
}
