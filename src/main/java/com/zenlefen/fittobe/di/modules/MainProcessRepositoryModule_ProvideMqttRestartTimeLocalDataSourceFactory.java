/*
 * Supplies MqttStartTimeLocalDataSource instances by resolving SharedPreferences through an
 * injected Provider and passing them to
 * MainProcessRepositoryModule.provideMqttRestartTimeLocalDataSource. Resolution happens inside
 * get(), so the preferences are fetched only when a source is requested. create() builds the
 * factory, and the static proxy calls the module method directly.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.local.MqttStartTimeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProcessRepositoryModule_ProvideMqttRestartTimeLocalDataSourceFactory implements Factory<MqttStartTimeLocalDataSource> {
    private final MainProcessRepositoryModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public MainProcessRepositoryModule_ProvideMqttRestartTimeLocalDataSourceFactory(MainProcessRepositoryModule module,
                                                                                    Provider<SharedPreferences>
                                                                                            sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public MqttStartTimeLocalDataSource get() {
        // Each call resolves the preferences and runs the module method afresh, holding no
        // instance itself; a null return throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideMqttRestartTimeLocalDataSource(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MqttStartTimeLocalDataSource> create(MainProcessRepositoryModule module,
                                                               Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainProcessRepositoryModule_ProvideMqttRestartTimeLocalDataSourceFactory(module, sharedPreferencesProvider);
    }

    /**
     * Proxies {@link MainProcessRepositoryModule#provideMqttRestartTimeLocalDataSource(SharedPreferences)}.
     */
    public static MqttStartTimeLocalDataSource proxyProvideMqttRestartTimeLocalDataSource(MainProcessRepositoryModule instance,
                                                                                          SharedPreferences sharedPreferences) {
        // Skips both the preferences provider and the null check, returning exactly what the
        // module method returns for the caller's preferences.
        return instance.provideMqttRestartTimeLocalDataSource(sharedPreferences);
    }
}
