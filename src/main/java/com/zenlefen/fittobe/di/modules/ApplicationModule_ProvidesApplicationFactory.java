package com.zenlefen.fittobe.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application held by the module. Nothing is kept between get() calls.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // A module built with a null Application fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  /**
   * Public static route to the package-private module method. It skips the null check.
   */
  public static Application proxyProvidesApplication(ApplicationModule instance) {
    return instance.providesApplication();
  }
}
