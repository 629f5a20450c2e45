/*
 * Calls the doorpayfun open endpoint with a parameterless GET and yields one
 * DoorPayFunOpenResponse or an error.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.response.DoorPayFunOpenResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface DoorPayFunApi {
    @GET("/api/v1/company/doorpayfun/open")
    Single<DoorPayFunOpenResponse> getOpenDoorPayFun();
}
