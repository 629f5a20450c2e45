/*
 * Gathers the user-related network calls behind one app-scoped object that holds four API
 * interfaces. Security calls cover login, account and passwords; user calls cover details, bodies,
 * socials, staff and push tokens; sign-up calls cover duplication checks and registration; the
 * resource call covers leaving. Most methods forward their arguments and return the API's Single
 * unchanged. The three profile-writing methods (updateUserDetail, signUp, updateStaffDetail) first
 * turn a map of text fields into request bodies and an optional image path into a multipart file
 * part.
 */
package com.zenlefen.fittobe.data.source.remote;

import android.text.TextUtils;

import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.request.LeaveUser;
import com.zenlefen.fittobe.network.request.UserSocialsRequest;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.DuplicationResponse;
import com.zenlefen.fittobe.network.response.PtUsersResponse;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.UserBodiesResponse;
import com.zenlefen.fittobe.network.response.UserBodyResponse;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.network.response.UserSalesResponse;
import com.zenlefen.fittobe.network.response.UserSocialsResponse;
import com.zenlefen.fittobe.network.response.UsersResponse;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.RetrofitUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@AppScope
public class UserRemoteDataSource {
    private static final String TAG = LogUtils.makeTag(UserRemoteDataSource.class);

    /**
     * Package-private fields set once by the injected constructor. Each method below picks one by
     * endpoint group: for example, password calls go through securityApi and social links go
     * through userApi.
     */
    UserApi userApi;
    SignUpApi signUpApi;
    SecurityApi securityApi;
    ResourceApi resourceApi;

    @Inject
    public UserRemoteDataSource(UserApi userApi,
                                SignUpApi signUpApi,
                                SecurityApi securityApi,
                                ResourceApi resourceApi) {
        this.userApi = userApi;
        this.signUpApi = signUpApi;
        this.securityApi = securityApi;
        this.resourceApi = resourceApi;

    }

    /**
     * Forwards the credentials, login type and auto-login choice to securityApi and returns its
     * UserResponse Single unchanged.
     */
    public Single<UserResponse> login(String userId,
                                      String password,
                                      int loginType,
                                      boolean autoLoginYn) {

        return securityApi.login(userId, password, loginType, autoLoginYn);
    }

    /**
     * Signs in from a saved auto-login token instead of a password, also through securityApi.
     */
    public Single<UserResponse> autoLogin(String userId, String autoLoginToken) {

        return securityApi.autoLogin(userId, autoLoginToken);
    }

    /**
     * Takes no arguments, so no user id is supplied from this layer.
     */
    public Single<UserResponse> getAccount() {

        return securityApi.getAccount();
    }

    /**
     * This one-argument overload sends only a phone number to securityApi.changePassword. The
     * two-argument overload below sends the old and new passwords instead, and Java chooses
     * between them by argument count.
     */
    public Single<UserResponse> changePassword(String phoneNo) {

        return securityApi.changePassword(phoneNo);
    }

    public Single<UserResponse> changePassword(String oldPassword, String newPassword) {

        return securityApi.changePassword(oldPassword, newPassword);
    }

    /**
     * Calls securityApi.resetPassword and always adds the fixed string "mobile" as the second
     * argument, so callers supply only the phone number.
     */
    public Single<CommonResponse> findPassword(String phoneNo) {

        return securityApi.resetPassword(phoneNo, "mobile");
    }

    public Single<UserDetailResponse> getUserDetail(long userId, long ptId) {

        return userApi.getUserDetail(userId, ptId);
    }

