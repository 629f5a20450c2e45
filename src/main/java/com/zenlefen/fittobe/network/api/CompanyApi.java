/*
 * Declares the Retrofit endpoints for companies: listing and searching them, finding them by
 * location, reading and posting a user's contract, and listing and opening doors. Each method maps
 * to one HTTP call whose leading-slash path Retrofit resolves against the host root of the base
 * URL. Results arrive through RxJava types, which start the call on subscription.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.model.UserContract;
import com.zenlefen.fittobe.network.request.CompanyDoorRequest;
import com.zenlefen.fittobe.network.response.CompaniesResponse;
import com.zenlefen.fittobe.network.response.CompanyContractResponse;
import com.zenlefen.fittobe.network.response.CompanyDoorResponse;
import com.zenlefen.fittobe.network.response.CompanyResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.UserContractResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompanyApi {
    /**
     * Unlike the rest, this returns a Flowable; with Retrofit's RxJava adapter it still emits the
     * one parsed response and then completes.
     */
    @GET("/api/v1/company/all")
    Flowable<CompanyResponse> getCompanyAll();

    @GET("/api/v1/company/search")
    Single<CompaniesResponse> search(@Query("name") String key);

    @POST(" /api/v1/company/user.contract")
    Single<UserContractResponse> postContract(@Body UserContract parameter);

    @GET("/api/v1/company/user.contract")
    Single<UserContractResponse> getContract(@Query("userId") long userId, @Query("companyId") long companyId);

    @GET("/api/v1/company/my")
    Single<CompaniesResponse> getMyCompanies();

    /**
     * Latitude and longitude go out as decimal text, e.g. 37.5 becomes latitude=37.5 in the query
     * string.
     */
    @GET("/api/v1/company/geolocation")
    Single<CompaniesResponse> getCompanies(@Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("/api/v1/company/contract")
    Single<CompanyContractResponse> getCompnayContract(@Query("companyId") long companyId);

    @GET("/api/v1/company/doors")
    Single<CompanyDoorResponse> getCompanyDoors(@Query("userId") long userId, @Query("companyId") long companyId);

    @POST("/api/v1/company/door/open")
    Single<RestApiResponse> openCompanyDoor(@Body CompanyDoorRequest parameter);
}
