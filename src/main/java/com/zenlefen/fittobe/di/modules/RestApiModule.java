/*
 * Dagger module that turns the injected Retrofit into five @AppScope service interfaces:
 * CompanyApi, UserApi, SignUpApi, SecurityApi and ResourceApi. All five share that Retrofit's base
 * URL, Gson converter, RxJava2 call adapter and OkHttpClient interceptors.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.network.api.CompanyApi;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.api.UserApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestApiModule {

    public RestApiModule() {

    }

    @AppScope
    @Provides
    public CompanyApi provideCompanyApi(Retrofit retrofit) {
        // retrofit.create returns a proxy implementing the interface, whose calls are carried out
        // through this Retrofit's client and converters.
        return retrofit.create(CompanyApi.class);
    }

    @AppScope
    @Provides
    public UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @AppScope
    @Provides
    public SignUpApi provideSignupApi(Retrofit retrofit) {
        return retrofit.create(SignUpApi.class);
    }

    @AppScope
    @Provides
    public SecurityApi provideSecurityApi(Retrofit retrofit) {
        return retrofit.create(SecurityApi.class);
    }

    @AppScope
    @Provides
    public ResourceApi provideResourceApi(Retrofit retrofit) {
        return retrofit.create(ResourceApi.class);
    }
}
