/*
 * Exposes a single UserRepository under AppScope, combining AppResourceComponent with
 * RestApiModule and UserRepositoryModule; DaggerUserRepositoryComponent implements it.
 */
package com.zenlefen.fittobe.di.component;

import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.di.modules.RestApiModule;
import com.zenlefen.fittobe.di.modules.UserRepositoryModule;
import com.zenlefen.fittobe.di.scopes.AppScope;

import dagger.Component;

@AppScope
@Component(
  dependencies = AppResourceComponent.class,
  modules = { RestApiModule.class, UserRepositoryModule.class }
)
public interface UserRepositoryComponent {
    UserRepository getUserRepository();
}
