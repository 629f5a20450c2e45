/*
 * Builds UserLocalDataSource objects for Dagger, fetching a SharedPreferences instance from the
 * provider each time get is called. create wraps a provider in a new factory.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // Builds a new instance on every call; this factory caches nothing.
    return new UserLocalDataSource(sharedPreferencesProvider.get());
  }

  public static Factory<UserLocalDataSource> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserLocalDataSource_Factory(sharedPreferencesProvider);
  }
}
