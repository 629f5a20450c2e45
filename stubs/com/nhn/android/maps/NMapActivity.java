/*
 * Stand-in for the Naver Maps (v2 SDK) map activity, written for this project from the app's calls.
 * The app hosts its maps in its own activity (through NMapContext) and uses only this class's
 * listener type, which hears the outcome of NMapContext.findPlacemarkAtLocation.
 */
package com.nhn.android.maps;

import android.app.Activity;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.nmapmodel.NMapError;

public class NMapActivity extends Activity {

    public interface OnDataProviderListener {
        /**
         * The place found at the point: its address, or null with an error saying why there is
         * none.
         */
        void onPlacemarkFound(NGeoPoint point, String address, NMapError error);
    }
}
