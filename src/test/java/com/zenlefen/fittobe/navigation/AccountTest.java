/*
 * Tests for the account screens. Each test signs in a seeded member and builds one screen with
 * Robolectric. It then types into fields and clicks buttons or menu items, and checks the visible
 * result together with the stored row that `user(id)` reads from the shared in-process `backend`.
 * Server replies arrive asynchronously, so every check that depends on one waits in `await` until
 * a dialog, field error, finishing flag or result code appears. Some tests change stored rows
 * (username, phone number, password) and leave them changed when they end.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.network.model.UserSocial;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.ui.navigation.account.ChangeCellPhoneActivity;
import com.zenlefen.fittobe.ui.navigation.account.ChangePasswordActivity;
import com.zenlefen.fittobe.ui.navigation.account.ChangeUsernameActivity;
import com.zenlefen.fittobe.ui.navigation.account.ManageAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Manage account and its three changes: login e-mail, phone number by SMS code, password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends NavigationTestBase {

    /**
     * Reads resource strings through the application context, so the assertions compare against
     * the same text the screens put in their dialogs and field errors.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Follows each of the three change buttons, then unchecks the Facebook box and checks that the
     * repository no longer holds the link.
     */
    @Test
    public void manageAccountOpensEachChangeAndUnlinksFacebook() {
        signIn("member@fittobe.example");
        UserRepository repository = GlobalApplication.getInstance().getUserRepository();
        // A social link is stored under type 1 before the screen is built, and the screen reads it
        // during setup, as the checked box below shows.
        repository.connectSocial(1, new UserSocial());
        ManageAccountActivity activity = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Each click records one started intent, and `getNextStartedActivity` removes the oldest
        // one, so the three assertions use the intents in the order the buttons were clicked.
        activity.findViewById(R.id.email_btn).performClick();
        assertEquals(ChangeUsernameActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.phone_btn).performClick();
        assertEquals(ChangeCellPhoneActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.password_btn).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        CheckBox facebook = activity.findViewById(R.id.facebook_checkbox);
        assertTrue(facebook.isChecked());
        // The link is gone right after the click, without an `await`, so unlinking takes effect in
        // the repository within the click itself.
        facebook.performClick();
        assertNull(repository.getFacebookSocial());
    }

    @Test
    public void changeUsername() {
        signIn("account@fittobe.example");
        ChangeUsernameActivity activity = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email_input)).setText("account.new@fittobe.example");
        ((EditText) activity.findViewById(R.id.password_input)).setText(PASSWORD);
        // Fires options item 1000, which submits the form. The request finishes later, so the test
        // polls until the activity starts finishing.
        shadowOf(activity).clickMenuItem(1000);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The new address must reach both the stored row of member 1902 and the user held in
        // `UserRepository`, or later screens would show the old one.
        assertEquals("account.new@fittobe.example", user(1902).get("username").getAsString());
        assertEquals("account.new@fittobe.example", GlobalApplication.getInstance().getUserRepository().getUser().getUsername());
    }

    /** The e-mail changes only with the right password and to an address no one uses. */
    @Test
    public void changeUsernameNeedsPasswordAndFreeAddress() {
        signIn("member@fittobe.example");
        ChangeUsernameActivity activity = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.email_input);
        EditText password = activity.findViewById(R.id.password_input);

        email.setText("member.other@fittobe.example");
        password.setText("wrong!1234");
        shadowOf(activity).clickMenuItem(1000);
        // A wrong password is refused only after a server round trip, so the test waits for the
        // dialog instead of checking it at once.
        await(() -> dialogMessage() != null);
        assertEquals(string(R.string.not_match_password), dialogMessage());
        // `dialogMessage` returns null once the latest dialog is no longer showing. Without this
        // dismiss, the `await` on the second attempt would pass at once on the old password
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // This address belongs to another seeded account, so the right password alone must not be
        // enough.
        email.setText("coach@fittobe.example");
        password.setText(PASSWORD);
        shadowOf(activity).clickMenuItem(1000);
        await(() -> dialogMessage() != null);
        assertEquals(string(R.string.already_exist_email), dialogMessage());
        // After both refusals the screen stays open and member 1001 keeps the original address.
        assertFalse(activity.isFinishing());
        assertEquals("member@fittobe.example", user(1001).get("username").getAsString());
    }

    /**
     * Holds the backend lock while scanning the outbox, so no message is added in the middle of
     * the scan. It keeps overwriting `text`, so the result is the latest SMS to that number, or
     * null if there is none. The number is matched in digits only, so "010-5555-0999" must be
     * looked up as "01055550999".
     */
    private static String lastSms(String phone) {
        synchronized (backend) {
            String text = null;
            for (JsonElement message : backend.table("outbox")) {
                JsonObject m = message.getAsJsonObject();
                if ("sms".equals(m.get("channel").getAsString()) && phone.equals(m.get("to").getAsString())) {
                    text = m.get("text").getAsString();
                }
            }
            return text;
        }
    }

    /** The code texted by the backend confirms the new number; a wrong code is refused. */
    @Test
    public void changePhoneWithSmsCode() {
        signIn("phone@fittobe.example");
        ChangeCellPhoneActivity activity = Robolectric.buildActivity(ChangeCellPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cellphone_input)).setText("010-5555-0999");
        activity.findViewById(R.id.certification_request_btn).performClick();
        // Waits for two things: the SMS in the outbox and the "sent" dialog on screen. Checking
        // only one of them could race the other.
        await(() -> lastSms("01055550999") != null && string(R.string.send_certification_number).equals(dialogMessage()));
        ShadowDialog.getLatestDialog().dismiss();
        // Keeps only the digits of the message, so a text such as "Code: 482913" gives "482913" as
        // the code.
        String code = lastSms("01055550999").replaceAll("\\D", "");

        EditText input = activity.findViewById(R.id.certification_input);
        // Picks a code that cannot equal the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        input.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.certification_confirm_btn).performClick();
        await(() -> input.getError() != null);
        assertEquals(string(R.string.not_match_certification_number), input.getError().toString());
        // The refused code leaves member 1903's stored number as it was.
        assertEquals("010-5555-0903", user(1903).get("cellTel").getAsString());

        // The second try uses the texted code itself, so the same request that refused a wrong
        // code now accepts the number.
        input.setText(code);
        activity.findViewById(R.id.certification_confirm_btn).performClick();
        await(() -> string(R.string.cellphone_certification_success).equals(dialogMessage()));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("010-5555-0999", user(1903).get("cellTel").getAsString());
    }

    /** A number another account uses is not texted: the app offers to certify it as that account's instead. */
    @Test
    public void changePhoneToANumberInUse() {
        signIn("phone@fittobe.example");
        ChangeCellPhoneActivity activity = Robolectric.buildActivity(ChangeCellPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cellphone_input)).setText("010-5555-0201");
        activity.findViewById(R.id.certification_request_btn).performClick();
        await(() -> dialogMessage() != null);
        assertEquals(string(R.string.cellphone_certification),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive)).getText().toString());
        // No code is texted to a number that is already in use, and the owner of that number
        // (member 2001) keeps it.
        assertNull(lastSms("01055550201"));
        assertEquals("010-5555-0201", user(2001).get("cellTel").getAsString());
    }

    /**
     * Fills the current, new and repeated password and submits with item 1000. Checks that run on
     * the device show their field errors within this call.
     */
    private static void typePasswords(Activity activity, String current, String next, String again) {
        ((EditText) activity.findViewById(R.id.password_input)).setText(current);
        ((EditText) activity.findViewById(R.id.new_password_input)).setText(next);
        ((EditText) activity.findViewById(R.id.new_password_verification_input)).setText(again);
        shadowOf(activity).clickMenuItem(1000);
    }

    /** A wrong current password offers the password reset; mismatched or short new ones are not sent. */
    @Test
    public void changePassword() {
        signIn("password@fittobe.example");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        typePasswords(activity, PASSWORD, "newpass!5678", "newpass!0000");
        // Mismatched new passwords set an error on the repeat field, and a two-letter password
        // sets one on the new-password field.
        assertNotNull(((TextView) activity.findViewById(R.id.new_password_verification_input)).getError());
        typePasswords(activity, PASSWORD, "ab", "ab");
        assertNotNull(((TextView) activity.findViewById(R.id.new_password_input)).getError());
        // No dialog is showing, so neither invalid attempt produced a server reply.
        assertNull(dialogMessage());

        typePasswords(activity, "wrong!1234", "newpass!5678", "newpass!5678");
        await(() -> string(R.string.not_match_email_password).equals(dialogMessage()));
        // The positive button of the wrong-password dialog opens the login screen on its
        // password-reset page.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("find_password", reset.getStringExtra("fragment_tag"));
        // After the wrong attempt, member 1905's stored password is still the original.
        assertEquals(PASSWORD, user(1905).get("password").getAsString());

        typePasswords(activity, PASSWORD, "newpass!5678", "newpass!5678");
        await(activity::isFinishing);
        // Only the attempt with the right current password and a matching new pair replaces the
        // stored password.
        assertEquals("newpass!5678", user(1905).get("password").getAsString());
    }
}
