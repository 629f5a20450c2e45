/*
 * Supplies ScheduleRemoteDataSource to the Dagger graph: get() pulls a ScheduleApi from its
 * provider and hands it to ScheduleRepositoryModule.provideScheduleRemoteDataSource. No instance
 * is held between calls, so the graph's scoping decides whether the same data source is reused.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.remote.ScheduleRemoteDataSource;
import com.zenlefen.fittobe.network.api.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleRepositoryModule_ProvideScheduleRemoteDataSourceFactory
    implements Factory<ScheduleRemoteDataSource> {
  private final ScheduleRepositoryModule module;

  private final Provider<ScheduleApi> scheduleApiProvider;

  public ScheduleRepositoryModule_ProvideScheduleRemoteDataSourceFactory(
      ScheduleRepositoryModule module, Provider<ScheduleApi> scheduleApiProvider) {
    this.module = module;
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public ScheduleRemoteDataSource get() {
    // The ScheduleApi is fetched only when get() runs, so building this factory does not yet
    // create the API; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideScheduleRemoteDataSource(scheduleApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleRemoteDataSource> create(
      ScheduleRepositoryModule module, Provider<ScheduleApi> scheduleApiProvider) {
    return new ScheduleRepositoryModule_ProvideScheduleRemoteDataSourceFactory(
        module, scheduleApiProvider);
  }

  /**
   * Static path for callers that already hold a ScheduleApi: it calls the module method directly
   * and, unlike get(), performs no null check on the result.
   */
  public static ScheduleRemoteDataSource proxyProvideScheduleRemoteDataSource(
      ScheduleRepositoryModule instance, ScheduleApi scheduleApi) {
    return instance.provideScheduleRemoteDataSource(scheduleApi);
  }
}
