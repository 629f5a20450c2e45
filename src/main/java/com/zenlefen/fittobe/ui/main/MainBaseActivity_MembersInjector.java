/*
 * Fills the scheduleRepository field of a MainBaseActivity from a Provider of ScheduleRepository.
 * injectMembers uses the provider held by this injector and rejects a null target with
 * NullPointerException. The static injectScheduleRepository makes the same assignment with a
 * provider passed in and has no null check.
 */
package com.zenlefen.fittobe.ui.main;

import com.zenlefen.fittobe.data.source.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseActivity_MembersInjector implements MembersInjector<MainBaseActivity> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public MainBaseActivity_MembersInjector(Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static MembersInjector<MainBaseActivity> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new MainBaseActivity_MembersInjector(scheduleRepositoryProvider);
  }

  @Override
  public void injectMembers(MainBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.scheduleRepository = scheduleRepositoryProvider.get();
  }

  /**
   * A null instance here fails on the field assignment rather than with the explicit message used
   * in injectMembers.
   */
  public static void injectScheduleRepository(MainBaseActivity instance,
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    instance.scheduleRepository = scheduleRepositoryProvider.get();
  }
}
