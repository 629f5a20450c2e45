/*
 * Stand-in for Twitter Kit's TwitterLoginButton (Twitter Kit is not served and its sign-in can't be
 * had), written for this project from the app's calls. A click is a sign-in attempt, and every
 * attempt ends in the callback's failure; no sign-in screen is started, so onActivityResult has
 * nothing to finish.
 */
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        super(context);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback<TwitterSession> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null");
        }
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callback == null) {
            throw new IllegalStateException("Callback must not be null, did you call setCallback?");
        }
        callback.failure(new TwitterException("Twitter sign-in is not available"));
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
