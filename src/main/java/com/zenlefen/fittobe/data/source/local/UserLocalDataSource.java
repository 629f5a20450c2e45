/*
 * Holds the signed-in user's session data (login and push tokens, user and company ids, username,
 * beacons, MQTT topics and subscribed company ids) in an injected SharedPreferences file.
 * saveUserForService writes five of these fields in one commit, and the other setters each write
 * one field. The getters use different defaults when a value is missing: an empty string for the
 * login token, -1 for the ids and null for everything else.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.named.UserSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.util.LogUtils;

import java.util.Set;

import javax.inject.Inject;

@AppScope
public class UserLocalDataSource {
    private static final String TAG = LogUtils.makeTag(UserLocalDataSource.class);

    private static final String LOGIN_TOKEN = "login_token";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String COMPANY_ID = "company_id";
    private static final String BEACONS = "beacons";
    private static final String MQTT_TOPICS = "mqtt_topics";
    private static final String PUSH_TOKEN = "push_token";
    /**
     * The stored key is "company_ids", which differs from the constant's name.
     */
    private static final String SUBSCRIBED_COMPANY_IDS = "company_ids";

    private SharedPreferences sharedPreferences;

    @Inject
    public UserLocalDataSource(@UserSharedPreferences SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A single commit stores all five values together, so a later read does not see some of them
     * updated and others not.
     */
    public void saveUserForService(String loginToken, long userId, long companyId, String beacons, String mqttTopics) {
        sharedPreferences.edit()
                .putString(LOGIN_TOKEN, loginToken)
                .putLong(USER_ID, userId)
                .putLong(COMPANY_ID, companyId)
                .putString(BEACONS, beacons)
                .putString(MQTT_TOPICS, mqttTopics)
                .commit();
    }

    public void saveLoginToken(String loginToken) {
        sharedPreferences.edit().putString(LOGIN_TOKEN, loginToken).commit();
    }

    public void saveCompanyId(long companyId) {
        sharedPreferences.edit().putLong(COMPANY_ID, companyId).commit();
    }

    public void savePushToken(String pushToken) {
        sharedPreferences.edit().putString(PUSH_TOKEN, pushToken).commit();
    }

    public void saveSubscribedCompanyIds(Set<String> companyIds) {
        // The set is stored under one key and replaces any previously saved set as a whole.
        sharedPreferences.edit().putStringSet(SUBSCRIBED_COMPANY_IDS, companyIds).commit();
    }

    public void saveUsername(String username) {
        sharedPreferences.edit().putString(USER_NAME, username).commit();
    }

    public String getLoginToken() {
        // Returns an empty string rather than null when no token is saved, so callers must test
        // for an empty value.
        return sharedPreferences.getString(LOGIN_TOKEN, "");
    }

    public long getCompanyId() {
        // -1 means no company id was saved; getUserId below uses the same convention.
        return sharedPreferences.getLong(COMPANY_ID, -1);
    }

    public long getUserId() {
        return sharedPreferences.getLong(USER_ID, -1);
    }

    public String getBeacons() {
        return sharedPreferences.getString(BEACONS, null);
    }

    public String getMQTTTopics() {
        return sharedPreferences.getString(MQTT_TOPICS, null);
    }

    public String getPushToken() {
        return sharedPreferences.getString(PUSH_TOKEN, null);
    }

    public Set<String> getSubscribedCompanyIds() {
        // Returns null until a set has been saved.
        return sharedPreferences.getStringSet(SUBSCRIBED_COMPANY_IDS, null);
    }

    public String getUsername() {
        return sharedPreferences.getString(USER_NAME, null);
    }
}
