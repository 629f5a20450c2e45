/*
 * Wraps Facebook login and feed posting. An instance ties a LoginButton to a CallbackManager, so
 * the caller's login callback fires once the host activity forwards its results through
 * onActivityResult. The static requestFeed takes a raw token string and a user id and uploads each
 * photo URL as an unpublished photo in one batch. It then posts the message to the user's feed
 * with those photos attached and reports the outcome through FeedCallback.
 */
package com.zenlefen.fittobe.helper.sns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.LogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FacebookHelper {

    private static final String TAG = "FacebookHelper";

    private LoginButton loginButton;
    private CallbackManager callbackManager;

    /**
     * The callback passed here gets the login outcome only after onActivityResult forwards the
     * activity result into the callbackManager created below.
     */
    public FacebookHelper(LoginButton loginButton, FacebookCallback<LoginResult> callback) {
        this.loginButton = loginButton;
        setReadPermission(loginButton);
        callbackManager = CallbackManager.Factory.create();
        loginButton.registerCallback(callbackManager, callback);
    }

    /**
     * Does nothing when a token is already current, so a repeated call does not open the login
     * flow again.
     */
    public void login() {
        if (AccessToken.getCurrentAccessToken() == null) {
            loginButton.performClick();
        }
    }

    public static void logout() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Must be called from the host activity's onActivityResult, or the callback registered in the
     * constructor is never invoked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void requestFeed(Context context, String message, String caption, List<String> uploadPhotoUrls, FeedCallback feedCallback, String accessToken, String userId) {

        // Builds a token object from the raw string, the app id resource and the user id, with the
        // remaining arguments left null.
        AccessToken token = new AccessToken(accessToken, context.getString(R.string.facebook_app_id), userId, null, null, null, null, null, null, null);

        final Bundle params = new Bundle();

        // The caption is sent only when it is non-empty, while the message is always put.
        if (!TextUtils.isEmpty(caption)) {
            params.putString("caption", caption);
        }

        params.putString("message", message);

        // Photo requests are built on one new thread and the whole batch runs with executeAndWait
        // on another, so no network work runs on the caller's thread.
        Observable.fromIterable(uploadPhotoUrls)
                .map(url -> requestUploadPhoto(url, token))
                .toList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(graphRequests -> new GraphRequestBatch(graphRequests).executeAndWait())
                .map(graphResponses -> {
                    List<String> photoIds = new ArrayList<>();
                    // Ids are collected in response order. The first response with an error
                    // throws, which skips the feed post and lands in onError below.
                    for (GraphResponse response : graphResponses) {
                        if (response.getError() == null) {
                            photoIds.add(response.getJSONObject().getString("id"));
                        } else {
                            throw new FacebookResponseException(response);
                        }
                    }
                    return photoIds;
                })
                .subscribe(new DisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> photoIds) {
                        // Each photo id becomes an indexed attached_media entry. For example, ids
                        // 111 and 222 give attached_media[0] = {"media_fbid":"111"} and
                        // attached_media[1] = {"media_fbid":"222"}.
                        for (int i = 0; i < photoIds.size(); i++) {
                            params.putString("attached_media[" + i + "]", "{\"media_fbid\":\"" + photoIds.get(i) + "\"}");
                        }
                        new GraphRequest(
                                token,
                                "/me/feed",
                                params,
                                HttpMethod.POST,
                                response -> {
                                    if (response.getError() == null) {
                                        feedCallback.onSuccess(response);
                                    } else {
                                        feedCallback.onFailure(response.getError().getException(), response);
                                    }
                                }
                        ).executeAndWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.LOGE(TAG, "Facebook RequestFeed", e);
                        feedCallback.onFailure(e, null);
                    }
                });
    }

    /**
     * published=false uploads the photo without making it a post of its own, so it can be attached
     * to the feed post. This callback only logs, because requestFeed reads the batch responses
     * itself.
     */
    private static GraphRequest requestUploadPhoto(String photoUrl, AccessToken accessToken) throws IOException {
        final Bundle photoRequestBundle = new Bundle();
        photoRequestBundle.putString("url", photoUrl);
        photoRequestBundle.putBoolean("published", false);
        photoRequestBundle.putString("caption", "image upload");

        return new GraphRequest(
                accessToken,
                "/me/photos",
                photoRequestBundle,
                HttpMethod.POST,
                response -> {
                    if (response.getError() == null) {
                        LogUtils.LOGD(TAG, "facebook /me/photos success " + response.toString());
                    } else {
                        LogUtils.LOGD(TAG, "facebook /me/photos failed " + response.toString());
                    }
                }
        );
    }

    public static AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    /**
     * In onFailure the response is null when the error happened before the feed request was sent,
     * such as a failed photo upload.
     */
    public interface FeedCallback {

        void onSuccess(GraphResponse response);

        void onFailure(Throwable e, GraphResponse response);
    }

    private void setReadPermission(LoginButton loginButton) {
    }
}
