/*
 * Walks the guide screen as a new visitor would. The pager has three pages and the sign-in button
 * is hidden at first. The start button moves the pager on and shows sign-in. Sign-up only shows
 * the closed-to-customers notice and starts nothing. Sign-in starts LoginActivity on its sign-in
 * fragment and finishes the guide.
 */
package com.zenlefen.fittobe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.login.GuideActivity;
import com.zenlefen.fittobe.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest extends LoginTestBase {

    @Test
    public void swipeToSignInWhileSignUpStaysClosed() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(View.GONE, guide.findViewById(R.id.signin_btn).getVisibility());

        guide.findViewById(R.id.start_btn).performClick();
        // start moves the pager one page forward, from page 0 to page 1, and sign-in becomes
        // visible there.
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.signin_btn).getVisibility());
        pages.setCurrentItem(2);
        // Page 2 is the last page, and the right arrow still shows on it.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.arrow_right).getVisibility());

        // Sign-up is closed to customers: a notice instead of the form.
        guide.findViewById(R.id.signup_btn).performClick();
        Dialog dialog = awaitDialog();
        assertEquals(string(R.string.member_join_limit), message(dialog));
        // A null next start proves that the notice replaced any sign-up screen.
        assertEquals(null, nextStarted());

        guide.findViewById(R.id.signin_btn).performClick();
        Intent signIn = nextStarted();
        assertStarted(LoginActivity.class, signIn);
        // The fragment to show travels in the extra keyed by LoginActivity.FLAGMENT_TAG.
        assertEquals(LoginActivity.SIGN_IN_FRAGMENT_TAG, signIn.getStringExtra(LoginActivity.FLAGMENT_TAG));
        // The guide finishes itself when it hands over to sign-in.
        assertTrue(guide.isFinishing());
    }
}
