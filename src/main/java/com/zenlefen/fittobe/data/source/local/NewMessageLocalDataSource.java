/*
 * Tracks, per topic, how many new messages arrived and whether a show flag is set, all in one
 * injected SharedPreferences file. Keys are strings supplied by the caller, so counts and flags
 * share one key space. A count and a flag must use different strings, because reading an int from
 * a key that holds a boolean, or the reverse, throws ClassCastException.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.named.MqttMessageSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.util.LogUtils;

import java.util.Map;

import javax.inject.Inject;

@AppScope
public class NewMessageLocalDataSource {
    private static final String TAG = LogUtils.makeTag(NewMessageLocalDataSource.class);

    private static final String MESSAGE_COUNT = "message_count";
    private static final String MESSAGE_SHOW = "message_show";

    private SharedPreferences sharedPreferences;

    @Inject
    public NewMessageLocalDataSource(@MqttMessageSharedPreferences SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int getNewMessageCount(String topic) {
        // Returns 0 for a topic that has never been counted.
        return sharedPreferences.getInt(topic, 0);
    }

    public void saveNewMessageCount(String topic, int count) {
        sharedPreferences.edit().putInt(topic, count).commit();
    }

    /**
     * Increments the count and clears the show flag in one commit; a topic at count 2 becomes 3
     * and its flag becomes false.
     */
    public void saveNewMessage(String topic, String showTopic) {
        int count = sharedPreferences.getInt(topic, 0);
        sharedPreferences.edit()
                .putInt(topic, count + 1)
                .putBoolean(showTopic, false)
                .commit();
    }

    public void saveMessageShow(String topic, boolean isShow) {
        sharedPreferences.edit().putBoolean(topic, isShow).commit();
    }

    public boolean isMessageShow(String topic) {
        // The default is true, so a flag that was never saved reads as shown.
        return sharedPreferences.getBoolean(topic, true);
    }

    /**
     * Returns the counts and the flags mixed together in one map, which must not be modified.
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }
}
