/*
 * Builds and holds one MqttStartTimerRepository and one NewMessageRepository per component
 * instance. The Builder collects an AppResourceComponent, which supplies two SharedPreferences
 * stores, and a MainProcessRepositoryModule, whose factories turn each store into a local data
 * source and then into a repository. initialize wires two parallel chains of the form preferences,
 * then local data source, then repository. Every step after the preferences is wrapped in
 * DoubleCheck, so each object is created on first request and reused afterwards. Nothing is built
 * until one of the two getters is called.
 */
package com.zenlefen.fittobe.di.component;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.MqttStartTimerRepository;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.local.MqttStartTimeLocalDataSource;
import com.zenlefen.fittobe.data.source.local.NewMessageLocalDataSource;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule_ProvideMqttRestartTimeLocalDataSourceFactory;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule_ProvideMqttRestartTimeRepositoryFactory;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule_ProvideNewMessageLocalDataSourceFactory;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule_ProvideNewMessageRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainProcessRepositoryComponent implements MainProcessRepositoryComponent {
  /**
   * Not memoized here: each get() asks the AppResourceComponent again, so any caching of the
   * preferences instance is up to that component.
   */
  private Provider<SharedPreferences> getMqttRestartTimeSharedPrefencesProvider;

  private Provider<MqttStartTimeLocalDataSource> provideMqttRestartTimeLocalDataSourceProvider;

  private Provider<MqttStartTimerRepository> provideMqttRestartTimeRepositoryProvider;

  private Provider<SharedPreferences> getMqttMessageSharedPreferencesProvider;

  private Provider<NewMessageLocalDataSource> provideNewMessageLocalDataSourceProvider;

  private Provider<NewMessageRepository> provideNewMessageRepositoryProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already checked that
   * appResourceComponent is set.
   */
  private DaggerMainProcessRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is passed into the factory of the next one, so a field must
   * be assigned before the line that reads it, or that factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getMqttRestartTimeSharedPrefencesProvider =
        new MqttRestartTimeSharedPrefencesProvider(builder.appResourceComponent);
    // DoubleCheck makes the local data source a per-component singleton: the module method runs on
    // the first get() and the same result is returned on every later call.
    this.provideMqttRestartTimeLocalDataSourceProvider =
        DoubleCheck.provider(
            MainProcessRepositoryModule_ProvideMqttRestartTimeLocalDataSourceFactory.create(
                builder.mainProcessRepositoryModule,
                getMqttRestartTimeSharedPrefencesProvider));
    this.provideMqttRestartTimeRepositoryProvider =
        DoubleCheck.provider(
            MainProcessRepositoryModule_ProvideMqttRestartTimeRepositoryFactory.create(
                builder.mainProcessRepositoryModule,
                provideMqttRestartTimeLocalDataSourceProvider));
    this.getMqttMessageSharedPreferencesProvider =
        new MqttMessageSharedPreferencesProvider(builder.appResourceComponent);
    this.provideNewMessageLocalDataSourceProvider =
        DoubleCheck.provider(
            MainProcessRepositoryModule_ProvideNewMessageLocalDataSourceFactory.create(
                builder.mainProcessRepositoryModule,
                getMqttMessageSharedPreferencesProvider));
    this.provideNewMessageRepositoryProvider =
        DoubleCheck.provider(
            MainProcessRepositoryModule_ProvideNewMessageRepositoryFactory.create(
                builder.mainProcessRepositoryModule,
                provideNewMessageLocalDataSourceProvider));
  }

  @Override
  public MqttStartTimerRepository getMqttStartTimeRepository() {
    // Returns the same repository on every call to this component because the provider is wrapped
    // in DoubleCheck; the first call is the one that does the construction.
    return provideMqttRestartTimeRepositoryProvider.get();
  }

  @Override
  public NewMessageRepository getNewMessageRepository() {
    return provideNewMessageRepositoryProvider.get();
  }

  public static final class Builder {
    private MainProcessRepositoryModule mainProcessRepositoryModule;

    private AppResourceComponent appResourceComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a fresh instance, but AppResourceComponent has no
     * default, so build() throws IllegalStateException naming that type if
     * appResourceComponent(...) was never called.
     */
    public MainProcessRepositoryComponent build() {
      if (mainProcessRepositoryModule == null) {
        this.mainProcessRepositoryModule = new MainProcessRepositoryModule();
      }
      if (appResourceComponent == null) {
        throw new IllegalStateException(
            AppResourceComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainProcessRepositoryComponent(this);
    }

    public Builder mainProcessRepositoryModule(
        MainProcessRepositoryModule mainProcessRepositoryModule) {
      // A null argument throws immediately here rather than later in build().
      this.mainProcessRepositoryModule = Preconditions.checkNotNull(mainProcessRepositoryModule);
      return this;
    }

    public Builder appResourceComponent(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = Preconditions.checkNotNull(appResourceComponent);
      return this;
    }
  }

  /**
   * Adapts the dependency component's getter to a Provider so the module factory can take it as an
   * input.
   */
  private static class MqttRestartTimeSharedPrefencesProvider
      implements Provider<SharedPreferences> {
    private final AppResourceComponent appResourceComponent;

    MqttRestartTimeSharedPrefencesProvider(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = appResourceComponent;
    }

    @Override
    public SharedPreferences get() {
      // The null check runs on each get(), so a null from getMqttRestartTimeSharedPrefences shows
      // up as a NullPointerException when the local data source is first requested, not when the
      // component is built.
      return Preconditions.checkNotNull(
          appResourceComponent.getMqttRestartTimeSharedPrefences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as above, but it reads getMqttMessageSharedPreferences to feed the new-message
   * chain.
   */
  private static class MqttMessageSharedPreferencesProvider
      implements Provider<SharedPreferences> {
    private final AppResourceComponent appResourceComponent;

    MqttMessageSharedPreferencesProvider(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = appResourceComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appResourceComponent.getMqttMessageSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
