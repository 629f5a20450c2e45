/*
 * Calls the doorento open endpoint with a parameterless GET and yields one DoorentoOpenResponse or
 * an error.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.response.DoorentoOpenResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface DoorentoApi {
    @GET("/api/v1/company/doorento/open")
    Single<DoorentoOpenResponse> getOpenDoorento();
}
