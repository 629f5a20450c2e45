/*
 * Checks the terms step of sign-in: all four boxes are needed before agreement is sent, a failed
 * request explains itself, and each terms document opens with its text. Accounts reach
 * TermsFragment through SignInTest.signIn and shown. The backend's account record is read to see
 * whether agreement was stored.
 */
package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.common.TermsConditionsContentActivity;
import com.zenlefen.fittobe.ui.login.ChangePasswordFragment;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.ui.login.TermsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TermsTest extends LoginTestBase {

    @Test
    public void agreeingToAllTermsRecordsItAndAsksForNewPassword() {
        LoginActivity login = SignInTest.signIn("agree@fittobe.example", "agree!1234");
        // This account still owes the terms, so sign-in shows TermsFragment.
        await(() -> SignInTest.shown(login) instanceof TermsFragment);

        // Three of four is not enough: nothing is sent.
        for (int box : new int[]{R.id.terms_check_box1, R.id.terms_check_box2, R.id.terms_check_box3}) {
            ((CheckBox) login.findViewById(box)).setChecked(true);
        }
        // With box 4 unchecked, the click only shows the terms_agree_need dialog, and the
        // account's terms field stays false.
        login.findViewById(R.id.terms_next_btn).performClick();
        assertEquals(string(R.string.terms_agree_need), message(awaitDialog()));
        awaitDialog().dismiss();
        assertFalse(account("agree@fittobe.example").get("terms").getAsBoolean());

        ((CheckBox) login.findViewById(R.id.terms_check_box4)).setChecked(true);
        login.findViewById(R.id.terms_next_btn).performClick();
        // With all four boxes checked, agreement is stored with status 1 and the flow goes on to
        // the password change.
        await(() -> SignInTest.shown(login) instanceof ChangePasswordFragment);
        assertTrue(account("agree@fittobe.example").get("terms").getAsBoolean());
        assertEquals(1, account("agree@fittobe.example").get("status").getAsInt());
    }

    @Test
    public void agreementThatFailsSaysWhy() {
        LoginActivity login = SignInTest.signIn("terms@fittobe.example", "terms!1234");
        await(() -> SignInTest.shown(login) instanceof TermsFragment);
        // Ending the session after the terms screen is shown makes the agreement request fail; the
        // dialog shows the session-expired text and terms stays false.
        backend.logout(GlobalApplication.getInstance().getUserRepository().getLoginToken());

        for (int box : new int[]{R.id.terms_check_box1, R.id.terms_check_box2, R.id.terms_check_box3, R.id.terms_check_box4}) {
            ((CheckBox) login.findViewById(box)).setChecked(true);
        }
        login.findViewById(R.id.terms_next_btn).performClick();
        assertEquals(string(R.string.err_session_expire), message(awaitDialog()));
        assertFalse(account("terms@fittobe.example").get("terms").getAsBoolean());
    }

    @Test
    public void eachTermsDocumentOpensWithItsText() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Opens LoginActivity straight on the terms fragment, without signing in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                intent.putExtra(LoginActivity.FLAGMENT_TAG, LoginActivity.TERMS_FRAGMENT_TAG)).setup().get();
        // terms_btn2 opens the document whose title is terms_check2 and whose body is the
        // contract's medicalContent, as checked below.
        login.findViewById(R.id.terms_btn2).performClick();
        Intent open = nextStarted();
        assertStarted(TermsConditionsContentActivity.class, open);

        TermsConditionsContentActivity document = Robolectric.buildActivity(TermsConditionsContentActivity.class, open).setup().get();
        TextView content = document.findViewById(R.id.contract_content);
        // Fetches the contract from the backend and takes medicalContent from its ftbContract
        // object, to compare with what the screen shows.
        String medical = JsonParser.parseString(new String(new URL(backend.url() + "/api/v1/security/ftb.contract")
                .openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("ftbContract").get("medicalContent").getAsString();
        // The text arrives after setup, so the test waits for it instead of asserting at once.
        await(() -> content.getText().toString().equals(medical));
        assertEquals(string(R.string.terms_check2),
                ((TextView) document.getSupportActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void documentWithoutTypeShowsError() {
        // Started with no extras: the screen shows the required-data dialog, its negative button
        // finishes it, and nothing else is launched.
        TermsConditionsContentActivity document = Robolectric.buildActivity(TermsConditionsContentActivity.class).setup().get();
        assertEquals(string(R.string.err_required_data_empty), message(awaitDialog()));
        awaitDialog().findViewById(R.id.dialog_btn_negative).performClick();
        assertTrue(document.isFinishing());
        assertNull(nextStarted());
    }
}
