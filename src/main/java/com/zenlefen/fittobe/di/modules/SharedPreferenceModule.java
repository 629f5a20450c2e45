/*
 * Opens the app's private SharedPreferences files. Each file name is one base name, given to the
 * constructor, plus a fixed suffix, and a qualifier annotation tells the files apart in the graph.
 * The base name is exposed by getPreferenceName as an unqualified String binding, and Dagger feeds
 * that String back as the preferenceName parameter of each provider. Every binding here is
 * Singleton-scoped.
 */
package com.zenlefen.fittobe.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.named.BeaconScanningSharedPreferences;
import com.zenlefen.fittobe.di.named.MqttMessageSharedPreferences;
import com.zenlefen.fittobe.di.named.MqttStartTimeSharedPreferences;
import com.zenlefen.fittobe.di.named.UserSharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SharedPreferenceModule {
    /**
     * Base name from which every file name below is built; it is package-visible and not final, so
     * it can change after construction.
     */
    String preferenceName;
    public SharedPreferenceModule(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    /**
     * Publishes the base name as the graph's unqualified String, which is what the provider
     * methods below receive as preferenceName.
     */
    @Provides
    @Singleton
    public String getPreferenceName() {
        return this.preferenceName;
    }

    @UserSharedPreferences
    @Provides
    @Singleton
    public SharedPreferences provideUserSharedPreference(Application context, String preferenceName) {
        // With a base name of "app" this opens "app_user"; MODE_PRIVATE keeps the file readable
        // only by this app.
        return context.getSharedPreferences(preferenceName + "_user", Context.MODE_PRIVATE);
    }

    @MqttMessageSharedPreferences
    @Provides
    @Singleton
    public SharedPreferences providePushAlarmSharedPreference(Application context, String preferenceName) {
        // Bound under the MqttMessageSharedPreferences qualifier even though the file suffix is
        // _push_alarm, so injection sites must ask for it by that qualifier.
        return context.getSharedPreferences(preferenceName + "_push_alarm", Context.MODE_PRIVATE);
    }

    @BeaconScanningSharedPreferences
    @Provides
    @Singleton
    public SharedPreferences provideBeaconScanningScheduleSharedPreference(Application context, String preferenceName) {
        // With base name "app" the file is "app_beacon_scanning_schedule", bound under
        // BeaconScanningSharedPreferences.
        return context.getSharedPreferences(preferenceName + "_beacon_scanning_schedule", Context.MODE_PRIVATE);
    }

    @MqttStartTimeSharedPreferences
    @Provides
    @Singleton
    public SharedPreferences provideMqttStartTimeSharedPreference(Application context, String preferenceName) {
        return context.getSharedPreferences(preferenceName + "_mqtt_start_time", Context.MODE_PRIVATE);
    }


}
