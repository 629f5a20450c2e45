/*
 * Supplies the Realm from DatabaseModule by resolving a Context through an injected Provider and
 * calling provideRealm on each get(). A null result throws NullPointerException with the message
 * below. The static proxy calls the module directly and skips that check.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideRealmFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Realm get() {
        // Every call re-runs Realm.init and getDefaultInstance, because this class holds no
        // instance of its own.
        return Preconditions.checkNotNull(
                module.provideRealm(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Realm> create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideRealmFactory(module, contextProvider);
    }

    /** Proxies {@link DatabaseModule#provideRealm(Context)}. */
    public static Realm proxyProvideRealm(DatabaseModule instance, Context context) {
        return instance.provideRealm(context);
    }
}
