/*
 * Dagger module that builds the beacon-scanning storage chain. It creates a local data source over
 * the SharedPreferences bound to @BeaconScanningSharedPreferences, then a repository that wraps
 * that source. Both bindings are @AppScope, so within one scoped component the repository wraps
 * the same source that other injectees receive.
 */
package com.zenlefen.fittobe.di.modules;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.data.source.BeaconScanningRepository;
import com.zenlefen.fittobe.data.source.local.BeaconScanningLocalDataSource;
import com.zenlefen.fittobe.di.named.BeaconScanningSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BeaconScanningRepositoryModule {

    @AppScope
    @Provides
    BeaconScanningLocalDataSource provideBeaconScanningLocalDataSource(@BeaconScanningSharedPreferences SharedPreferences sharedPreferences) {
        return new BeaconScanningLocalDataSource(sharedPreferences);
    }

    @AppScope
    @Provides
    BeaconScanningRepository provideBeaconScanningRepository(BeaconScanningLocalDataSource beaconScanningLocalDataSource) {
        return new BeaconScanningRepository(beaconScanningLocalDataSource);
    }
}
