package com.zenlefen.fittobe.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp client through the module. There is no caching, so each get() fetches the
 * Application and builds a new client unless a scope wrapper caches it.
 */
public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkhttpClientFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, applicationProvider);
  }

  /**
   * Public static route to the package-private module method. It skips the null check.
   */
  public static OkHttpClient proxyProvideOkhttpClient(NetModule instance, Application application) {
    return instance.provideOkhttpClient(application);
  }
}
