/*
 * Exposes the SharedPreferenceModule's base preference name to the Dagger graph as a String; each
 * get() reads the module's current name.
 */
package com.zenlefen.fittobe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferenceModule_GetPreferenceNameFactory implements Factory<String> {
  private final SharedPreferenceModule module;

  public SharedPreferenceModule_GetPreferenceNameFactory(SharedPreferenceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null name fails here with a NullPointerException, so it never reaches the concatenation
    // below, where it would yield names like "null_user".
    return Preconditions.checkNotNull(
        module.getPreferenceName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SharedPreferenceModule module) {
    return new SharedPreferenceModule_GetPreferenceNameFactory(module);
  }
}
