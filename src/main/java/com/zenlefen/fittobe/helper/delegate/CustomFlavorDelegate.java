/*
 * Supplies an app-flavor delegate whose signature-activity hook is empty, so calling it does
 * nothing.
 */
package com.zenlefen.fittobe.helper.delegate;

import android.content.Context;

import com.zenlefen.fittobe.helper.AppFlavorHelper;
import com.zenlefen.fittobe.network.model.User;

public class CustomFlavorDelegate implements AppFlavorHelper.AppFlavorDelegate {
    @Override
    public void startSignatureActivity(Context context, User user) {
    }
}
