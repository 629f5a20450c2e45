/*
 * Supplies UserRepository to the Dagger graph: get() fetches a UserLocalDataSource and a
 * UserRemoteDataSource from their providers and passes both to
 * UserRepositoryModule.provideUserRepository. Because the sources are pulled only inside get(),
 * building this factory does not yet build the preferences or network chain behind them. The class
 * keeps no instance, so reuse comes from the AppScope binding.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.data.source.local.UserLocalDataSource;
import com.zenlefen.fittobe.data.source.remote.UserRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserRepositoryModule module;

  /**
   * Yields the local source, which itself depends on the _user SharedPreferences file.
   */
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  /**
   * Yields the remote source, which itself needs the user, sign-up, security and resource APIs.
   */
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public UserRepositoryModule_ProvideUserRepositoryFactory(UserRepositoryModule module,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.module = module;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The local source is fetched before the remote one; a null repository throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(UserRepositoryModule module,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new UserRepositoryModule_ProvideUserRepositoryFactory(module, userLocalDataSourceProvider, userRemoteDataSourceProvider);
  }

  /**
   * Static path for callers that already hold both sources; it calls the module directly with no
   * null check.
   */
  public static UserRepository proxyProvideUserRepository(UserRepositoryModule instance,
      UserLocalDataSource userLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
    return instance.provideUserRepository(userLocalDataSource, userRemoteDataSource);
  }
}
