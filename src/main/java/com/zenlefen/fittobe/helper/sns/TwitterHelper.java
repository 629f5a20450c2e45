/*
 * Wraps Twitter Kit login, session lookup and posting a tweet with images. A caller initializes
 * the SDK once, builds an instance around a login button, and forwards the activity result through
 * onActivityResult so the button can finish login and call back with the session. tweet downloads
 * up to four images from their URLs and uploads each one on a new thread, using a Retrofit client
 * signed with the session's OAuth credentials. It then joins the returned media ids with commas
 * and posts a status update that carries them. The active session lives in the SDK's session
 * manager, which login, logout, getActivateSession and getTwitterAuthToken all share.
 */
package com.zenlefen.fittobe.helper.sns;

import android.content.Context;
import android.content.Intent;

import com.zenlefen.fittobe.util.LogUtils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;
import com.twitter.sdk.android.core.models.Tweet;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;
import static com.zenlefen.fittobe.util.LogUtils.LOGE;

public class TwitterHelper {
    private final static String TAG = LogUtils.makeTag(TwitterHelper.class);

    /**
     * Base URL for the upload Retrofit client; the path in ImageUploadApi starts with a slash, so
     * it resolves against this host's root.
     */
    private static final String TWITTER_REST_API_URL = "https://upload.twitter.com/";

    /**
     * tweet silently drops any image past this count.
     */
    private final static int UPLOAD_IMAGE_MAX = 4;
    /**
     * Text longer than this is not cut to 140 but to 120 characters (TWEET_TEXT_MAX - 20).
     */
    private final static int TWEET_TEXT_MAX = 140;

    /**
     * Set once in the constructor; login and onActivityResult both depend on it.
     */
    private TwitterLoginButton loginButton;

    /**
     * 트위터 초기화
     * @param context 액티비티 컨텍스트
     */
    public static void initialize(Context context){
        // Run this before the other methods here, since they reach TwitterCore, which needs the
        // SDK set up.
        Twitter.initialize(context);
    }

    /**
     * 트위터 헬퍼 생성자
     * @param twitterLoginButton 트위터 로그인버튼
     * @param callback 트위터 인증 완료 후, 실행할 콜백
     */
    public TwitterHelper(TwitterLoginButton twitterLoginButton, Callback<TwitterSession> callback){
        loginButton = twitterLoginButton;
        // The callback receives the session only after the hosting Activity passes its result
        // through onActivityResult.
        loginButton.setCallback(callback);
    }

    /**
     * 트위터 로그인
     */
    public void login(){
        final TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // Login starts only when no session is active; with one, nothing happens and the callback
        // is not called again.
        if(session == null) {
            loginButton.performClick();
        }
    }

