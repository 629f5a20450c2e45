/*
 * Stand-in for Twitter Kit's TwitterApiException (Twitter Kit is not served), written for this
 * project from the app's calls: a Twitter API reply with an error HTTP status, which its message
 * names.
 */
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class TwitterApiException extends TwitterException {
    public TwitterApiException(Response<?> response) {
        super("HTTP request failed, Status: " + response.code());
    }
}
