/*
 * Wires the schedule feature so it can be injected into MainActivity. A Retrofit from the
 * AppResourceComponent goes through ScheduleRepositoryModule to build a ScheduleApi, then a
 * ScheduleRemoteDataSource. That source is passed to a ScheduleRepository, and each of the three
 * objects is held once per component through DoubleCheck. The repository provider is handed to
 * MainActivity's members injector, so inject(MainActivity) fills the activity from that shared
 * repository. Injecting ScheduleDetailActivity sets nothing on the activity. Instances come from
 * Builder, which requires appResourceComponent.
 */
package com.zenlefen.fittobe.di.component;

import com.zenlefen.fittobe.data.source.ScheduleRepository;
import com.zenlefen.fittobe.data.source.ScheduleRepository_Factory;
import com.zenlefen.fittobe.data.source.remote.ScheduleRemoteDataSource;
import com.zenlefen.fittobe.di.modules.ScheduleRepositoryModule;
import com.zenlefen.fittobe.di.modules.ScheduleRepositoryModule_ProvideScheduleApiFactory;
import com.zenlefen.fittobe.di.modules.ScheduleRepositoryModule_ProvideScheduleRemoteDataSourceFactory;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.MainActivity_MembersInjector;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerScheduleRepositoryComponent implements ScheduleRepositoryComponent {
  /**
   * Assigned last in initialize because it needs scheduleRepositoryProvider to exist first.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<ScheduleApi> provideScheduleApiProvider;

  private Provider<ScheduleRemoteDataSource> provideScheduleRemoteDataSourceProvider;

  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  private DaggerScheduleRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getRetrofitProvider = new RetrofitProvider(builder.appResourceComponent);
    this.provideScheduleApiProvider =
        DoubleCheck.provider(
            ScheduleRepositoryModule_ProvideScheduleApiFactory.create(
                builder.scheduleRepositoryModule, getRetrofitProvider));
    this.provideScheduleRemoteDataSourceProvider =
        DoubleCheck.provider(
            ScheduleRepositoryModule_ProvideScheduleRemoteDataSourceFactory.create(
                builder.scheduleRepositoryModule, provideScheduleApiProvider));
    // ScheduleRepository comes from its own factory rather than a module method, so only the
    // remote data source provider is passed and the module is not.
    this.scheduleRepositoryProvider =
        DoubleCheck.provider(
            ScheduleRepository_Factory.create(provideScheduleRemoteDataSourceProvider));
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(scheduleRepositoryProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The injector draws on scheduleRepositoryProvider, which yields one repository per component,
    // so activities injected by the same component share it.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ScheduleDetailActivity scheduleDetailActivity) {
    // The noOp injector leaves the activity untouched, and calling this builds none of the
    // schedule objects.
    MembersInjectors.noOp().injectMembers(scheduleDetailActivity);
  }

  public static final class Builder {
    private ScheduleRepositoryModule scheduleRepositoryModule;

    private AppResourceComponent appResourceComponent;

    private Builder() {}

    /**
     * The module defaults to a new instance if none was given, but a missing appResourceComponent
     * makes build() throw IllegalStateException.
     */
    public ScheduleRepositoryComponent build() {
      if (scheduleRepositoryModule == null) {
        this.scheduleRepositoryModule = new ScheduleRepositoryModule();
      }
      if (appResourceComponent == null) {
        throw new IllegalStateException(
            AppResourceComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleRepositoryComponent(this);
    }

    public Builder scheduleRepositoryModule(ScheduleRepositoryModule scheduleRepositoryModule) {
      // A null argument throws immediately instead of falling back to the default module.
      this.scheduleRepositoryModule = Preconditions.checkNotNull(scheduleRepositoryModule);
      return this;
    }

    public Builder appResourceComponent(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = Preconditions.checkNotNull(appResourceComponent);
      return this;
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppResourceComponent appResourceComponent;

    RetrofitProvider(AppResourceComponent appResourceComponent) {
      this.appResourceComponent = appResourceComponent;
    }

    @Override
    public Retrofit get() {
      // Checked on each get(); because the ScheduleApi provider is memoized, this normally runs
      // once per component, and again only if creating the API failed.
      return Preconditions.checkNotNull(
          appResourceComponent.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
