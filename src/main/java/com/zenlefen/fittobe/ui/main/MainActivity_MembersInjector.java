/*
 * Sets the scheduleRepository field on a MainActivity from a Provider of ScheduleRepository.
 * create wraps the provider in a new injector, and each injectMembers call asks the provider for a
 * value.
 */
package com.zenlefen.fittobe.ui.main;

import com.zenlefen.fittobe.data.source.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public MainActivity_MembersInjector(Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new MainActivity_MembersInjector(scheduleRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.scheduleRepository = scheduleRepositoryProvider.get();
  }
}
