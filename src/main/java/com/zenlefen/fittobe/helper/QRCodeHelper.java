/*
 * Process-wide singleton that forwards QR code requests to a delegate set from elsewhere.
 * requestToQRCode does nothing while no delegate is set, and setting a delegate replaces the
 * previous one.
 */
package com.zenlefen.fittobe.helper;

import android.content.Context;
import android.os.Handler;

public class QRCodeHelper {
    private static final String TAG = "QRCodeHelper";
    /**
     * Created eagerly when the class loads, so getInstance always returns this one instance.
     */
    private static QRCodeHelper helper = new QRCodeHelper();
    private QRCodeHelperDelegate delegate;

    public static QRCodeHelper getInstance() {
        return helper;
    }

    public void setDelegate(QRCodeHelperDelegate delegate) {
        this.delegate = delegate;
    }

    public void requestToQRCode(Context context, Handler handler) {
        if (delegate != null) { delegate.requestToQRCode(context, handler); }
    }

    public interface QRCodeHelperDelegate {
        String TAG = "QRCodeHelperDelegate";

        void requestToQRCode(Context context, Handler handler);
    }
}
