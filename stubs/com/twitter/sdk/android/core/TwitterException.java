/*
 * Stand-in for Twitter Kit's TwitterException (Twitter Kit is not served), written for this project
 * from the app's calls: the error every Twitter callback failure carries.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
