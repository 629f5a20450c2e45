package com.zenlefen.fittobe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit over the given OkHttp client through the module. There is no caching, so each
 * get() fetches the client and builds a new Retrofit unless a scope wrapper caches it.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetModule module, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, clientProvider);
  }

  /**
   * Public static route to the package-private module method. It skips the null check.
   */
  public static Retrofit proxyProvideRetrofit(NetModule instance, OkHttpClient client) {
    return instance.provideRetrofit(client);
  }
}
