/*
 * Stand-in for Twitter Kit's TwitterApiException (Twitter Kit is not served), written for this
 * project from the app's calls: a Twitter API reply with an error HTTP status.
 */
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class TwitterApiException extends TwitterException {
    private final Response<?> response;

    public TwitterApiException(Response<?> response) {
        super("HTTP request failed, Status: " + response.code());
        this.response = response;
    }

    public int getStatusCode() {
        return response.code();
    }
}
