/*
 * Opens the default Realm as a @Singleton, calling Realm.init with the Context first because
 * getDefaultInstance needs Realm initialised.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@Module
public class DatabaseModule {
    @Singleton
    @Provides
    Realm provideRealm(Context context) {
        Realm.init(context);
        return Realm.getDefaultInstance();
    }
}
