/*
 * Stand-in for the Naver login SDK's OAuthLogin (the SDK is not served and Naver sign-in can't be
 * had), written for this project from the app's calls. It keeps the client set by init, but no one
 * is ever signed in: a login attempt ends in handler.run(false), the tokens stay null, refreshing
 * gives null and logout has nothing to clear.
 */
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

public class OAuthLogin {
    private static final OAuthLogin INSTANCE = new OAuthLogin();

    private String clientId;
    private String clientSecret;
    private String clientName;

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.clientName = clientName;
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        if (handler != null) {
            handler.post(() -> handler.run(false));
        }
    }

    public String getAccessToken(Context context) {
        return null;
    }

    public String getRefreshToken(Context context) {
        return null;
    }

    public String refreshAccessToken(Context context) {
        return null;
    }

    public void logout(Context context) {
    }
}
