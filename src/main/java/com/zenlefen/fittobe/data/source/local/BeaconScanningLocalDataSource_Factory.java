/*
 * Builds BeaconScanningLocalDataSource objects for Dagger, fetching a SharedPreferences instance
 * from the provider each time get is called. create is the static entry point that wraps a
 * provider in a new factory.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconScanningLocalDataSource_Factory implements Factory<BeaconScanningLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BeaconScanningLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BeaconScanningLocalDataSource get() {
    // Builds a new instance on every call; this factory itself keeps no cached instance.
    return new BeaconScanningLocalDataSource(sharedPreferencesProvider.get());
  }

  public static Factory<BeaconScanningLocalDataSource> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BeaconScanningLocalDataSource_Factory(sharedPreferencesProvider);
  }
}
