/*
 * Stand-in for the Naver login SDK's OAuthLoginHandler (the SDK is not served and Naver sign-in can't
 * be had), written for this project from the app's calls: the handler a login attempt reports to on
 * the main thread through run(success).
 */
package com.nhn.android.naverlogin;

import android.os.Handler;
import android.os.Looper;

public abstract class OAuthLoginHandler extends Handler {
    public OAuthLoginHandler() {
        super(Looper.getMainLooper());
    }

    public abstract void run(boolean success);
}
