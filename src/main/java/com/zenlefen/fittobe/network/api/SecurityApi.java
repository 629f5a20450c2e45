/*
 * Declares account and authentication endpoints: login by password or token, password reset,
 * password change and temporary password delivery, account lookup, SMS self-authentication request
 * and confirmation, the service contract fetch, and joining virtual fitness. Calls marked
 * @FormUrlEncoded send their @Field values in an application/x-www-form-urlencoded body rather
 * than in the URL.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.model.Sms;
import com.zenlefen.fittobe.network.model.SmsApprobation;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.FTBContractResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.SmsResponse;
import com.zenlefen.fittobe.network.response.UserResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface SecurityApi {
    /**
     * os goes out as decimal text and rememberMe as true or false; Retrofit drops a null username
     * or password from the form.
     */
    @FormUrlEncoded
    @POST("/api/v1/security/login")
    Single<UserResponse> login(@Field("username") String username, @Field("password") String password, @Field("os") int os, @Field("rememberMe") boolean rememberMe);

    @FormUrlEncoded
    @POST("/api/v1/security/password/reset")
    Single<CommonResponse> resetPassword(@Field("username") String username, @Field("platform") String platform);

    @GET("/api/v1/security/token")
    Single<UserResponse> autoLogin(@Query("token") String token, @Query("platform") String platform);

    /**
     * The two changePassword overloads differ by arity. This one sends confirmPassword and
     * newPassword to /password/change, and the other sends a lone password field to
     * /password/first.change.
     */
    @FormUrlEncoded
    @PUT("/api/v1/security/password/change")
    Single<UserResponse> changePassword(@Field("confirmPassword") String confirmPassword, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @PUT ("/api/v1/security/password/first.change")
    Single<UserResponse> changePassword(@Field("password") String newPassword);

    @GET("/api/v1/security/account")
    Single<UserResponse> getAccount();

    @POST("/api/v1/security/selfAuthentication/request")
    Single<SmsResponse> requestSelfAuthentication(@Body Sms parameter);

    @POST("/api/v1/security/selfAuthentication/confirm")
    Single<CommonResponse> confirmSelfAuthentication(@Body SmsApprobation parameter);

    /**
     * This PUT has no body parameter, so Retrofit sends an empty body and both values travel as
     * query parameters.
     */
    @PUT("/api/v1/security/temp.password/send")
    Single<CommonResponse> sendTempPassword(@Query("userId") long userId, @Query("method") long method);

    @GET("/api/v1/security/ftb.contract")
    Single<FTBContractResponse> getFTBContract();

    @FormUrlEncoded
    @POST("/api/v1/security/virtual.fitness")
    Single<RestApiResponse> joinVirtualFitness(@Field("userId") long userId);
}
