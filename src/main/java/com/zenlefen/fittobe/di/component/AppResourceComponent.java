/*
 * Dagger component interface whose generated implementation holds the app-wide HTTP client,
 * Retrofit and Application as singletons, along with four separate SharedPreferences instances.
 * Each SharedPreferences getter carries its own qualifier so Dagger can tell apart four bindings
 * of the same type. Components such as BeaconScanningRepositoryComponent depend on this one to
 * reach those objects.
 */
package com.zenlefen.fittobe.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.modules.ApplicationModule;
import com.zenlefen.fittobe.di.modules.NetModule;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule;
import com.zenlefen.fittobe.di.named.BeaconScanningSharedPreferences;
import com.zenlefen.fittobe.di.named.MqttMessageSharedPreferences;
import com.zenlefen.fittobe.di.named.MqttStartTimeSharedPreferences;
import com.zenlefen.fittobe.di.named.UserSharedPreferences;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application resource를 공급한다.
 * Dependencies: no
 * Provides: Okhttp Client, Retrofit, Application, SharedPreference
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class, SharedPreferenceModule.class})
public interface AppResourceComponent {

    Retrofit getRetrofit();

    OkHttpClient getOkHttpClient();

    Application getApplication();

    @UserSharedPreferences
    SharedPreferences getUserSharedPreferences();

    @MqttMessageSharedPreferences
    SharedPreferences getMqttMessageSharedPreferences();

    // DaggerBeaconScanningRepositoryComponent reads the scanning preferences through this method.
    @BeaconScanningSharedPreferences
    SharedPreferences getScanningScheduleSharedPreferences();

    @MqttStartTimeSharedPreferences
    SharedPreferences getMqttRestartTimeSharedPrefences();
}
