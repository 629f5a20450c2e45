/*
 * Stand-in for Twitter Kit's TwitterApiClient (Twitter Kit is not served), written for this project
 * from the app's calls: Retrofit services on api.twitter.com whose requests are signed for a session.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;
import com.twitter.sdk.android.core.services.StatusesService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {
    private final Retrofit retrofit;

    public TwitterApiClient(TwitterSession session) {
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.twitter.com")
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.getCustomOkHttpClient(new OkHttpClient(), session,
                        TwitterCore.getInstance().getAuthConfig()))
                .build();
    }

    public StatusesService getStatusesService() {
        return retrofit.create(StatusesService.class);
    }
}
