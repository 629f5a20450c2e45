/*
 * Assembles a UserRepository from two sources: a UserLocalDataSource built over the user
 * SharedPreferences, and a UserRemoteDataSource built from four service interfaces. Those four are
 * user, sign-up, security and resource, and RestApiModule creates each of them from one Retrofit
 * instance. Both the SharedPreferences and the Retrofit come from the required
 * AppResourceComponent, while UserRepositoryModule and RestApiModule default to new instances.
 * Every object past those two inputs is wrapped in DoubleCheck, so it is created once per
 * component on first use and then shared. As a result, getUserRepository returns the same
 * repository on every call.
 */
package com.zenlefen.fittobe.di.component;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.data.source.local.UserLocalDataSource;
import com.zenlefen.fittobe.data.source.remote.UserRemoteDataSource;
import com.zenlefen.fittobe.di.modules.RestApiModule;
import com.zenlefen.fittobe.di.modules.RestApiModule_ProvideResourceApiFactory;
import com.zenlefen.fittobe.di.modules.RestApiModule_ProvideSecurityApiFactory;
import com.zenlefen.fittobe.di.modules.RestApiModule_ProvideSignupApiFactory;
import com.zenlefen.fittobe.di.modules.RestApiModule_ProvideUserApiFactory;
import com.zenlefen.fittobe.di.modules.UserRepositoryModule;
import com.zenlefen.fittobe.di.modules.UserRepositoryModule_ProvideUserLocalDataSourceFactory;
import com.zenlefen.fittobe.di.modules.UserRepositoryModule_ProvideUserRemoteDataSourceFactory;
import com.zenlefen.fittobe.di.modules.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.api.UserApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUserRepositoryComponent implements UserRepositoryComponent {
  private Provider<SharedPreferences> getUserSharedPreferencesProvider;

  private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

  /**
   * Shared by all four API providers and not memoized itself, so each API provider that reads it
   * asks the AppResourceComponent separately.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<SignUpApi> provideSignupApiProvider;

  private Provider<SecurityApi> provideSecurityApiProvider;

  private Provider<ResourceApi> provideResourceApiProvider;

  private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private DaggerUserRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getUserSharedPreferencesProvider =
        new UserSharedPreferencesProvider(builder.appResourceComponent);
    // The local chain does not depend on Retrofit, so its place ahead of the network providers is
    // free; what must hold is that every provider is assigned before the factory that takes it.
    this.provideUserLocalDataSourceProvider =
        DoubleCheck.provider(
            UserRepositoryModule_ProvideUserLocalDataSourceFactory.create(
                builder.userRepositoryModule, getUserSharedPreferencesProvider));
    this.getRetrofitProvider = new RetrofitProvider(builder.appResourceComponent);
    // The four API providers differ only in which RestApiModule factory they use; each is its own
    // per-component singleton over the same Retrofit source.
    this.provideUserApiProvider =
        DoubleCheck.provider(
            RestApiModule_ProvideUserApiFactory.create(
                builder.restApiModule, getRetrofitProvider));
    this.provideSignupApiProvider =
        DoubleCheck.provider(
            RestApiModule_ProvideSignupApiFactory.create(
                builder.restApiModule, getRetrofitProvider));
    this.provideSecurityApiProvider =
        DoubleCheck.provider(
            RestApiModule_ProvideSecurityApiFactory.create(
                builder.restApiModule, getRetrofitProvider));
    this.provideResourceApiProvider =
        DoubleCheck.provider(
            RestApiModule_ProvideResourceApiFactory.create(
                builder.restApiModule, getRetrofitProvider));
    // The APIs are passed in the fixed order user, sign-up, security, resource; all four must
    // already be assigned above, or this factory would capture null fields.
    this.provideUserRemoteDataSourceProvider =
        DoubleCheck.provider(
            UserRepositoryModule_ProvideUserRemoteDataSourceFactory.create(
                builder.userRepositoryModule,
                provideUserApiProvider,
                provideSignupApiProvider,
                provideSecurityApiProvider,
                provideResourceApiProvider));
    // Needs both the local and the remote data-source providers, so it has to be the last
    // assignment in initialize.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            UserRepositoryModule_ProvideUserRepositoryFactory.create(
                builder.userRepositoryModule,
                provideUserLocalDataSourceProvider,
                provideUserRemoteDataSourceProvider));
  }

  @Override
  public UserRepository getUserRepository() {
    // Returns the one repository held by this component; only the first call does the construction
    // work.
    return provideUserRepositoryProvider.get();
  }

  public static final class Builder {
    private UserRepositoryModule userRepositoryModule;

    private RestApiModule restApiModule;

    private AppResourceComponent appResourceComponent;

    private Builder() {}

    /**
     * Both modules are optional and default to fresh instances; only appResourceComponent must be
     * supplied, or build() throws IllegalStateException.
     */
    public UserRepositoryComponent build() {
      if (userRepositoryModule == null) {
        this.userRepositoryModule = new UserRepositoryModule();
      }
      if (restApiModule == null) {
        this.restApiModule = new RestApiModule();
      }
      if (appResourceComponent == null) {
        throw new IllegalStateException(
            AppResourceComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserRepositoryComponent(this);
    }

    public Builder restApiModule(RestApiModule restApiModule) {
      // A null argument throws immediately rather than falling back to the default module.
      this.restApiModule = Preconditions.checkNotNull(restApiModule);
      return this;
    }

    public Builder userRepositoryModule(UserRepositoryModule userRepositoryModule) {
      this.userRepositoryModule = Preconditions.checkNotNull(userRepositoryModule);
      return this;
    }

    public Builder appResourceComponent(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = Preconditions.checkNotNull(appResourceComponent);
      return this;
    }
  }

  /**
   * Adapts getUserSharedPreferences to a Provider; a null from that getter fails with
   * NullPointerException when the local data source is first requested.
   */
  private static class UserSharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppResourceComponent appResourceComponent;

    UserSharedPreferencesProvider(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = appResourceComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appResourceComponent.getUserSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Mirrors the RetrofitProvider in DaggerScheduleRepositoryComponent; each component class keeps
   * its own private copy.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppResourceComponent appResourceComponent;

    RetrofitProvider(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = appResourceComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appResourceComponent.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
