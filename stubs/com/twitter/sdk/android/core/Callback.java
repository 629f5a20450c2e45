/*
 * Stand-in for Twitter Kit's Callback (Twitter Kit is not served), written for this project from the
 * app's calls. It is a Retrofit callback: a successful reply goes to success, an error status or a
 * failed call to failure as a TwitterException. Sign-in callbacks only ever get failure.
 */
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body(), response));
        } else {
            failure(new TwitterApiException(response));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException("Request Failure", t));
    }
}
