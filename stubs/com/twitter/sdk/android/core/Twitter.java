/*
 * Stand-in for Twitter Kit's Twitter entry point (Twitter Kit is not served and its sign-in can't be
 * had), written for this project from the app's calls. initialize sets up the shared TwitterCore with
 * the consumer key and secret the app keeps as the string resources
 * "com.twitter.sdk.android.CONSUMER_KEY" and "com.twitter.sdk.android.CONSUMER_SECRET" (null when absent).
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private Twitter() {
    }

    public static void initialize(Context context) {
        TwitterCore.init(new TwitterAuthConfig(
                stringResource(context, "com.twitter.sdk.android.CONSUMER_KEY"),
                stringResource(context, "com.twitter.sdk.android.CONSUMER_SECRET")));
    }

    private static String stringResource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
