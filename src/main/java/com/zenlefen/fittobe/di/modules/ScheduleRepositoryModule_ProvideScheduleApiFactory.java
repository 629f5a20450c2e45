/*
 * Supplies ScheduleApi to the Dagger graph by fetching Retrofit from its provider and passing it
 * to ScheduleRepositoryModule.provideScheduleApi. Nothing is cached here, so each get() call asks
 * Retrofit to build a new API object; the AppScope on the module method is what limits how many
 * the graph keeps.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.network.api.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleRepositoryModule_ProvideScheduleApiFactory
    implements Factory<ScheduleApi> {
  private final ScheduleRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScheduleRepositoryModule_ProvideScheduleApiFactory(
      ScheduleRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleApi get() {
    // A null from the module method throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideScheduleApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleApi> create(
      ScheduleRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new ScheduleRepositoryModule_ProvideScheduleApiFactory(module, retrofitProvider);
  }
}
