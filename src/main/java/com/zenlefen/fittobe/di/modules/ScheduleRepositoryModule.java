/*
 * Builds the schedule network chain for the graph: Retrofit creates the ScheduleApi, which is then
 * wrapped in a new ScheduleRemoteDataSource; both bindings are AppScope.
 */
package com.zenlefen.fittobe.di.modules;

import com.zenlefen.fittobe.data.source.remote.ScheduleRemoteDataSource;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.network.api.ScheduleApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScheduleRepositoryModule {
    @AppScope
    @Provides
    ScheduleRemoteDataSource provideScheduleRemoteDataSource(ScheduleApi scheduleApi) {
        return new ScheduleRemoteDataSource(scheduleApi);
    }

    @AppScope
    @Provides
    public ScheduleApi provideScheduleApi(Retrofit retrofit) {
        // Retrofit builds an implementation of the ScheduleApi interface from its declared
        // methods.
        return retrofit.create(ScheduleApi.class);
    }
}
