package com.zenlefen.fittobe.di.modules;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the Application instance the module was built with, e.g. for SharedPreferences and
 * the OkHttp client.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
