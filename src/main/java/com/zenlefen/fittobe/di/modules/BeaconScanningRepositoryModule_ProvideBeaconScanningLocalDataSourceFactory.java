/*
 * Supplies BeaconScanningLocalDataSource instances by fetching SharedPreferences from an injected
 * Provider and passing them to the module's provider method. The preferences are resolved only
 * when get() runs. create() builds the factory, and the static proxy calls the module method
 * directly.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.local.BeaconScanningLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconScanningRepositoryModule_ProvideBeaconScanningLocalDataSourceFactory implements Factory<BeaconScanningLocalDataSource> {
    private final BeaconScanningRepositoryModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public BeaconScanningRepositoryModule_ProvideBeaconScanningLocalDataSourceFactory(BeaconScanningRepositoryModule module,
                                                                                      Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public BeaconScanningLocalDataSource get() {
        // Each call resolves the preferences and runs the module method again, keeping no instance
        // of its own; a null result throws NullPointerException with the message below instead of
        // being injected.
        return Preconditions.checkNotNull(
                module.provideBeaconScanningLocalDataSource(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeaconScanningLocalDataSource> create(BeaconScanningRepositoryModule module,
                                                                Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BeaconScanningRepositoryModule_ProvideBeaconScanningLocalDataSourceFactory(module, sharedPreferencesProvider);
    }

    /** Proxies {@link BeaconScanningRepositoryModule#provideBeaconScanningLocalDataSource(SharedPreferences)}. */
    public static BeaconScanningLocalDataSource proxyProvideBeaconScanningLocalDataSource(BeaconScanningRepositoryModule instance,
                                                                                          SharedPreferences sharedPreferences) {
        // Bypasses the provider and the null check; the caller supplies the preferences and gets
        // the module's return value as is.
        return instance.provideBeaconScanningLocalDataSource(sharedPreferences);
    }
}
