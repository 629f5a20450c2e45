/*
 * Dagger-generated implementation of BeaconScanningRepositoryComponent. Its Builder needs an
 * AppResourceComponent and creates a default BeaconScanningRepositoryModule when none is set.
 * initialize chains three providers: the scanning-schedule SharedPreferences taken from the parent
 * component, a local data source built from them, and the repository built from that data source.
 * The last two are wrapped in DoubleCheck, so each is created once per component instance, and the
 * parent is asked for the preferences only when the data source is first built.
 */
package com.zenlefen.fittobe.di.component;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.BeaconScanningRepository;
import com.zenlefen.fittobe.data.source.local.BeaconScanningLocalDataSource;
import com.zenlefen.fittobe.di.modules.BeaconScanningRepositoryModule;
import com.zenlefen.fittobe.di.modules.BeaconScanningRepositoryModule_ProvideBeaconScanningLocalDataSourceFactory;
import com.zenlefen.fittobe.di.modules.BeaconScanningRepositoryModule_ProvideBeaconScanningRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBeaconScanningRepositoryComponent implements BeaconScanningRepositoryComponent {
  private Provider<SharedPreferences> getScanningScheduleSharedPreferencesProvider;

  private Provider<BeaconScanningLocalDataSource> provideBeaconScanningLocalDataSourceProvider;

  private Provider<BeaconScanningRepository> provideBeaconScanningRepositoryProvider;

  private DaggerBeaconScanningRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This adapter turns the parent's component method into a Provider so the factory below can
    // take it like any other binding.
    this.getScanningScheduleSharedPreferencesProvider =
        new com_zenlefen_fittobe_di_component_AppResourceComponent_getScanningScheduleSharedPreferences(
            builder.appResourceComponent);

    this.provideBeaconScanningLocalDataSourceProvider =
        DoubleCheck.provider(
            BeaconScanningRepositoryModule_ProvideBeaconScanningLocalDataSourceFactory.create(
                builder.beaconScanningRepositoryModule,
                getScanningScheduleSharedPreferencesProvider));

    // The first get here builds the data source, which in turn asks the parent for the
    // SharedPreferences.
    this.provideBeaconScanningRepositoryProvider =
        DoubleCheck.provider(
            BeaconScanningRepositoryModule_ProvideBeaconScanningRepositoryFactory.create(
                builder.beaconScanningRepositoryModule,
                provideBeaconScanningLocalDataSourceProvider));
  }

  @Override
  public BeaconScanningRepository getBeaconScanningRepository() {
    // Every call returns the same repository for this component instance.
    return provideBeaconScanningRepositoryProvider.get();
  }

  public static final class Builder {
    private BeaconScanningRepositoryModule beaconScanningRepositoryModule;

    private AppResourceComponent appResourceComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a default one, but a missing parent component throws
     * IllegalStateException.
     */
    public BeaconScanningRepositoryComponent build() {
      if (beaconScanningRepositoryModule == null) {
        this.beaconScanningRepositoryModule = new BeaconScanningRepositoryModule();
      }
      if (appResourceComponent == null) {
        throw new IllegalStateException(
            AppResourceComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBeaconScanningRepositoryComponent(this);
    }

    public Builder beaconScanningRepositoryModule(
        BeaconScanningRepositoryModule beaconScanningRepositoryModule) {
      this.beaconScanningRepositoryModule =
          Preconditions.checkNotNull(beaconScanningRepositoryModule);
      return this;
    }

    public Builder appResourceComponent(AppResourceComponent appResourceComponent) {
      // A null argument fails here with a NullPointerException rather than later in build.
      this.appResourceComponent = Preconditions.checkNotNull(appResourceComponent);
      return this;
    }
  }

  /**
   * Holds the parent component and forwards to it on every get call.
   */
  private static class com_zenlefen_fittobe_di_component_AppResourceComponent_getScanningScheduleSharedPreferences
      implements Provider<SharedPreferences> {
    private final AppResourceComponent appResourceComponent;

    com_zenlefen_fittobe_di_component_AppResourceComponent_getScanningScheduleSharedPreferences(
        AppResourceComponent appResourceComponent) {
      this.appResourceComponent = appResourceComponent;
    }

    @Override
    public SharedPreferences get() {
      // The binding is not marked nullable, so a null from the parent throws NullPointerException
      // with this message instead of being passed on.
      return Preconditions.checkNotNull(
          appResourceComponent.getScanningScheduleSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
