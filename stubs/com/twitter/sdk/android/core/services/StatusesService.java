/*
 * Stand-in for Twitter Kit's StatusesService (Twitter Kit is not served), written for this project
 * from the app's calls: POST statuses/update of the Twitter REST API v1.1. Null fields are left out.
 */
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatusesService {
    @FormUrlEncoded
    @POST("/1.1/statuses/update.json")
    Call<Tweet> update(@Field("status") String status,
                       @Field("in_reply_to_status_id") Long inReplyToStatusId,
                       @Field("possibly_sensitive") Boolean possiblySensitive,
                       @Field("lat") Double latitude,
                       @Field("long") Double longitude,
                       @Field("place_id") String placeId,
                       @Field("display_coordinates") Boolean displayCoordinates,
                       @Field("trim_user") Boolean trimUser,
                       @Field("media_ids") String mediaIds);
}
