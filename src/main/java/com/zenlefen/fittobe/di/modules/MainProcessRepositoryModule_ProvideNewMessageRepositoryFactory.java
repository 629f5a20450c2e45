/*
 * Supplies NewMessageRepository instances by resolving a NewMessageLocalDataSource from an
 * injected Provider and passing it to the module's repository method. The source is looked up only
 * inside get(). The static proxy offers the same construction to a caller that already holds a
 * source.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.local.NewMessageLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProcessRepositoryModule_ProvideNewMessageRepositoryFactory implements Factory<NewMessageRepository> {
    private final MainProcessRepositoryModule module;

    /**
     * Not queried at construction, only when get() runs.
     */
    private final Provider<NewMessageLocalDataSource> newMessageLocalDataSourceProvider;

    public MainProcessRepositoryModule_ProvideNewMessageRepositoryFactory(MainProcessRepositoryModule module,
                                                                          Provider<NewMessageLocalDataSource>
                                                                                  newMessageLocalDataSourceProvider) {
        this.module = module;
        this.newMessageLocalDataSourceProvider = newMessageLocalDataSourceProvider;
    }

    @Override
    public NewMessageRepository get() {
        // Each call asks the provider for a source and runs the module method again; a null
        // repository throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideNewMessageRepository(newMessageLocalDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewMessageRepository> create(MainProcessRepositoryModule module,
                                                       Provider<NewMessageLocalDataSource> newMessageLocalDataSourceProvider) {
        return new MainProcessRepositoryModule_ProvideNewMessageRepositoryFactory(module, newMessageLocalDataSourceProvider);
    }

    /** Proxies {@link MainProcessRepositoryModule#provideNewMessageRepository(NewMessageLocalDataSource)}. */
    public static NewMessageRepository proxyProvideNewMessageRepository(MainProcessRepositoryModule instance,
                                                                        NewMessageLocalDataSource newMessageLocalDataSource) {
        // Bypasses the provider and the null check, so a null from the module method reaches the
        // caller.
        return instance.provideNewMessageRepository(newMessageLocalDataSource);
    }
}
