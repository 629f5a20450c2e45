/*
 * Builds the user data layer for the graph in three steps. The qualified user preferences feed a
 * UserLocalDataSource, and four Retrofit APIs feed a UserRemoteDataSource. Both sources are then
 * combined into UserRepository. All three bindings are AppScope, so the repository and its sources
 * share the scope's lifetime.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.data.source.local.UserLocalDataSource;
import com.zenlefen.fittobe.data.source.remote.UserRemoteDataSource;
import com.zenlefen.fittobe.di.named.UserSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.api.UserApi;

import dagger.Module;
import dagger.Provides;

@Module
public class UserRepositoryModule {
    @AppScope
    @Provides
    UserLocalDataSource provideUserLocalDataSource(@UserSharedPreferences SharedPreferences userSharedPreferences) {
        return new UserLocalDataSource(userSharedPreferences);
    }

    @AppScope
    @Provides
    UserRemoteDataSource provideUserRemoteDataSource(UserApi userApi, SignUpApi signUpApi, SecurityApi securityApi, ResourceApi resourceApi) {
        return new UserRemoteDataSource(userApi, signUpApi, securityApi, resourceApi);
    }

    @AppScope
    @Provides
    UserRepository provideUserRepository(UserLocalDataSource userLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
        // The repository depends on both sources, so the graph must build the local and remote
        // sources before this method runs.
        return new UserRepository(userLocalDataSource, userRemoteDataSource);
    }
}
