/*
 * Supplies CompanyApi by resolving Retrofit through an injected Provider and calling
 * RestApiModule.provideCompanyApi with it on each get().
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.network.api.CompanyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestApiModule_ProvideCompanyApiFactory implements Factory<CompanyApi> {
    private final RestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RestApiModule_ProvideCompanyApiFactory(RestApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CompanyApi get() {
        // No caching here: every call asks the provider for Retrofit and creates a new service
        // proxy; a null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideCompanyApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyApi> create(RestApiModule module, Provider<Retrofit> retrofitProvider) {
        return new RestApiModule_ProvideCompanyApiFactory(module, retrofitProvider);
    }
}
