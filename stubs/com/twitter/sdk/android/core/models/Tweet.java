/*
 * Stand-in for Twitter Kit's Tweet model (Twitter Kit is not served), written for this project from
 * the app's calls: the posted tweet as the API returns it, read by Gson.
 */
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    public long id;
    @SerializedName("id_str")
    public String idStr;
    public String text;
}
