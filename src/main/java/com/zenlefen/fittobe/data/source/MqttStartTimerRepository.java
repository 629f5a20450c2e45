/*
 * Keeps the MQTT start time as a long in a local data source; reads and writes pass straight
 * through, so the stored value lasts across repository instances for as long as the data source
 * keeps it.
 */
package com.zenlefen.fittobe.data.source;

import com.zenlefen.fittobe.data.source.local.MqttStartTimeLocalDataSource;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.util.LogUtils;

@AppScope
public class MqttStartTimerRepository {
    private static final String TAG = LogUtils.makeTag(MqttStartTimerRepository.class);

    MqttStartTimeLocalDataSource mqttStartTimeLocalDataSource;

    public MqttStartTimerRepository(MqttStartTimeLocalDataSource mqttStartTimeLocalDataSource) {
        this.mqttStartTimeLocalDataSource = mqttStartTimeLocalDataSource;
    }

    public long getStartTime() {
       return mqttStartTimeLocalDataSource.getStartTime();
    }

    public void saveStartTime(long startTime) {
        mqttStartTimeLocalDataSource.saveStartTime(startTime);
    }
}
