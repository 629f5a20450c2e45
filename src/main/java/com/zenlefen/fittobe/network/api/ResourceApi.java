/*
 * Covers miscellaneous resource calls: fetching a sale's contract mail, leaving the service,
 * reading a user's door log from a start date, and loading app configuration by type.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.request.LeaveUser;
import com.zenlefen.fittobe.network.response.AppConfigResponse;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.ContractMailResponse;
import com.zenlefen.fittobe.network.response.DoorLogUserResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ResourceApi {
    /**
     * sendFlag is an int sent as its decimal text next to the sale id.
     */
    @GET("/api/v1/resource/contract.mail")
    Single<ContractMailResponse> getContractMail(@Query("saleId") long saleId, @Query("sendFlag") int sendFlag);

    @POST("/api/v1/resource/leave")
    Single<CommonResponse> leave(@Body LeaveUser parameter);

    /**
     * startDate is passed as raw text, so the caller is responsible for its format; a null value
     * would be dropped from the query.
     */
    @GET("/api/v1/resource/doorlog.user")
    Single<DoorLogUserResponse> getUserDoorLog(@Query("userId") long userId, @Query("companyId") long companyId, @Query("startDate") String StartDate);

    @GET("/api/v1/resource/app.config")
    Single<AppConfigResponse> getAppConfig(@Query("type") int type);
}
