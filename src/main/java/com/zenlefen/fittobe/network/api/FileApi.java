/*
 * Uploads sign images as multipart POSTs: one for a user's signature and one for an attendance
 * signature tied to a company and a schedule.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.UserContractResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {
    @Multipart
    @POST("/api/v1/file/sign.image/upload")
    Single<UserContractResponse> uploadSignImage(@Part("userId") long userId, @Part("signType") int signType, @Part MultipartBody.Part file);

    /**
     * A null userApproval makes Retrofit leave that part out. The file part must carry its own
     * form-data name, since the annotation gives none.
     */
    @Multipart
    @POST("/api/v1/file/attend.sign.image/upload")
    Single<CommonResponse> uploadAttendanceSignImage(@Part("companyId") long companyId, @Part("userId") long userId, @Part("scheduleId") long scheduleId, @Part("userApproval") Integer userApproval, @Part MultipartBody.Part file);
}
