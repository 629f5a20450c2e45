/*
 * Stand-in for Twitter Kit's TwitterCore (Twitter Kit is not served and its sign-in can't be had),
 * written for this project from the app's calls. Twitter.initialize must run first; the session
 * manager never holds a session because no one can sign in.
 */
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static volatile TwitterCore instance;

    private final TwitterAuthConfig authConfig;
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    static void init(TwitterAuthConfig authConfig) {
        instance = new TwitterCore(authConfig);
    }

    public static TwitterCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
