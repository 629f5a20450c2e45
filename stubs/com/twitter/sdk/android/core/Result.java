/*
 * Stand-in for Twitter Kit's Result (Twitter Kit is not served), written for this project from the
 * app's calls: what Callback.success receives, the parsed body and its HTTP response.
 */
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {
    public final T data;
    public final Response<T> response;

    public Result(T data, Response<T> response) {
        this.data = data;
        this.response = response;
    }
}
