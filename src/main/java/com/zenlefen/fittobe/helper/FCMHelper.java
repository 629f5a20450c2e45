/*
 * Keeps the device's Firebase push registration in step with the server and with the user's
 * companies. registerToken compares the token stored in the user repository with a given one. When
 * they differ, it fetches the current Firebase token and posts it to the server, saving it locally
 * only after a successful response. requestSubscription works out which per-company Firebase
 * topics to join or leave from the user's companies and the locally stored set of subscribed
 * company ids. Each topic callback updates that stored set only on success, so the next call
 * retries only what did not go through.
 */
package com.zenlefen.fittobe.helper;

import android.app.Activity;
import android.content.Context;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class FCMHelper {
    public static final String TAG = LogUtils.makeTag(FCMHelper.class);

    /**
     * When the stored token is non-empty and equal to token, the observer gets onResponse(null)
     * and no network call is made. Otherwise the token sent to the server is the one Firebase
     * returns, not the token argument.
     */
    public static void registerToken(String token, RestApiObserver<CommonResponse> observer) {
        String pushToken = getPushTokenFromLocal();

        if (!StringUtils.isEmpty(pushToken) && StringUtils.equals(pushToken, token)) {
            observer.onResponse(null);
        }
        else {
            getPushTokenFromFireBase(task -> requestToRegisterPushToken(task.getResult(), observer));
        }
    }

    /**
     * Returns without notifying the observer when no user or no user id is stored. The local token
     * is saved in doOnSuccess, before the observer sees the response, and only when the response
     * status is successful; a failed registration keeps the old token, so the next registerToken
     * call tries again.
     */
    private static void requestToRegisterPushToken(String pushToken, RestApiObserver<CommonResponse> observer) {
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();

        User user = userRepository.getUser();

        if (user == null || user.getId() == null) {
            return;
        }

        userRepository.registerPushToken(pushToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(commonResponse -> {
                    if (commonResponse.getResponseStatus().isSuccessful()) {
                        savePushTokenToLocal(pushToken);
                    }
                })
                .subscribe(observer);
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static void startPlayStoreForGooglePlayService(Activity activity) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity);
    }

    public static String getPushTokenFromLocal() {
        return GlobalApplication.getInstance().getUserRepository().getPushToken();
    }

    public static void savePushTokenToLocal(String token) {
        GlobalApplication.getInstance().getUserRepository().savePushToken(token);
    }

    public static void getPushTokenFromFireBase(OnCompleteListener<String> onCompleteListener) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(onCompleteListener);
    }

    /**
     * Example: companies 1 (join status 2) and 3 (join status 5) with saved ids {3, 4} give
     * subscribe [1] and unsubscribe [3], and company 4 is left alone. Ids are turned into strings
     * before comparing, matching the form in which they are stored.
     */
    public static void requestSubscription() {
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
        User user = userRepository.getUser();
        Set<String> subscribedCompanyIds = userRepository.getSubscribedCompanyIds();
        ArrayList<String> companyIdsToSubscribe = new ArrayList<>();
        ArrayList<String> companyIdsToUnsubscribe = new ArrayList<>();

        // Companies with join status 5, 7 or 8 are to be left; every other status is to be joined.
        for (Company company : user.getCompanies()) {
            if (IntegerUtils.isEquals(company.getJoinStatus(),
                    Integer.valueOf(5),
                    Integer.valueOf(7),
                    Integer.valueOf(8))) {
                companyIdsToUnsubscribe.add(String.valueOf(company.getId()));
            }
            else {
                companyIdsToSubscribe.add(String.valueOf(company.getId()));
            }
        }

        //Subscribe only to companies that are not subscribed yet.
        if (subscribedCompanyIds != null) {
            companyIdsToSubscribe.removeAll(subscribedCompanyIds);
        }

        //Unsubscribe only from companies that have already been subscribed.
        if (subscribedCompanyIds != null) {
            companyIdsToUnsubscribe.retainAll(subscribedCompanyIds);
        }
        else {
            // With no saved set, no topic is recorded as joined, so nothing is left.
            companyIdsToUnsubscribe.clear();
        }

        for (String companyId : companyIdsToSubscribe) {
            subscribeTopic(companyId);
        }

        for (String companyId : companyIdsToUnsubscribe) {
            unsubscribeTopic(companyId);
        }
    }

    private static void subscribeTopic(String companyId) {
        // Topic names are the company id followed by "_push_l"; unsubscribeTopic must build
        // exactly the same name.
        String companyTopic = companyId + "_push_l";
        FirebaseMessaging.getInstance().subscribeToTopic(companyTopic).addOnSuccessListener(aVoid -> {
            LogUtils.LOGD(TAG, "Success To Subscribe Topic " + companyTopic);

            // The stored set changes only on success, so a failed subscribe is tried again on the
            // next requestSubscription.
            saveAddedTopicCompany(companyId);
        }).addOnFailureListener(e -> LogUtils.LOGD(TAG, "Failed To Subscribe Topic " + companyTopic));
    }

    private static void unsubscribeTopic(String companyId) {
        String companyTopic = companyId + "_push_l";
        FirebaseMessaging.getInstance().unsubscribeFromTopic(companyTopic).addOnSuccessListener(aVoid -> {
            LogUtils.LOGD(TAG, "Success To Unsubscribe Topic " + companyTopic);

            saveRemovedTopicCompany(companyId);
        }).addOnFailureListener(e -> LogUtils.LOGD(TAG, "Failed To Unsubscribe Topic " + companyTopic));
    }

    /**
     * Reads the stored set, copies it into a new HashSet so the stored instance is not changed in
     * place, adds the id and writes the copy back. It is synchronized so that two callbacks' read,
     * change and write steps cannot interleave and drop an id.
     */
    private static synchronized void saveAddedTopicCompany(String companyId) {
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
        Set<String> savedSubscribedCompanyIds = userRepository.getSubscribedCompanyIds() == null ?
                new HashSet<>() : new HashSet<>(userRepository.getSubscribedCompanyIds());

        savedSubscribedCompanyIds.add(companyId);
        userRepository.saveSubscribedCompanyIds(savedSubscribedCompanyIds);
    }

    /**
     * Same copy, change and write as saveAddedTopicCompany; removing an id that is absent writes
     * back an unchanged set.
     */
    private static synchronized void saveRemovedTopicCompany(String companyId) {
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
        Set<String> savedSubscribedCompanyIds = userRepository.getSubscribedCompanyIds() == null ?
                new HashSet<>() : new HashSet<>(userRepository.getSubscribedCompanyIds());

        savedSubscribedCompanyIds.remove(companyId);
        userRepository.saveSubscribedCompanyIds(savedSubscribedCompanyIds);
    }
}