    /**
     * 트위터 로그아웃
     */
    public static void logout(){
        // Afterwards getActivateSession and getTwitterAuthToken return null until the next login.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    /**
     * 트위터에 글, 이미지 트윗
     * RxJava 사용
     * @param session 트위터 세션
     * @param text 글자
     * @param images 이미지 주소 리스트
     * @param callback tweet결과 콜백
     */
    public static void tweet(final TwitterSession session, String text, List<String> images, Callback<Tweet> callback){
        List<String> uploadImageList = new ArrayList<>();
        // images and text must be non-null; an empty list uploads nothing and ends in a text-only
        // update with an empty media id string.
        int listSize = images.size();
        if(listSize > UPLOAD_IMAGE_MAX) {
            // For example, six URLs keep only the first four, in order.
            for(int i = 0; i < UPLOAD_IMAGE_MAX; i++)
                uploadImageList.add(images.get(i));
        } else {
            uploadImageList.addAll(images);
        }

        // For example, a 150-character text becomes its first 120 characters, while a text of
        // exactly 140 is kept whole.
        final String update = (text.length() > TWEET_TEXT_MAX) ? text.substring(0, TWEET_TEXT_MAX-20): text;
        Observable.fromIterable(uploadImageList)
                .observeOn(Schedulers.newThread())
                .map(imgUrl -> {
                    // requestUploadPhoto throws TwitterException when the image cannot be read,
                    // which ends the stream and goes to onError.
                    Response<Media> response = requestUploadPhoto(imgUrl, session).execute();
                    // The first failed upload stops the rest, and its exception reaches onError.
                    if (response == null) {
                        throw new TwitterException("response is null");
                    } else if (!response.isSuccessful()) {
                        throw new TwitterApiException(response);
                    } else if (response.body() == null) {
                        throw new TwitterException("response is successful, but body is null");
                    }
                    // Ids stay in the same order as the URLs, since map keeps the order of the
                    // source items.
                    return response.body().media_id;
                })
                .toList()
                .subscribe(new DisposableSingleObserver<List<Long>>() {
                    @Override
                    public void onSuccess(List<Long> twitterMediaIds) {
                        LOGD(TAG, "Twitter Image Upload Success");
                        // A count mismatch is routed to onError instead of posting.
                        if(uploadImageList.size() != twitterMediaIds.size()) {
                            onError(new Exception("Upload only " + twitterMediaIds.size() + " of " + uploadImageList.size()));
                            return;
                        }

                        //트위터 업로드 요청 이미지의 media_id 리스트
                        StringBuilder media_ids = new StringBuilder();
                        for(int i = 0; i < twitterMediaIds.size(); i++){
                            media_ids.append(twitterMediaIds.get(i));
                            if(i != (twitterMediaIds.size()-1))
                                media_ids.append(',');
                        }

                        // Posts the possibly shortened text with the joined media ids, leaving the
                        // other optional parameters null; the result reaches the caller's callback
                        // asynchronously.
                        new TwitterApiClient(session).getStatusesService()
                                .update(update,
                                        null, null, null, null, null,
                                        null, null, media_ids.toString())
                                .enqueue(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOGE(TAG, "Twitter tweet Error", e);
                        // An exception that is not a TwitterException, such as the count mismatch,
                        // is wrapped, so the callback's failure receives a TwitterException in
                        // both branches.
                        if(e instanceof TwitterException)
                            callback.failure((TwitterException)e);
                        else
                            callback.failure(new TwitterException("tweet", e));
                    }
                });
    }

    /**
     * 이미지 업로드 Retrofit 호출
     * @param imageUrl 이미지 주소
     * @param session 인증 세션
     * @return 이미지 업로드 요청 Call
     */
    private static Call<Media> requestUploadPhoto(String imageUrl, TwitterSession session){
        // A new client with 30-second read and connect timeouts is built for each image.
        OkHttpClient oauthClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();


        // Wraps the base client so that each request is signed with the session's token and the
        // app's auth config.
        OkHttpClient okHttpClient = OkHttpClientHelper.getCustomOkHttpClient(
                        oauthClient
                        , session
                        , TwitterCore.getInstance().getAuthConfig());

        // Gson turns the upload response JSON into Media; the call is run with execute() in tweet.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(TWITTER_REST_API_URL)
                .client(okHttpClient)
                .build();

        byte[] byteFile = null;
        try {
            // Reads the whole image into memory from its URL before uploading.
            byteFile = IOUtils.toByteArray(new URL(imageUrl));
        } catch (IOException e){
            LOGE(TAG, "Fail To Load Image : " + imageUrl);
            // Turns the checked IOException into TwitterException, so tweet's onError passes it to
            // the callback without wrapping it.
            throw new TwitterException("Fail To Load Image : " + imageUrl, e);
        }

        // The raw image bytes become the "media" multipart part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), byteFile);
        return retrofit.create(ImageUploadApi.class).upload(body);
    }

    /**
     * 인증 토큰, 시크릿, twitterId 로 트위터 세션생성
     * 보통은 로그인 버튼
     * @param token 토큰
     * @param secret 토근 시클릿
     * @param userId 트위터 유저 아이디
     * @return 트위터 세션
     */
    public static TwitterSession createSession(String token, String secret, long userId){
        // The built session is not made active in the session manager, and its user name is empty.
        TwitterAuthToken authToken = new TwitterAuthToken(token, secret);
        return new TwitterSession(authToken, userId, "");
    }

    /**
     * 활성화 세션 반환 메서드
     * @return 트위터 세션
     */
    public static TwitterSession getActivateSession(){
        // Returns null when nobody is logged in.
        return TwitterCore.getInstance().getSessionManager().getActiveSession();
    }

    /**
     * Activity의 onActicityResult 이벤트 간주하여 호출
     * @param requestCode 요청 코드
     * @param resultCode 결과 코드
     * @param data 결과 인텐트
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Must be called from the hosting Activity's onActivityResult; otherwise a login started
        // by the button never reaches its callback.
        loginButton.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 현재 활성화된 세션이 있는 경우,
     * 활성화 된 세션의 인증토큰 반환하는 메서드
     * @return 활성화된 세션이 있는 경우, 트위터 인증 토큰/ 없는 경우 null
     */
    public static TwitterAuthToken getTwitterAuthToken(){
        TwitterSession session = getActivateSession();
        // Returns null instead of throwing when no session is active.
        return (session != null) ? session.getAuthToken() : null;
    }

    /**
     * 트위터 미디어 업로드 API 요청 URL
     * OAuth header 붙이는거만해서 전달
     */
    interface ImageUploadApi{
        /**
         * Multipart POST of a single "media" part; the OAuth header comes from the client built in
         * requestUploadPhoto.
         */
        @Multipart
        @POST("/1.1/media/upload.json")
        Call<Media> upload(@Part("media") RequestBody media);
    }

    /**
     * Gson fills these fields by matching the JSON names; tweet reads only media_id.
     */
    class Media {
        long media_id;
        String media_id_string;
        String media_key;
        long size;
        long expires_after_secs;
        Image image;

        @Override
        public String toString() {
            return "Media{" +
                    "media_id=" + media_id +
                    ", media_id_string='" + media_id_string + '\'' +
                    ", media_key='" + media_key + '\'' +
                    ", size=" + size +
                    ", expires_after_secs=" + expires_after_secs +
                    ", image=" + image +
                    '}';
        }
    }

    /**
     * Image details nested in the upload response, filled the same way by Gson.
     */
    class Image {
        String image_type;
        int w;
        int h;

        @Override
        public String toString() {
            return "Image{" +
                    "image_type='" + image_type + '\'' +
                    ", w=" + w +
                    ", h=" + h +
                    '}';
        }
    }
}
