/*
 * Supplies the user SharedPreferences: get() fetches the Application and base name from their
 * providers and hands both to SharedPreferenceModule.provideUserSharedPreference, which appends
 * "_user". No instance is cached here; reuse comes from the Singleton scope.
 */
package com.zenlefen.fittobe.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideUserSharedPreferenceFactory
    implements Factory<SharedPreferences> {
  private final SharedPreferenceModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the base name; with "app" the module opens "app_user".
   */
  private final Provider<String> nameProvider;

  public SharedPreferenceModule_ProvideUserSharedPreferenceFactory(
      SharedPreferenceModule module,
      Provider<Application> applicationProvider,
      Provider<String> nameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both providers are queried on every call, the Application first; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserSharedPreference(applicationProvider.get(), nameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      SharedPreferenceModule module,
      Provider<Application> applicationProvider,
      Provider<String> nameProvider) {
    return new SharedPreferenceModule_ProvideUserSharedPreferenceFactory(
        module, applicationProvider, nameProvider);
  }
}
