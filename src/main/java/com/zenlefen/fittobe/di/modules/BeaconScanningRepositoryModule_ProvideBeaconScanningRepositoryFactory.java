/*
 * Supplies BeaconScanningRepository instances by resolving a BeaconScanningLocalDataSource from an
 * injected Provider and passing it to the module's repository method. The factory holds only the
 * module and that provider and caches nothing, so the repository gets whatever source the provider
 * yields when get() runs.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.BeaconScanningRepository;
import com.zenlefen.fittobe.data.source.local.BeaconScanningLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconScanningRepositoryModule_ProvideBeaconScanningRepositoryFactory implements Factory<BeaconScanningRepository> {
    private final BeaconScanningRepositoryModule module;

    /**
     * Queried only inside get(), not in the constructor, so building this factory never creates a
     * data source.
     */
    private final Provider<BeaconScanningLocalDataSource> localDataSourceProvider;

    public BeaconScanningRepositoryModule_ProvideBeaconScanningRepositoryFactory(BeaconScanningRepositoryModule module,
                                                                                 Provider<BeaconScanningLocalDataSource>
                                                                                         localDataSourceProvider) {
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public BeaconScanningRepository get() {
        // Runs the module method on every call with a freshly resolved source; a null repository
        // throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideBeaconScanningRepository(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeaconScanningRepository> create(BeaconScanningRepositoryModule module,
                                                           Provider<BeaconScanningLocalDataSource> localDataSourceProvider) {
        return new BeaconScanningRepositoryModule_ProvideBeaconScanningRepositoryFactory(module, localDataSourceProvider);
    }

    /** Proxies {@link BeaconScanningRepositoryModule#provideBeaconScanningRepository(BeaconScanningLocalDataSource)}. */
    public static BeaconScanningRepository proxyProvideBeaconScanningRepository(BeaconScanningRepositoryModule instance,
                                                                                BeaconScanningLocalDataSource mqttStartTimeLocalDataSource) {
        // Direct call to the module method with a caller-supplied source, without the provider
        // lookup or the null check.
        return instance.provideBeaconScanningRepository(mqttStartTimeLocalDataSource);
    }
}
