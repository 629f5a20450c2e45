/*
 * Supplies the beacon-scanning SharedPreferences: get() fetches the Application and the base name
 * from their providers and passes both to
 * SharedPreferenceModule.provideBeaconScanningScheduleSharedPreference, which appends the
 * "_beacon_scanning_schedule" suffix. No instance is held here, so reuse depends on the Singleton
 * scope applied by the graph.
 */
package com.zenlefen.fittobe.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideBeaconScanningScheduleSharedPreferenceFactory
    implements Factory<SharedPreferences> {
  private final SharedPreferenceModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the base name; the module appends the suffix, so "app" becomes
   * "app_beacon_scanning_schedule".
   */
  private final Provider<String> nameProvider;

  public SharedPreferenceModule_ProvideBeaconScanningScheduleSharedPreferenceFactory(
      SharedPreferenceModule module,
      Provider<Application> applicationProvider,
      Provider<String> nameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched before the name, and both are fetched on every call; a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBeaconScanningScheduleSharedPreference(
            applicationProvider.get(), nameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences>
      create(
          SharedPreferenceModule module,
          Provider<Application> applicationProvider,
          Provider<String> nameProvider) {
    return new SharedPreferenceModule_ProvideBeaconScanningScheduleSharedPreferenceFactory(
        module, applicationProvider, nameProvider);
  }
}
