/*
 * Supplies UserRemoteDataSource instances for Dagger by holding one Provider for each API
 * interface. Each get call asks every provider for an instance and passes the four results to the
 * constructor in the order UserApi, SignUpApi, SecurityApi, ResourceApi. That order must match the
 * constructor's parameter order.
 */
package com.zenlefen.fittobe.data.source.remote;

import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SignUpApi> signUpApiProvider;

  private final Provider<SecurityApi> securityApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  public UserRemoteDataSource_Factory(
      Provider<UserApi> userApiProvider,
      Provider<SignUpApi> signUpApiProvider,
      Provider<SecurityApi> securityApiProvider,
      Provider<ResourceApi> resourceApiProvider) {
    this.userApiProvider = userApiProvider;
    this.signUpApiProvider = signUpApiProvider;
    this.securityApiProvider = securityApiProvider;
    this.resourceApiProvider = resourceApiProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Builds a new UserRemoteDataSource on every call; this factory keeps no cached instance.
    return new UserRemoteDataSource(
        userApiProvider.get(),
        signUpApiProvider.get(),
        securityApiProvider.get(),
        resourceApiProvider.get());
  }

  /**
   * Static shortcut that takes the providers in the same order as the instance constructor.
   */
  public static Factory<UserRemoteDataSource> create(
      Provider<UserApi> userApiProvider,
      Provider<SignUpApi> signUpApiProvider,
      Provider<SecurityApi> securityApiProvider,
      Provider<ResourceApi> resourceApiProvider) {
    return new UserRemoteDataSource_Factory(
        userApiProvider, signUpApiProvider, securityApiProvider, resourceApiProvider);
  }
}
