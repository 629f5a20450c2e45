/*
 * Builds MqttStartTimeLocalDataSource objects for Dagger, fetching a SharedPreferences instance
 * from the provider each time get is called. create wraps a provider in a new factory.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttStartTimeLocalDataSource_Factory implements Factory<MqttStartTimeLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MqttStartTimeLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MqttStartTimeLocalDataSource get() {
    // Builds a new instance on every call; this factory itself does no caching.
    return new MqttStartTimeLocalDataSource(sharedPreferencesProvider.get());
  }

  public static Factory<MqttStartTimeLocalDataSource> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MqttStartTimeLocalDataSource_Factory(sharedPreferencesProvider);
  }
}
