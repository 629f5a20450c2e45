/*
 * Declares the two repositories the main process can obtain, under AppScope, built from
 * AppResourceComponent plus MainProcessRepositoryModule; DaggerMainProcessRepositoryComponent
 * implements it.
 */
package com.zenlefen.fittobe.di.component;

import com.zenlefen.fittobe.data.source.MqttStartTimerRepository;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule;
import com.zenlefen.fittobe.di.scopes.AppScope;

import dagger.Component;

@AppScope
@Component(
  dependencies = AppResourceComponent.class,
  modules = { MainProcessRepositoryModule.class }
)
public interface MainProcessRepositoryComponent {
    MqttStartTimerRepository getMqttStartTimeRepository();
    NewMessageRepository getNewMessageRepository();
}
