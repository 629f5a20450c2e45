/*
 * Supplies NewMessageLocalDataSource instances by resolving SharedPreferences through an injected
 * Provider and passing them to MainProcessRepositoryModule.provideNewMessageLocalDataSource.
 * Preferences are fetched only when get() runs. create() builds the factory, and the static proxy
 * calls the module method without going through a provider.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.local.NewMessageLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProcessRepositoryModule_ProvideNewMessageLocalDataSourceFactory implements Factory<NewMessageLocalDataSource> {
    private final MainProcessRepositoryModule module;

    /**
     * Held as a Provider so the preferences are not looked up when the factory is constructed.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public MainProcessRepositoryModule_ProvideNewMessageLocalDataSourceFactory(MainProcessRepositoryModule module,
                                                                               Provider<SharedPreferences>
                                                                                       sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public NewMessageLocalDataSource get() {
        // Each call resolves the preferences and builds through the module again, caching nothing
        // here; a null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideNewMessageLocalDataSource(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewMessageLocalDataSource> create(MainProcessRepositoryModule module,
                                                            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainProcessRepositoryModule_ProvideNewMessageLocalDataSourceFactory(module, sharedPreferencesProvider);
    }

    /**
     * Proxies {@link MainProcessRepositoryModule#provideNewMessageLocalDataSource(SharedPreferences)}.
     */
    public static NewMessageLocalDataSource proxyProvideNewMessageLocalDataSource(MainProcessRepositoryModule instance,
                                                                                  SharedPreferences sharedPreferences) {
        // No null check here: the caller gets the module's return value as is.
        return instance.provideNewMessageLocalDataSource(sharedPreferences);
    }
}
