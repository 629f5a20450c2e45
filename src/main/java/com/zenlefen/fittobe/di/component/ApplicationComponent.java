/*
 * Dagger component that injects GlobalApplication's fields from ApplicationModule, under singleton
 * scope.
 */
package com.zenlefen.fittobe.di.component;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.di.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    void inject(GlobalApplication globalApplication);
}
