/*
 * Supplies MqttStartTimerRepository instances by resolving an MqttStartTimeLocalDataSource from an
 * injected Provider and handing it to the module's repository method. The factory holds only the
 * module and that provider, so the repository's source is whatever the provider yields at the
 * moment get() runs.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.MqttStartTimerRepository;
import com.zenlefen.fittobe.data.source.local.MqttStartTimeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProcessRepositoryModule_ProvideMqttRestartTimeRepositoryFactory implements Factory<MqttStartTimerRepository> {
    private final MainProcessRepositoryModule module;

    /**
     * Asked for a value only inside get(), so constructing this factory never creates a data
     * source.
     */
    private final Provider<MqttStartTimeLocalDataSource> mqttStartTimeLocalDataSourceProvider;

    public MainProcessRepositoryModule_ProvideMqttRestartTimeRepositoryFactory(MainProcessRepositoryModule module,
                                                                               Provider<MqttStartTimeLocalDataSource>
                                                                                       mqttStartTimeLocalDataSourceProvider) {
        this.module = module;
        this.mqttStartTimeLocalDataSourceProvider = mqttStartTimeLocalDataSourceProvider;
    }

    @Override
    public MqttStartTimerRepository get() {
        // Runs the module method on every call; a null repository throws NullPointerException with
        // the message below rather than being injected.
        return Preconditions.checkNotNull(
                module.provideMqttRestartTimeRepository(mqttStartTimeLocalDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MqttStartTimerRepository> create(MainProcessRepositoryModule module,
                                                           Provider<MqttStartTimeLocalDataSource>
                                                                   mqttStartTimeLocalDataSourceProvider) {
        return new MainProcessRepositoryModule_ProvideMqttRestartTimeRepositoryFactory(module, mqttStartTimeLocalDataSourceProvider);
    }

    /** Proxies {@link MainProcessRepositoryModule#provideMqttRestartTimeRepository(MqttStartTimeLocalDataSource)}. */
    public static MqttStartTimerRepository proxyProvideMqttRestartTimeRepository(MainProcessRepositoryModule instance,
                                                                                 MqttStartTimeLocalDataSource mqttStartTimeLocalDataSource) {
        // Calls the module method with the caller's source, bypassing the provider and the null
        // check.
        return instance.provideMqttRestartTimeRepository(mqttStartTimeLocalDataSource);
    }
}
