/*
 * Declares the FMS (movement screen) endpoints as a Retrofit interface, each returning an RxJava
 * Single. FmsParam holds key templates that callers fill with String.format and a movement name or
 * an image index. The filled keys are used in the field or part maps that postFms and
 * postFmsWithFile send alongside their fixed fields. Both post methods go to one URL, one
 * form-encoded and one multipart.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.request.UserFmsImagesRequest;
import com.zenlefen.fittobe.network.response.FmsResponse;
import com.zenlefen.fittobe.network.response.FmsesResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface UserDetailApi {

    // FMS Request parameter definition
    interface FmsParam {
        /**
         * The same string as postFms's fixed "userFms.id" field, so also putting this key in the
         * fmses map would send the field twice.
         */
        String ID = "userFms.id";
        String USER_FMS_PREFIX = "userFms.";
        String USER_FMS_COMMENT_PREFIX = "userFmsComment.";
        /**
         * Fill with a movement name: String.format(SCORE_FORMAT, "deep") gives
         * "userFms.deepScore". COMMENT_FORMAT uses the comment prefix instead, so "hurdle" gives
         * "userFmsComment.hurdleComment".
         */
        String SCORE_FORMAT = USER_FMS_PREFIX + "%sScore";
        String COMMENT_FORMAT = USER_FMS_COMMENT_PREFIX + "%sComment";
        String IMAGE_FLAG_FORMAT = USER_FMS_PREFIX + "%sImageFlag";
        String COMMENT_FLAG_FORMAT = USER_FMS_PREFIX + "%sCommentFlag";
        String PAIN_FORMAT = USER_FMS_PREFIX + "%sPain";
        /**
         * Templates for movements scored per side: with "shoulder", LEFT_SCORE_FORMAT gives
         * "userFms.shoulderLeftScore" and RIGHT_PAIN_FORMAT gives "userFms.shoulderRightPain".
         */
        String LEFT_SCORE_FORMAT = USER_FMS_PREFIX + "%sLeftScore";
        String RIGHT_SCORE_FORMAT = USER_FMS_PREFIX + "%sRightScore";
        String LEFT_PAIN_FORMAT = USER_FMS_PREFIX + "%sLeftPain";
        String RIGHT_PAIN_FORMAT = USER_FMS_PREFIX + "%sRightPain";

        /**
         * Seven names in the same order as CommentType 1 to 7, so a name's index is the type minus
         * one; ROTARY_STABILITY 7 maps to index 6, "rotary".
         */
        String[] FmsMovementNames = new String[]{"deep", "hurdle", "inline", "shoulder", "active", "trunk", "rotary"};

        String IMAGE_STATUS_VALUE = "2";
        /**
         * Takes an integer index: String.format(IMAGE_URL_FORMAT, 0) gives "userFmsImages[0].url".
         * Passing a String for %d throws IllegalFormatConversionException.
         */
        String USER_FMS_IMAGES_PREFIX = "userFmsImages[%d].";
        String IMAGE_URL_FORMAT = USER_FMS_IMAGES_PREFIX + "url";
        String IMAGE_FILE_FORMAT = USER_FMS_IMAGES_PREFIX + "file";
        String IMAGE_USER_FMS_ID_FORMAT = USER_FMS_IMAGES_PREFIX + "userFmsId";
        String IMAGE_STATUS_FORMAT = USER_FMS_IMAGES_PREFIX + "status";
        String IMAGE_NAME_FORMAT = USER_FMS_IMAGES_PREFIX + "name";
        String IMAGE_TYPE_FORMAT = USER_FMS_IMAGES_PREFIX + "type";

        // FMS COMMENT Type Definition
        interface CommentType {
            int DEEP_SQUAT = 0x01;
            int HURDLE_STEP = 0x02;
            int INLINE_LUNGE = 0x03;
            int SHOULDER_MOBILITY = 0x04;
            int ACTIVE_STRAIGHT_LEG_RAISE = 0x05;
            int TRUNK_STABILITY_PUSH_UP = 0x06;
            int ROTARY_STABILITY = 0x07;

        }
    }

    /**
     * id is a boxed Long, and Retrofit omits it when null. Each fmses entry is added as an extra
     * field under its key, and Retrofit rejects a FieldMap that has a null key or value.
     */
    @FormUrlEncoded
    @POST("/api/v1/user.detail/fms")
    Single<FmsResponse> postFms(@Field("userFms.userId") long userId,
                                @Field("userFms.companyId") long companyId,
                                @Field("userFms.standardDate") String standardDate,
                                @Field("userFmsComment.type") int commentType,
                                @Field("userFms.id") Long id,
                                @FieldMap Map<String, String> fmses);

    /**
     * Multipart twin of postFms on the same URL. Both part maps go into one body, and a null id
     * part is skipped.
     */
    @Multipart
    @POST("/api/v1/user.detail/fms")
    Single<FmsResponse> postFmsWithFile(@Part("userFms.userId") long userId,
                                        @Part("userFms.companyId") long companyId,
                                        @Part("userFms.standardDate") String standardDate,
                                        @Part("userFmsComment.type") int commentType,
                                        @Part("userFms.id") Long id,
                                        @PartMap Map<String, RequestBody> fmses,
                                        @PartMap Map<String, RequestBody> files);

    /**
     * The attendDate argument is sent under the query name standardDate.
     */
    @GET("/api/v1/user.detail/daily.fms")
    Single<FmsesResponse> getFMSes(@Query("userId") long userId,
                                   @Query("standardDate") String attendDate,
                                   @Query("type") int type);

    @POST("/api/v1/file/fms.image/delete")
    Single<FmsResponse> deleteFms(@Body UserFmsImagesRequest userFmsImagesRequest);

}
