package com.zenlefen.fittobe.data.source;

import com.zenlefen.fittobe.data.source.remote.ScheduleRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ScheduleRepository from a provider of its remote data source.
 */
public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<ScheduleRemoteDataSource> remoteDataSourceProvider;

  public ScheduleRepository_Factory(Provider<ScheduleRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Each get() builds a new ScheduleRepository from a fresh provider value.
    return new ScheduleRepository(remoteDataSourceProvider.get());
  }

  /**
   * Static shortcut for the constructor; it wraps the given provider unchanged.
   */
  public static Factory<ScheduleRepository> create(
      Provider<ScheduleRemoteDataSource> remoteDataSourceProvider) {
    return new ScheduleRepository_Factory(remoteDataSourceProvider);
  }
}
