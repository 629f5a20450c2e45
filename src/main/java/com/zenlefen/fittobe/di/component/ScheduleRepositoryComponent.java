/*
 * Declares injection targets for the schedule feature under AppScope, using AppResourceComponent
 * and ScheduleRepositoryModule; DaggerScheduleRepositoryComponent fills MainActivity and leaves
 * ScheduleDetailActivity unchanged.
 */
package com.zenlefen.fittobe.di.component;

import com.zenlefen.fittobe.di.modules.ScheduleRepositoryModule;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;

import dagger.Component;

@AppScope
@Component(
  dependencies = AppResourceComponent.class,
  modules = { ScheduleRepositoryModule.class }
)
public interface ScheduleRepositoryComponent {
    void inject(MainActivity mainActivity);
    void inject(ScheduleDetailActivity scheduleDetailActivity);
}
