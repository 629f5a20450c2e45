/*
 * Application for this flavor: setup, called from the base class's onCreate, installs
 * customer-specific delegates into the flavor and QR code helper singletons before any
 * process-specific initialization runs.
 */
package com.zenlefen.fittobe;

import com.zenlefen.fittobe.helper.AppFlavorHelper;
import com.zenlefen.fittobe.helper.QRCodeHelper;
import com.zenlefen.fittobe.helper.delegate.CustomFlavorDelegate;
import com.zenlefen.fittobe.helper.delegate.CustomerQRCodeHelperDelegate;

public class CApplication extends GlobalApplication {

    public static CApplication getInstance () {
        return (CApplication) GlobalApplication.getInstance ();
    }

    @Override
    void setup() {
        AppFlavorHelper.getInstance ().setDelegate (new CustomFlavorDelegate ());
        QRCodeHelper.getInstance ().setDelegate (new CustomerQRCodeHelperDelegate ());
    }
}
