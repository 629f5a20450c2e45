/*
 * Dagger-generated implementation of AppResourceComponent. The Builder collects three modules,
 * initialize wires one provider per binding in dependency order, and each getter calls get on its
 * provider. Every provider is wrapped in DoubleCheck, so each factory runs once, on the first
 * request, and later calls get the same instance. Retrofit therefore reuses the single
 * OkHttpClient, which is built from the single Application, and the four SharedPreferences share
 * that Application and one preference-name value.
 */
package com.zenlefen.fittobe.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.modules.ApplicationModule;
import com.zenlefen.fittobe.di.modules.ApplicationModule_ProvidesApplicationFactory;
import com.zenlefen.fittobe.di.modules.NetModule;
import com.zenlefen.fittobe.di.modules.NetModule_ProvideOkhttpClientFactory;
import com.zenlefen.fittobe.di.modules.NetModule_ProvideRetrofitFactory;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule_GetPreferenceNameFactory;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule_ProvideBeaconScanningScheduleSharedPreferenceFactory;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule_ProvideMqttStartTimeSharedPreferenceFactory;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule_ProvidePushAlarmSharedPreferenceFactory;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule_ProvideUserSharedPreferenceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppResourceComponent implements AppResourceComponent {
  private Provider<Application> providesApplicationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<String> getPreferenceNameProvider;

  private Provider<SharedPreferences> provideUserSharedPreferenceProvider;

  private Provider<SharedPreferences> providePushAlarmSharedPreferenceProvider;

  private Provider<SharedPreferences> provideBeaconScanningScheduleSharedPreferenceProvider;

  private Provider<SharedPreferences> provideMqttStartTimeSharedPreferenceProvider;

  private DaggerAppResourceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built first because the OkHttpClient and all four SharedPreferences factories take it.
    this.providesApplicationProvider = DoubleCheck.provider(
        ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));

    // Each create call captures provider fields assigned above it, so moving a line above the one
    // it depends on would hand the factory a null provider.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientFactory.create(
                builder.netModule, providesApplicationProvider));

    // Retrofit gets the client's provider, not a client, so the client is built when Retrofit is
    // first requested.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideOkhttpClientProvider));

    // This single name string goes to all four SharedPreferences factories along with the
    // Application.
    this.getPreferenceNameProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_GetPreferenceNameFactory.create(builder.sharedPreferenceModule));

    this.provideUserSharedPreferenceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideUserSharedPreferenceFactory.create(
                builder.sharedPreferenceModule,
                providesApplicationProvider,
                getPreferenceNameProvider));

    // This push-alarm binding backs getMqttMessageSharedPreferences, so the binding name and the
    // method name differ.
    this.providePushAlarmSharedPreferenceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvidePushAlarmSharedPreferenceFactory.create(
                builder.sharedPreferenceModule,
                providesApplicationProvider,
                getPreferenceNameProvider));

    // Backs getScanningScheduleSharedPreferences.
    this.provideBeaconScanningScheduleSharedPreferenceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideBeaconScanningScheduleSharedPreferenceFactory.create(
                builder.sharedPreferenceModule,
                providesApplicationProvider,
                getPreferenceNameProvider));

    // Backs getMqttRestartTimeSharedPrefences.
    this.provideMqttStartTimeSharedPreferenceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideMqttStartTimeSharedPreferenceFactory.create(
                builder.sharedPreferenceModule,
                providesApplicationProvider,
                getPreferenceNameProvider));
  }

  @Override
  public Application getApplication() {
    // The first call runs the module method, and later calls return the cached object.
    return providesApplicationProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkhttpClientProvider.get();
  }

  @Override
  public SharedPreferences getUserSharedPreferences() {
    return provideUserSharedPreferenceProvider.get();
  }

  @Override
  public SharedPreferences getMqttMessageSharedPreferences() {
    return providePushAlarmSharedPreferenceProvider.get();
  }

  @Override
  public SharedPreferences getScanningScheduleSharedPreferences() {
    return provideBeaconScanningScheduleSharedPreferenceProvider.get();
  }

  @Override
  public SharedPreferences getMqttRestartTimeSharedPrefences() {
    return provideMqttStartTimeSharedPreferenceProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * applicationModule and sharedPreferenceModule must be set or build throws
     * IllegalStateException, checked in that order. netModule is created with its no-argument
     * constructor when it is not given.
     */
    public AppResourceComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (sharedPreferenceModule == null) {
        throw new IllegalStateException(
            SharedPreferenceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppResourceComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws at once, so a null module fails here rather than in
      // build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }
  }
}
