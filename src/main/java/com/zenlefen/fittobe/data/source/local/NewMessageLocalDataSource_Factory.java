/*
 * Builds NewMessageLocalDataSource objects for Dagger, fetching a SharedPreferences instance from
 * the provider each time get is called. create wraps a provider in a new factory.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageLocalDataSource_Factory implements Factory<NewMessageLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewMessageLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NewMessageLocalDataSource get() {
    // Builds a new instance on every call, with no caching in this factory.
    return new NewMessageLocalDataSource(sharedPreferencesProvider.get());
  }

  public static Factory<NewMessageLocalDataSource> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewMessageLocalDataSource_Factory(sharedPreferencesProvider);
  }
}
