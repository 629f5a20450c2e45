/*
 * Holds the signed-in user for the app and wraps the user-related remote calls, keeping an
 * in-memory User in step with server responses and persisting session fields through the local
 * data source. Most asynchronous calls run the request on a new or IO thread and switch to the
 * Android main thread. Where one updates the cached user in doOnSuccess, that step sits after the
 * switch, so local state is already updated when the caller's observer sees a success. The session
 * user is set by successful login, autoLogin or signUp responses, by setUser, or by
 * createAndSetUserFromLocalForService. Many other methods dereference it and so need one of those
 * to have run first. Social connections and the workout-story share are cached in separate fields,
 * rebuilt when the social connection list is fetched.
 */
package com.zenlefen.fittobe.data.source;

import android.text.TextUtils;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.local.UserLocalDataSource;
import com.zenlefen.fittobe.data.source.remote.UserRemoteDataSource;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.helper.sns.FacebookHelper;
import com.zenlefen.fittobe.network.RestApiException;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.model.Beacon;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.Share;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserSocial;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.DuplicationResponse;
import com.zenlefen.fittobe.network.response.PtUsersResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.UserBodiesResponse;
import com.zenlefen.fittobe.network.response.UserBodyResponse;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.network.response.UserSalesResponse;
import com.zenlefen.fittobe.network.response.UserSocialsResponse;
import com.zenlefen.fittobe.network.response.UsersResponse;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.facebook.AccessToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.HttpException;

/**
 * Annotated with the app-level scope. Every user-dependent method reads the fields below, so they
 * act as shared session state that getters expose and success callbacks overwrite.
 */
@AppScope
public class UserRepository {
    private static final String TAG = LogUtils.makeTag(UserRepository.class);
    protected UserLocalDataSource userLocalDataSource;
    protected UserRemoteDataSource userRemoteDataSource;
    /**
     * Session user. It is null until a successful login-style response or a restore from local
     * storage, and logout resets it to null. Methods that call user.getId() or user.getCompanyId()
     * need it set.
     */
    protected User user;

    /**
     * Cached social connections, one per provider. They are written only through setUserSocial and
     * are all cleared on each successful social list refresh.
     */
    private UserSocial facebookSocial;
    private UserSocial twitterSocial;
    private UserSocial naverSocial;
    /**
     * First share from the social list matching the workout-story and Naver cafe types, or null
     * when none matched.
     */
    private Share naverShareForWorkoutStory;

    public UserRepository(UserLocalDataSource userLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
        this.userLocalDataSource = userLocalDataSource;
        this.userRemoteDataSource = userRemoteDataSource;
    }

    public User getUser() {
        return user;
    }

    /**
     * Writes the selection both to storage and to the in-memory user, so a later setUser restores
     * the same company. The session user must not be null.
     */
    public void setAndSaveUserCompany(long companyId) {
        userLocalDataSource.saveCompanyId(companyId);
        user.setCompanyId(companyId);
    }

    /**
     * Rebuilds a minimal session user (token, company, id, beacons, MQTT topics) from the values
     * saveUserForService stored, for code that runs without going through a login flow.
     */
    public User createAndSetUserFromLocalForService() {
        String loginToken = userLocalDataSource.getLoginToken();
        long companyId = userLocalDataSource.getCompanyId();
        long userId = userLocalDataSource.getUserId();
        String jsonBeacons = userLocalDataSource.getBeacons();
        String jsonTopics = userLocalDataSource.getMQTTTopics();
        if (LogUtils.LOGGING_ENABLED) {
            // The token itself is masked in the log; only whether it is present shows.
            LogUtils.LOGD(TAG, "loginToken=" + (StringUtils.isNotEmpty(loginToken) ? "<hidden>" : "") + ",companyId=" + companyId + ",userId=" + userId + ",beacons=" + jsonBeacons + " ,jsonTopics=" + jsonTopics);
        }
        User user = null;
        // All three values must be present. For example, companyId 0 or an empty token leaves user
        // null, and that null still replaces the cached user below.
        if (StringUtils.isNotEmpty(loginToken) && userId > 0 && companyId > 0) {
            user = new User();
            user.setToken(loginToken);
            user.setCompanyId(companyId);
            user.setId(userId);

            if (StringUtils.isNotEmpty(jsonBeacons)) {
                Gson gson = new Gson();
                // Gson needs the TypeToken to parse the stored JSON array into a typed
                // List<Beacon>. The topics below use the same approach for List<String>.
                user.setBeacons(gson.fromJson(jsonBeacons, new TypeToken<List<Beacon>>() {
                }.getType()));
            }
            if (StringUtils.isNotEmpty(jsonTopics)) {
                Gson gson = new Gson();
                user.setMqttTopics(gson.fromJson(jsonTopics, new TypeToken<List<String>>() {
                }.getType()));
            }
        }
        this.user = user;
        return user;
    }

