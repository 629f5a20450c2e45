/*
 * Supplies a SecurityApi to the Dagger graph by handing a Retrofit instance, fetched from its
 * provider, to RestApiModule.provideSecurityApi. The class keeps no instance between calls, so
 * each get() fetches Retrofit again and runs the module method afresh.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.network.api.SecurityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestApiModule_ProvideSecurityApiFactory implements Factory<SecurityApi> {
  private final RestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestApiModule_ProvideSecurityApiFactory(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecurityApi get() {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of reaching the dependent class.
    return Preconditions.checkNotNull(
        module.provideSecurityApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityApi> create(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RestApiModule_ProvideSecurityApiFactory(module, retrofitProvider);
  }
}
