/*
 * Stores, reads and removes the single scheduled time for beacon scanning to start, passing each
 * call straight to the local data source, which holds the value.
 */
package com.zenlefen.fittobe.data.source;

import com.zenlefen.fittobe.data.source.local.BeaconScanningLocalDataSource;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.LogUtils;

/**
 * 비콘 스캐닝 시작 스케줄을 관리함.
 *
 */
@AppScope
public class BeaconScanningRepository {
    private static final String TAG = LogUtils.makeTag(BeaconScanningRepository.class);

    BeaconScanningLocalDataSource localDataSource;

    public BeaconScanningRepository(BeaconScanningLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    public void saveScanningSchedule(ReservedSchedule startSchedule) {
        localDataSource.saveScanningSchedule(startSchedule);
    }

    /**
     * Returns whatever the local source holds; it can be empty after removeScanningSchedule.
     */
    public ReservedSchedule getScanningScheudle() {
        return localDataSource.getScanningSchedule();
    }

    public void removeScanningSchedule() {
        // Clears the whole local source, not just one entry.
        localDataSource.clear();
    }
}
