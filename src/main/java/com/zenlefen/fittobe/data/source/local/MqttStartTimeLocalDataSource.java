/*
 * Persists one timestamp under the key start_time in an injected SharedPreferences file, and can
 * also return the whole file's contents.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.named.MqttStartTimeSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.util.LogUtils;

import java.util.Map;

import javax.inject.Inject;

@AppScope
public class MqttStartTimeLocalDataSource {
    private static final String TAG = LogUtils.makeTag(MqttStartTimeLocalDataSource.class);

    private static final String START_TIME = "start_time";

    private SharedPreferences sharedPreferences;

    @Inject
    public MqttStartTimeLocalDataSource(@MqttStartTimeSharedPreferences SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns 0 when nothing has been saved, so callers cannot tell an unset value from a saved 0.
     */
    public long getStartTime() {
        return sharedPreferences.getLong(START_TIME, 0);
    }

    public void saveStartTime(long startTime) {
        // commit writes synchronously before the method returns.
        sharedPreferences.edit().putLong(START_TIME, startTime).commit();
    }

    /**
     * Returns every entry in the file, not only start_time; the returned map must not be modified.
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

}
