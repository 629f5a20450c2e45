/*
 * Supplies a UserApi to the Dagger graph by passing a Retrofit instance, fetched on demand, to
 * RestApiModule.provideUserApi. The class caches nothing, so every get() re-fetches Retrofit and
 * calls the module again.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final RestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestApiModule_ProvideUserApiFactory(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // A null from the module method throws a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideUserApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(RestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RestApiModule_ProvideUserApiFactory(module, retrofitProvider);
  }
}
