/*
 * Supplies UserLocalDataSource to the Dagger graph: get() fetches SharedPreferences from its
 * provider and passes them to UserRepositoryModule.provideUserLocalDataSource. Nothing is cached
 * here, so each call builds a new data source unless the AppScope wrapping reuses one.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.local.UserLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  private final UserRepositoryModule module;

  /**
   * The type here carries no qualifier, but the module parameter is marked UserSharedPreferences,
   * so the provider passed in must yield the _user preferences file.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryModule_ProvideUserLocalDataSourceFactory(UserRepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserLocalDataSource(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserLocalDataSource> create(UserRepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryModule_ProvideUserLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold the preferences; it skips the null check that get()
   * applies.
   */
  public static UserLocalDataSource proxyProvideUserLocalDataSource(UserRepositoryModule instance,
      SharedPreferences userSharedPreferences) {
    return instance.provideUserLocalDataSource(userSharedPreferences);
  }
}