    /**
     * Sends profile fields and an optional new image in one multipart request. The image argument
     * is a file path. When it is null or empty, a part with no bytes is sent, so that slot of the
     * API call is still filled.
     */
    public Single<UserDetailResponse> updateUserDetail(Map<String, String> params,
                                                       String image) {

        MultipartBody.Part body = null;
        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the file branch.
        if (!TextUtils.isEmpty(image)) {
            File file = new File(image);

            // OkHttp's RequestBody.create with a File does not read the file here. It streams the
            // file when the body is written, so a missing file fails at send time rather than in
            // this method.
            RequestBody multipartBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
            // The form field name is "file" and the filename is the last path segment. For
            // example, image "/sdcard/p/me.jpg" gives filename "me.jpg".
            body = MultipartBody.Part.createFormData("file", file.getName(), multipartBody);
        } else {
            RequestBody emptyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new byte[]{});
            body = MultipartBody.Part.create(emptyBody);
        }
        // The text fields go through RetrofitUtils.convertToRequestBody before they join the file
        // part in the API call.
        return userApi.updateUserDetail(RetrofitUtils.convertToRequestBody(params), body);
    }

    public Single<UserBodiesResponse> getUserBodies(long userId,
                                                    String date,
                                                    boolean onlyWorkout) {

        // onlyWorkout is sent as an int: true becomes 0 and false becomes 1. The fourth argument
        // is always 1, so getUserBodies(5, d, true) calls userApi.getUserBodies(5, d, 0, 1).
        return userApi.getUserBodies(userId, date, onlyWorkout ? 0 : 1, 1);
    }

    public Single<UserBodyResponse> getUserBody(long userId, String searchDate) {

        return userApi.getUserBody(userId, searchDate);
    }

    /**
     * Unlike checkDuplication below, this variant takes no language or validation flag and always
     * passes the fixed value 8 as the third argument.
     */
    public Single<DuplicationResponse> checkDuplicationForSignup(String type, String value) {

        return signUpApi.checkDuplicationForSignup(type, value, 8);
    }

    /**
     * Registers a new user with the same field-map and optional-image encoding as
     * updateUserDetail, but posts it through signUpApi.signup instead of userApi.
     */
    public Single<UserResponse> signUp(Map<String, String> params,
                                       String image) {

        MultipartBody.Part body = null;
        if (!TextUtils.isEmpty(image)) {
            File file = new File(image);

            RequestBody multipartBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
            body = MultipartBody.Part.createFormData("file", file.getName(), multipartBody);
        } else {
            RequestBody emptyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new byte[]{});
            body = MultipartBody.Part.create(emptyBody);
        }

        return signUpApi.signup(RetrofitUtils.convertToRequestBody(params), body);
    }

    public Single<UserSocialsResponse> getSocialConnectionList(long userId, long centerId) {

        return userApi.getSocialConnectionList(userId, centerId);
    }

    /**
     * Connect and disconnect take the same request type and differ only in which userApi method
     * receives it.
     */
    public Single<RestApiResponse> connectSocial(UserSocialsRequest userSocialsRequest) {

        return userApi.connectSocial(userSocialsRequest);
    }

    public Single<RestApiResponse> disconnectSocial(UserSocialsRequest userSocialsRequest) {

        return userApi.disconnectSocial(userSocialsRequest);
    }

    public Single<CommonResponse> verifyIdentity(String name, String phoneNo) {

        return userApi.verifyIdentity(name, phoneNo);
    }

    /**
     * Passes language and validationYn through unchanged, so the caller chooses them, unlike
     * checkDuplicationForSignup.
     */
    public Single<DuplicationResponse> checkDuplication(String type, String value, int language, boolean validationYn) {

        return signUpApi.checkDuplication(type, value, language, validationYn);
    }

    public Single<CommonResponse> updateOtherUser(String type, String value) {

        return signUpApi.updateOtherUser(type, value);
    }

    /**
     * Wraps the two arguments in a LeaveUser request object before calling resourceApi.leave. This
     * is the only method here that uses resourceApi.
     */
    public Single<CommonResponse> leaveUser(int leaveReason, long centerId) {

        LeaveUser leaveUser = new LeaveUser(leaveReason, centerId);
        return resourceApi.leave(leaveUser);
    }

    /**
     * The Integer and String filters are reference types, so callers can pass null. They are
     * forwarded unchanged, with no defaults filled in here.
     */
    public Single<PtUsersResponse> getPtUsers(long centerId,
                                              long ptId,
                                              boolean includeMr,
                                              Integer displayMode,
                                              String name,
                                              String displayOrderType,
                                              Integer sortType) {

        return userApi.getPtUsers(centerId, ptId, includeMr, displayMode, name, displayOrderType, sortType);
    }

    /**
     * Takes fcCenterId as a String, while getSales and getCoaches take it as a long. state,
     * membershipId and size are boxed Longs that may be null and are forwarded unchanged.
     */
    public Single<UsersResponse> searchUsers(String fcCenterId,
                                             String q,
                                             long userId,
                                             Long state,
                                             Long membershipId,
                                             Long size,
                                             String callerType) {

        return userApi.searchUser(fcCenterId, q, userId, state, membershipId, size, callerType);
    }

    public Single<UserSalesResponse> getSales(long fcCenterId, long userId) {

        return userApi.getSales(fcCenterId, userId);
    }

    public Single<UsersResponse> getCoaches(long fcCenterId) {

        return userApi.getCoaches(fcCenterId);
    }

    public Single<UserDetailResponse> getStaffDetail(long fcCenterId, long userId, boolean includePicture) {

        return userApi.getStaffDetail(fcCenterId, userId, includePicture);
    }

    /**
     * Builds the same multipart body as updateUserDetail, with the file part still under the field
     * name "file", and sends it to userApi.updateStaffDetail.
     */
    public Single<UserDetailResponse> updateStaffDetail(Map<String, String> params,
                                                        String image) {

        MultipartBody.Part body = null;
        if (!TextUtils.isEmpty(image)) {
            File file = new File(image);

            RequestBody multipartBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
            body = MultipartBody.Part.createFormData("file", file.getName(), multipartBody);
        } else {
            RequestBody emptyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new byte[]{});
            body = MultipartBody.Part.create(emptyBody);
        }
        return userApi.updateStaffDetail(RetrofitUtils.convertToRequestBody(params), body);
    }

    /**
     * deviceType is an int code passed through unchanged together with the token.
     */
    public Single<CommonResponse> registerPushToken(long userId,
                                                    String token,
                                                    int deviceType) {

        return userApi.registerPushToken(userId,
                token,
                deviceType);
    }
}
