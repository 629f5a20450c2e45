/*
 * Covers sign-up: checking whether a username and phone number already exist for a user type,
 * creating a user from a multipart form with an attached file, and updating another user's phone
 * number.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.DuplicationResponse;
import com.zenlefen.fittobe.network.response.UserResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface SignUpApi {
    @GET("/api/v1/signup/duplication")
    Single<DuplicationResponse> checkDuplication(@Query("username") String username, @Query("cellTel") String cellTel, @Query("userType") int userType);

    /**
     * Uses the same path as the overload above, with an added emailSend flag sent as true or
     * false.
     */
    @GET("/api/v1/signup/duplication")
    Single<DuplicationResponse> checkDuplication(@Query("username") String username, @Query("cellTel") String cellTel, @Query("userType") int userType, @Query("emailSend") boolean emailSend);

    @GET("/api/v1/signup/mobile/duplication")
    Single<DuplicationResponse> checkDuplicationForSignup(@Query("username") String username, @Query("cellTel") String cellTel, @Query("userType") int userType);

    @Multipart
    @POST("/api/v1/signup/mobile/user")
    Single<UserResponse> signup(@PartMap Map<String, RequestBody> userRequest, @Part MultipartBody.Part file);

    /**
     * userId is a String here, unlike the long ids elsewhere, and both fields go in a form-encoded
     * body.
     */
    @FormUrlEncoded
    @POST("/api/v1/signup/cell.tel")
    Single<CommonResponse> updateOtherUser (@Field("userId") String userId, @Field("cellTel") String cellTel);
}