    /**
     * Only the stored token is cleared; the saved user id, company id, beacons and topics remain.
     * Afterwards createAndSetUserFromLocalForService returns null because the token is empty, and
     * getLoginToken falls back to the empty stored token.
     */
    public void logout() {
        userLocalDataSource.saveLoginToken("");
        user = null;
    }

    public String getLastLoginUsername() {
        return userLocalDataSource.getUsername();
    }

    public void saveLastLoginUsername(String username) {
        userLocalDataSource.saveUsername(username);
    }

    public String getPushToken() {
        return userLocalDataSource.getPushToken();
    }

    public void savePushToken(String token) {
        userLocalDataSource.savePushToken(token);
    }

    /**
     * Searches the user's companies in order for the selected companyId; equals on the boxed Long
     * compares values. With no match it throws NullPointerException carrying the id, so it never
     * returns null.
     */
    public Company getCompany() {
        Long companyId = user.getCompanyId();
        List<Company> companies = user.getCompanies();
        for (int i = 0; i < companies.size(); ++i) {
            Company company = companies.get(i);
            if (companyId.equals(company.getId())) {
                return company;
            }
        }
        throw new NullPointerException("not match company : " + companyId);
    }

    /**
     * Relies on getCompany, so it throws rather than returns false when the selected company is
     * not in the user's list.
     */
    public boolean isCenterOfPilatesChain() {
        Company company = getCompany();
        // 199 is the chain parent id of the Center of Pilates chain
        return (company != null && LongUtils.isEquals(company.getChainParentId(), Long.valueOf(199L)));
    }

    public Set<String> getSubscribedCompanyIds() {
        return userLocalDataSource.getSubscribedCompanyIds();
    }

    public void saveSubscribedCompanyIds(Set<String> companyIds) {
        userLocalDataSource.saveSubscribedCompanyIds(companyIds);
    }

    /**
     * The topic list is serialized to a JSON array string here, while beacons arrive already as
     * JSON. A null list stores a null topics value.
     */
    public void saveUserForService(String loginToken, long userId, long companyId, String beaconsJson, List<String> mqttTopics) {
        String topicsJson = null;
        if (mqttTopics != null) {
            topicsJson = new Gson().toJson(mqttTopics);
        }
        userLocalDataSource.saveUserForService(loginToken, userId, companyId, beaconsJson, topicsJson);
    }

