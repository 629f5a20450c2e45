/*
 * Stand-in for Twitter Kit's SessionManager (Twitter Kit is not served and its sign-in can't be had),
 * written for this project from the app's calls. Sign-in never succeeds, so no session is ever
 * active: getActiveSession is always null and clearActiveSession has nothing to clear.
 */
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    public T getActiveSession() {
        return null;
    }

    public void clearActiveSession() {
    }
}
