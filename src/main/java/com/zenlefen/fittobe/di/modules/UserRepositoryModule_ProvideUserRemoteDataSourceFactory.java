/*
 * Supplies UserRemoteDataSource to the Dagger graph by fetching four Retrofit APIs from their
 * providers and passing them to UserRepositoryModule.provideUserRemoteDataSource. The order of
 * providers matters in two places. The constructor, create() and proxyProvideUserRemoteDataSource
 * all take the APIs in the same order (user, sign-up, security, resource) that the module method
 * expects, and get() fetches them left to right in that order. Nothing is cached, so scoping is
 * left to the graph.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.remote.UserRemoteDataSource;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryModule_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final UserRepositoryModule module;

  /**
   * Each provider field matches one parameter of the module method; a change to the method's
   * parameter list must be mirrored here, in the constructor, and in both static methods.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<SignUpApi> signUpApiProvider;

  private final Provider<SecurityApi> securityApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  public UserRepositoryModule_ProvideUserRemoteDataSourceFactory(UserRepositoryModule module,
      Provider<UserApi> userApiProvider, Provider<SignUpApi> signUpApiProvider,
      Provider<SecurityApi> securityApiProvider, Provider<ResourceApi> resourceApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.signUpApiProvider = signUpApiProvider;
    this.securityApiProvider = securityApiProvider;
    this.resourceApiProvider = resourceApiProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The four providers are queried on every call, in argument order; a null data source throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserRemoteDataSource(userApiProvider.get(), signUpApiProvider.get(), securityApiProvider.get(), resourceApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRemoteDataSource> create(UserRepositoryModule module,
      Provider<UserApi> userApiProvider, Provider<SignUpApi> signUpApiProvider,
      Provider<SecurityApi> securityApiProvider, Provider<ResourceApi> resourceApiProvider) {
    return new UserRepositoryModule_ProvideUserRemoteDataSourceFactory(module, userApiProvider, signUpApiProvider, securityApiProvider, resourceApiProvider);
  }

  /**
   * Static path for callers that already hold all four APIs; unlike get(), it applies no null
   * check.
   */
  public static UserRemoteDataSource proxyProvideUserRemoteDataSource(UserRepositoryModule instance,
      UserApi userApi, SignUpApi signUpApi, SecurityApi securityApi, ResourceApi resourceApi) {
    return instance.provideUserRemoteDataSource(userApi, signUpApi, securityApi, resourceApi);
  }
}