    /**
     * Replaces the session user only when the response code equals the success code. Other
     * responses leave state untouched and still reach the observer.
     */
    private void saveUserOnSuccess(UserResponse response) {
        if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
            setUser(response.getUser());
        }
    }

    /**
     * Like saveUserOnSuccess, but it also persists the session for
     * createAndSetUserFromLocalForService. A null beacon list is stored as the empty JSON array
     * "[]", so the stored beacons are never null. Topics are passed as null here.
     */
    private void saveUserOnLoginSuccess(UserResponse response) {
        if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
            setUser(response.getUser());
            List<Beacon> beacons = user.getBeacons();
            if (beacons == null) {
                beacons = new ArrayList<>();
            }
            Gson gson = new GsonBuilder().create();
            String jsonBeacons = gson.toJson(beacons);
            saveUserForService(user.getToken(), user.getId(), user.getCompanyId(), jsonBeacons, null);
        }

    }

    /**
     * Tags crash reports with the user id, replaces the session user, then restores the company
     * saved in local storage if the new user belongs to it. For example, saved id 5 with companies
     * 3 and 5 sets companyId to 5, while saved id 7 leaves the server's companyId unchanged. A
     * null user only clears the field.
     */
    public void setUser(User user) {
        if (user != null && user.getId() != null) {
            FirebaseCrashlytics.getInstance().setUserId(user.getId().toString());
        }
        this.user = user;

        long companyId = userLocalDataSource.getCompanyId();
        if (user != null) {
            for (Company company : this.user.getCompanies()) {
                if (company.getId().longValue() == companyId) {
                    this.user.setCompanyId(companyId);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the social cache from scratch. All four fields are nulled first, so Naver and
     * Twitter, which are not re-derived here, end up null after each successful refresh.
     */
    private void saveGetSocialOnSuccess(UserSocialsResponse response) {
        if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
            naverShareForWorkoutStory = null;
            facebookSocial = null;
            twitterSocial = null;
            naverSocial = null;

            List<Share> shares = response.getShares();
            // A null share list leaves the workout-story share null; otherwise the first matching
            // share wins.
            if (shares != null) {
                for (Share shareInfo : shares) {
                    // content type 2 = workout story, site type 1 = Naver cafe
                    if (shareInfo.getContentType().intValue() == 2
                            && shareInfo.getSiteType().intValue() == 1) {

                        naverShareForWorkoutStory = shareInfo;
                        break;
                    }
                }
            }

            // The Facebook entry comes from the token held by the Facebook helper, not from the
            // server's list. It is set only when that token is non-empty.
            AccessToken accessToken = FacebookHelper.getAccessToken();
            if (accessToken != null && StringUtils.isNotEmpty(accessToken.getToken())) {
                UserSocial social = new UserSocial();
                social.setProviderAccessToken(accessToken.getToken());
                setUserSocial(1, social);
            }
        }
    }

    // provider: 1 = Facebook, 2 = Naver, 3 = Twitter
    private void setUserSocial(int socialType, UserSocial social) {
        // A provider code outside the three cases is ignored, leaving every field unchanged.
        switch (socialType) {
            case UserApi.SocialProvider.FACEBOOK:
                facebookSocial = social;
                break;
            case UserApi.SocialProvider.NAVER:
                naverSocial = social;
                break;
            case UserApi.SocialProvider.TWITTER:
                twitterSocial = social;
                break;
        }
    }

    public Share getNaverCafeForWorkoutStory() {
        return naverShareForWorkoutStory;
    }

    public UserSocial getFacebookSocial() {
        return facebookSocial;
    }

    public UserSocial getNaverSocial() {
        return naverSocial;
    }

    public UserSocial getTwitterSocial() {
        return twitterSocial;
    }

    /**
     * Caches the social under its own provider only when the response succeeded.
     * saveDisconnectedSocialOnSuccess below clears that provider's slot instead.
     */
    private void saveConnectedSocialOnSuccess(RestApiResponse response, UserSocial newUserSocial) {
        if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
            setUserSocial(newUserSocial.getProvider(), newUserSocial);
        }
    }

    private void saveDisconnectedSocialOnSuccess(RestApiResponse response, UserSocial newUserSocial) {
        if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
            setUserSocial(newUserSocial.getProvider(), null);
        }
    }

    /**
     * Replaces the token both in memory and in storage, so later calls and auto-login use the one
     * the server returned. A response without a user stores an empty token. The session user must
     * be set.
     */
    private void saveTokenOnSuccess(UserResponse response) {
        if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
            User newUser = response.getUser();
            String token = "";
            if (newUser != null) {
                token = newUser.getToken();
            }
            user.setToken(token);
            userLocalDataSource.saveLoginToken(token);
        }
    }

    /**
     * The in-memory token wins when a session user exists. Otherwise the stored token is returned,
     * which is empty after logout or deleteLoginToken.
     */
    public String getLoginToken() {
        if (user != null) return user.getToken();
        return userLocalDataSource.getLoginToken();
    }

    /**
     * Unlike logout, this keeps the in-memory user and its token, so getLoginToken still returns
     * the old token while a session user exists.
     */
    public void deleteLoginToken() {
        userLocalDataSource.saveLoginToken("");
    }

    /**
     * Fails fast through observer.onError when no token is available, without any network call.
     * Otherwise it logs in with the token and persists the session on success.
     */
    public void autoLogin(RestApiObserver<UserResponse> observer) {
        String localAccessToken = getLoginToken();
        LogUtils.LOGD(TAG, "loginToken=" + (StringUtils.isNotEmpty(localAccessToken) ? "<hidden>" : ""));
        if (TextUtils.isEmpty(localAccessToken)) {
            observer.onError(new Exception("Local AccessToken Is Null"));
            return;
        }
        // doOnSuccess sits after observeOn, so the session is saved on the main thread before the
        // observer receives the response.
        userRemoteDataSource.autoLogin(localAccessToken, "mobile")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveUserOnLoginSuccess)
                .subscribe(observer);
    }

    /**
     * Same pipeline as autoLogin but with credentials; the extra arguments are passed unchanged to
     * the remote source.
     */
    public void login(String id, String password, RestApiObserver<UserResponse> observer) {
        userRemoteDataSource.login(id, password, 1, true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveUserOnLoginSuccess)
                .subscribe(observer);
    }

    public void getAccount(RestApiObserver<UserResponse> observer) {
        userRemoteDataSource.getAccount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveUserOnSuccess)
                .subscribe(observer);
    }

    /**
     * Blocks whichever thread calls it until the account arrives. A failed request is rethrown
     * from blockingGet instead of going to an observer.
     */
    public UserResponse getAccountSync() {
        return userRemoteDataSource.getAccount()
                .doOnSuccess(this::saveUserOnSuccess)
                .blockingGet();
    }

    /**
     * Checks the token against the server without updating the session user. An HTTP 401 runs
     * logout before the error reaches the observer, so a rejected token is cleared from storage
     * and memory.
     */
    public void vaildToken(RestApiObserver<UserResponse> observer) {
        if (TextUtils.isEmpty(getLoginToken())) {
            observer.onError(new Exception("Local AccessToken Is Null"));
        } else {
            userRemoteDataSource.getAccount()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            if (exception.code() == 401) {
                                logout();
                            }
                        }
                    })
                    .subscribe(observer);
        }
    }

    /**
     * Both overloads store the token returned in the response through saveTokenOnSuccess, so the
     * session continues with that token.
     */
    public void changePassword(String password, RestApiObserver<UserResponse> observer) {
        userRemoteDataSource.changePassword(password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveTokenOnSuccess)
                .subscribe(observer);
    }

    public void changePassword(String oldPassword, String newPassword, RestApiObserver<UserResponse> observer) {
        userRemoteDataSource.changePassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveTokenOnSuccess)
                .subscribe(observer);
    }

    public void findPassword(String id, RestApiObserver<RestApiResponse> observer) {
        userRemoteDataSource.findPassword(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a user update marking the terms as accepted, along with a status value of 1. The
     * in-memory user is not changed. Requires a session user for its id.
     */
    public void agreeTerms(final RestApiObserver<RestApiResponse> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("user.terms", Boolean.toString(true));
        params.put("user.status", Integer.toString(1));
        params.put("user.id", String.valueOf(user.getId()));
        params.put("updateUser", Boolean.toString(true));
        userRemoteDataSource.updateUserDetail(params, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserDeatil(RestApiObserver<UserDetailResponse> observer) {
        getUserDetail(user.getId(), user.getCompanyId(), observer);
    }

    public void getUserDetail(long userId, long companyId, RestApiObserver<UserDetailResponse> observer) {
        userRemoteDataSource.getUserDetail(userId, companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateUserDetail(Map<String, String> params, RestApiObserver<UserDetailResponse> observer) {
        updateUserDetail(params, user.getId(), observer);
    }

    /**
     * Adds the id fields to the caller's map, changing it in place, and sends an optional file
     * taken from its "file" entry. On success, only username, gender, cell phone and both address
     * fields are copied from the returned detail into the session user.
     */
    public void updateUserDetail(Map<String, String> params, long userId, RestApiObserver<UserDetailResponse> observer) {
        addUserIdToUserParam(params, userId);
        userRemoteDataSource.updateUserDetail(params, params.get("file"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> {
                    if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
                        User newUser = response.getUserDetail().getUser();
                        user.setUsername(newUser.getUsername());
                        user.setGender(newUser.getGender());
                        user.setCellTel(newUser.getCellTel());
                        user.setAddress(newUser.getAddress());
                        user.setAddressDetail(newUser.getAddressDetail());
                    }
                })
                .subscribe(observer);
    }

    /**
     * Sets only user.id and adds no nested ids such as userBody.userId, so callers supply any they
     * need. The session user is not updated.
     */
    public void updateUserBody(Map<String, String> params, RestApiObserver<UserDetailResponse> observer) {
        params.put("user.id", String.valueOf(user.getId()));
        userRemoteDataSource.updateUserDetail(params, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns a Single with no schedulers applied; nothing is sent until the caller subscribes.
     * The session cell number changes only when the response reports success.
     */
    public Single<UserDetailResponse> updateUserCellTel(String cellTel) {
        Map<String, String> params = new HashMap<>();
        params.put("user.cellTel", cellTel);
        params.put("user.id", String.valueOf(user.getId()));
        params.put("updateUser", "true");
        return userRemoteDataSource.updateUserDetail(params, null)
                .doOnSuccess(response -> {
                    if (response.getResponseStatus().isSuccessful()) {
                        user.setCellTel(cellTel);
                    }
                });
    }

    protected void addUserIdToUserParam(Map<String, String> params) {
        addUserIdToUserParam(params, user.getId());
    }

    /**
     * Puts user.id, then copies the same id into each nested section whose update flag is exactly
     * "true". For example, userId 42 with updateUserBody "true" and updateUserHabit "false" adds
     * user.id=42 and userBody.userId=42 only. The caller's map is modified in place.
     */
    protected void addUserIdToUserParam(Map<String, String> params, long userId) {
        String userIdString = String.valueOf(userId);
        params.put("user.id", userIdString);

        String updateUserBody = params.get("updateUserBody");
        if (updateUserBody != null && updateUserBody.equals("true"))
            params.put("userBody.userId", userIdString);

        String updateUserHabit = params.get("updateUserHabit");
        if (updateUserHabit != null && updateUserHabit.equals("true"))
            params.put("userHabit.userId", userIdString);

        String updateUserMedical = params.get("updateUserMedical");
        if (updateUserMedical != null && updateUserMedical.equals("true"))
            params.put("userMedical.userId", userIdString);
    }

    public Single<CommonResponse> updateOtherUserCellTel(String userId, String cellTel) {
        return userRemoteDataSource.updateOtherUser(userId, cellTel);
    }

    /**
     * Uses the session user's id; the overload below takes any user id.
     */
    public void getUserBodies(String startDate, boolean desc, RestApiObserver<UserBodiesResponse> observer) {
        userRemoteDataSource.getUserBodies(user.getId(), startDate, desc)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserBodies(long userId, String startDate, boolean desc, RestApiObserver<UserBodiesResponse> observer) {
        userRemoteDataSource.getUserBodies(userId, startDate, desc)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Runs on the IO scheduler rather than a new thread, using the session user's id.
     */
    public void getMyBody(String date, RestApiObserver<UserBodyResponse> observer) {
        userRemoteDataSource.getUserBody(user.getId(), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Refreshes the social cache on the main thread before the observer gets the list.
     */
    public void getSocialConnection(RestApiObserver<UserSocialsResponse> observer) {
        userRemoteDataSource.getSocialConnectionList(user.getCompanyId(), user.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveGetSocialOnSuccess)
                .subscribe(observer);
    }

    /**
     * Variant without an observer. Trampoline makes the cache update run on the thread that
     * delivered the response, and a failure leaves the cache as it was.
     */
    public void getSocialConnection() {
        userRemoteDataSource.getSocialConnectionList(user.getCompanyId(), user.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline())
                .subscribe(new RestApiObserver<UserSocialsResponse>() {
                    @Override
                    public void onResponse(UserSocialsResponse response) {
                        saveGetSocialOnSuccess(response);
                    }

                    @Override
                    public void onError(int errorCode, Throwable e) {

                    }
                });
    }

    /**
     * Stamps the social with the session company, provider and user, then caches it locally.
     * Nothing is sent to the server here.
     */
    public void connectSocial(int providerCode, final UserSocial newUserSocial) {
        newUserSocial.setCompanyId(user.getCompanyId());
        newUserSocial.setProvider(providerCode);
        newUserSocial.setUserId(user.getId());
        setUserSocial(newUserSocial.getProvider(), newUserSocial);
    }

    /**
     * The temporary social only carries the provider code through to setUserSocial, which clears
     * that provider's cache slot.
     */
    public void disconnectSocial(int providerCode) {
        UserSocial newUserSocial = new UserSocial();
        newUserSocial.setCompanyId(user.getCompanyId());
        newUserSocial.setProvider(providerCode);
        newUserSocial.setUserId(user.getId());
        setUserSocial(newUserSocial.getProvider(), null);
    }

    public void checkDuplicationForSignup(String value, String type, RestApiObserver<DuplicationResponse> observer) {
        userRemoteDataSource.checkDuplicationForSignup(value, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a signup with an optional file from the "file" entry. On a successful response the new
     * account becomes the session user and is persisted as after login. Nothing runs until the
     * returned Single is subscribed.
     */
    public Single<UserResponse> signUp(Map<String, String> params) {
        return userRemoteDataSource.signUp(params, params.get("file"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveUserOnLoginSuccess);
    }

    /**
     * Three steps run in sequence: check the password against the current username, check that the
     * new username is not taken, then send the update. A failure at any step throws
     * RestApiException, which skips the later steps and reaches the observer's error path.
     */
    public void updateUsername(final String username, String password, RestApiObserver<RestApiResponse> observer) {
        final Map<String, String> params = new HashMap<>();
        params.put("user.username", username);
        params.put("updateUser", "true");

        userRemoteDataSource.verifyIdentity(user.getUsername(), password)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> {
                    // A non-successful status and a false or null identity flag both abort. The
                    // second case uses the localized password-mismatch message.
                    if (!response.getResponseStatus().isSuccessful()) {
                        throw new RestApiException(response);
                    }

                    final boolean identity = BooleanUtils.isTrue(response.getIdentity());
                    if (!identity) {
                        throw new RestApiException(response.getResponseStatus().getCode(), GlobalApplication.getInstance().getResources().getString(R.string.not_match_password));
                    }

                    // blockingGet inside map, on the IO thread, chains the next request
                    // synchronously into this pipeline.
                    return userRemoteDataSource.checkDuplication(username, null, 8, false)
                            .blockingGet();
                })
                .observeOn(Schedulers.io())
                .map(response -> {
                    if (!response.getResponseStatus().isSuccessful()) {
                        throw new RestApiException(response);
                    }

                    // BooleanUtils.isTrue treats a null duplication flag as not duplicated.
                    final boolean duplicate = BooleanUtils.isTrue(response.getUsernameDuplication());
                    if (duplicate) {
                        throw new RestApiException(response.getResponseStatus().getCode(), GlobalApplication.getInstance().getResources().getString(R.string.already_exist_email));
                    }

                    // The user id is added only after both checks have passed, just before the
                    // update is sent.
                    addUserIdToUserParam(params);
                    return userRemoteDataSource.updateUserDetail(params, null)
                            .blockingGet();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> {
                    // Runs on the main thread. Here params always hold updateUser "true" and the
                    // new username, so the session username becomes the requested one.
                    String value = params.get("updateUser");
                    if (value != null && value.equals("true")) {
                        value = params.get("user.username");
                        if (value != null) {
                            user.setUsername(value);
                        }
                    }
                })
                .subscribe(observer);
    }

    /**
     * Returns the same observer passed in, through subscribeWith, so the caller keeps a handle to
     * the running request.
     */
    public RestApiObserver<DuplicationResponse> checkDuplication(String username, String phoneNumber, int type, boolean requestValidationCode, RestApiObserver<DuplicationResponse> observer) {
        return userRemoteDataSource.checkDuplication(username, phoneNumber, type, requestValidationCode)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * This and the following Single-returning calls apply no schedulers, so the caller chooses
     * threads when subscribing.
     */
    public Single<CommonResponse> verifyIdentity(String username, String password) {
        return userRemoteDataSource.verifyIdentity(username, password);
    }

    public Single<CommonResponse> leaveUser(int type, long userId) {
        return userRemoteDataSource.leaveUser(type, userId);
    }

    public Single<CommonResponse> registerPushToken(String token) {
        return userRemoteDataSource.registerPushToken(user.getId(), token, 1);

    }

    /**
     * Passes 2 when isSales is true and 1 otherwise, plus a fixed 20, along with the session
     * company and user ids.
     */
    public Single<PtUsersResponse> getPTUsers(boolean isSales, boolean salesSentToMe, String coachId, String teamId) {
        return userRemoteDataSource.getPtUsers(user.getCompanyId(), user.getId(), salesSentToMe, isSales ? 2 : 1, coachId, teamId, 20);
    }

    /**
     * The search helpers differ only in which filters they fill. All of them scope to the session
     * company and leave the other filters null.
     */
    public Single<UsersResponse> searchAllUsers(String query) {
        return userRemoteDataSource.searchUsers(query, null, user.getCompanyId(), null, null, null, null);
    }

    public Single<UsersResponse> searchUsersByClass(String query, Long classId) {
        return userRemoteDataSource.searchUsers(query, null, user.getCompanyId(), classId, null, null, null);
    }

    public Single<UsersResponse> searchUsersByCoachClass(String query, Long classId, Long coachId, String date) {
        return userRemoteDataSource.searchUsers(query, null, user.getCompanyId(), classId, null, coachId, date);
    }

    public Single<UsersResponse> searchUsersBySchedule(String query, Long scheduleId) {
        return userRemoteDataSource.searchUsers(query, null, user.getCompanyId(), null, scheduleId, null, null);
    }

    public Single<UserSalesResponse> getSales(long userId) {
        return userRemoteDataSource.getSales(user.getCompanyId(), userId);
    }

    /**
     * Overloads getUser(). This one fetches any user's detail remotely without touching the
     * session user.
     */
    public Single<UserDetailResponse> getUser(long userId, long companyId) {
        return userRemoteDataSource.getUserDetail(userId, companyId);
    }

    public Single<UsersResponse> getCoaches(long companyId) {
        return userRemoteDataSource.getCoaches(companyId);
    }

    public Single<UserDetailResponse> getCoachDetailInfo() {
        // Reads the session user's staff detail with false here; getCareer below makes the same
        // call with true.
        return userRemoteDataSource.getStaffDetail(user.getId(), user.getCompanyId(), false);
    }

    public Single<UserDetailResponse> getCareer() {
        return userRemoteDataSource.getStaffDetail(user.getId(), user.getCompanyId(), true);
    }

    /**
     * Like updateUserDetail but returns an unscheduled Single. On success it copies only the cell
     * phone, username and gender entries present in params, not values from the response, and only
     * when updateUser is "true".
     */
    public Single<UserDetailResponse> updateCoachDetailInfo(Map<String, String> params) {
        addUserIdToUserParam(params);
        return userRemoteDataSource.updateUserDetail(params, params.get("file"))
                .doOnSuccess(response -> {
                    if (response.getResponseStatus().getCode() == RestApiResponse.ResponseStatus.SUCCESS_CODE) {
                        String value = params.get("updateUser");
                        if (value != null && value.equals("true")) {
                            value = params.get("user.cellTel");
                            if (value != null) {
                                user.setCellTel(value);
                            }
                            value = params.get("user.username");
                            if (value != null) {
                                user.setUsername(value);
                            }
                            value = params.get("user.gender");
                            if (value != null) {
                                user.setGender(value);
                            }
                        }
                    }
                });
    }
}
