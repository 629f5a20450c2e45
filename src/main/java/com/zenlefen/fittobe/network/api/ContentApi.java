/*
 * Fetches one content sequence by name, with an approval key sent alongside it as a second query
 * parameter.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.response.CommonResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentApi {
    @GET("/api/v1/content/sequence")
    Single<CommonResponse> getSequence(@Query("sequenceName") String sequenceName, @Query("approvalKey") String approvalKey);
}
