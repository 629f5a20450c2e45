/*
 * Dagger module for two independent storage chains, the MQTT start-time chain and the new-message
 * chain. Each chain is a local data source over its own qualified SharedPreferences plus a
 * repository that wraps that source. The start-time source reads the preferences bound to
 * @MqttStartTimeSharedPreferences, and the new-message source reads those bound to
 * @MqttMessageSharedPreferences. All four bindings are @AppScope.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.MqttStartTimerRepository;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.local.MqttStartTimeLocalDataSource;
import com.zenlefen.fittobe.data.source.local.NewMessageLocalDataSource;
import com.zenlefen.fittobe.di.named.MqttMessageSharedPreferences;
import com.zenlefen.fittobe.di.named.MqttStartTimeSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MainProcessRepositoryModule {
    @AppScope
    @Provides
    MqttStartTimeLocalDataSource provideMqttRestartTimeLocalDataSource(@MqttStartTimeSharedPreferences SharedPreferences sharedPreferences) {
        return new MqttStartTimeLocalDataSource(sharedPreferences);
    }

    @AppScope
    @Provides
    MqttStartTimerRepository provideMqttRestartTimeRepository(MqttStartTimeLocalDataSource mqttStartTimerDataSource) {
        // Takes the source from the binding above, so with both scoped the repository wraps the
        // same source other injectees receive.
        return new MqttStartTimerRepository(mqttStartTimerDataSource);
    }

    @AppScope
    @Provides
    NewMessageLocalDataSource provideNewMessageLocalDataSource(@MqttMessageSharedPreferences SharedPreferences sharedPreferences) {
        return new NewMessageLocalDataSource(sharedPreferences);
    }

    @AppScope
    @Provides
    NewMessageRepository provideNewMessageRepository(NewMessageLocalDataSource newMessageLocalDataSource) {
        return new NewMessageRepository(newMessageLocalDataSource);
    }
}
