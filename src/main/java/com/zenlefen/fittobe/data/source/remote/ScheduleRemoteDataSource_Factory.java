/*
 * Builds ScheduleRemoteDataSource instances for Dagger. The factory keeps a Provider of
 * ScheduleApi, and on each get call it asks that provider for an API object and passes it to the
 * constructor.
 */
package com.zenlefen.fittobe.data.source.remote;

import com.zenlefen.fittobe.network.api.ScheduleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRemoteDataSource_Factory implements Factory<ScheduleRemoteDataSource> {
  private final Provider<ScheduleApi> scheduleApiProvider;

  public ScheduleRemoteDataSource_Factory(Provider<ScheduleApi> scheduleApiProvider) {
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public ScheduleRemoteDataSource get() {
    return new ScheduleRemoteDataSource(scheduleApiProvider.get());
  }

  /**
   * Static shortcut that wraps the given provider in a new factory and does no other work.
   */
  public static Factory<ScheduleRemoteDataSource> create(Provider<ScheduleApi> scheduleApiProvider) {
    return new ScheduleRemoteDataSource_Factory(scheduleApiProvider);
  }
}
