/*
 * Supplies a SignUpApi to the Dagger graph by passing a Retrofit instance, fetched on demand, to
 * RestApiModule.provideSignupApi. No instance is held here, so every get() call re-runs the module
 * method on the current Retrofit value.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.network.api.SignUpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestApiModule_ProvideSignupApiFactory implements Factory<SignUpApi> {
  private final RestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestApiModule_ProvideSignupApiFactory(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    // A null from the module method throws a NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideSignupApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpApi> create(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RestApiModule_ProvideSignupApiFactory(module, retrofitProvider);
  }
}
