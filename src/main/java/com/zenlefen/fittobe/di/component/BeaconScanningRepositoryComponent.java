/*
 * Dagger component that builds an AppScope BeaconScanningRepository from
 * BeaconScanningRepositoryModule and takes the SharedPreferences it needs from an
 * AppResourceComponent it depends on.
 */
package com.zenlefen.fittobe.di.component;

import com.zenlefen.fittobe.data.source.BeaconScanningRepository;
import com.zenlefen.fittobe.di.modules.BeaconScanningRepositoryModule;
import com.zenlefen.fittobe.di.scopes.AppScope;

import dagger.Component;

@AppScope
@Component(
        dependencies = AppResourceComponent.class,
        modules = BeaconScanningRepositoryModule.class
)
public interface BeaconScanningRepositoryComponent {

    BeaconScanningRepository getBeaconScanningRepository();

}
