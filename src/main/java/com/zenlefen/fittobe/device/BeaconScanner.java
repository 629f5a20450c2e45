/*
 * Checks that the device supports BLE, gets Bluetooth and location switched on by sending the user
 * to system screens, and then runs a ten-second scan for a beacon that belongs to the signed-in
 * user's company, reporting true or false through a BeaconListener. It holds either an Activity or
 * a Fragment to launch those screens, and the host must forward its onActivityResult here so the
 * flow resumes when the user returns. A Timer and an AtomicBoolean shared by the timeout and the
 * match handler let at most one of them report per scan. close cancels the timer, closes the
 * CentralManager and drops every held reference.
 */
package com.zenlefen.fittobe.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Beacon;
import com.zenlefen.fittobe.util.AppUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FToast;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.wizturn.sdk.central.CentralManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 0. 실행 단계
 * 1. ble 사용 가능한 디바이스인지 체크한다.
 * 2. bluetooth disable -> enable to bluetooth
 * 3. 위치 권한이 disable -> enable
 * 4. beacon scanning (10초)
 */
public class BeaconScanner {
    private static final String TAG = LogUtils.makeTag(BeaconScanner.class);

    private Activity activity;
    private Fragment fragment;
    /**
     * Only one of activity or fragment is set, and context is taken from it; context serves every
     * system-service, dialog and toast call.
     */
    private Context context;

    /**
     * These are the request codes onActivityResult matches, so the host must pass them back
     * unchanged.
     */
    private static final int ENABLE_BLUETOOTH_REQUEST_CODE = 9001;
    private static final int ENABLE_LOCATION_REQUEST_CODE = 9002;



    public BeaconScanner(Activity activity) {
        initialize(activity);
    }

    public BeaconScanner(Fragment fragment) {
        initialize(fragment);
    }

    private void initialize(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    private void initialize(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    /**
     * startScan reads context, and this sets it to null, so another scan needs a new
     * BeaconScanner.
     */
    public void close() {
        if(scanTimer != null) {
            scanTimer.cancel();
        }
        CentralManager.getInstance().close();
        activity = null;
        fragment = null;
        context = null;
        beaconListener = null;
    }

    public void startScan(BeaconListener beaconListener) {
        startScan(beaconListener, false);
    }

    BeaconListener beaconListener;
    private Timer scanTimer;

    public void startScan(BeaconListener beaconListener, boolean isMultipleUUID) {
        // The listener is kept in a field so that onActivityResult can restart the flow with it
        // after a settings screen.
        this.beaconListener = beaconListener;
        // ble 사용 가능한지 체크
        if(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            LogUtils.LOGI(TAG, "BLE Supported");

            LogUtils.LOGD(TAG, "CentralManager init");
            // CentralManager is a shared singleton, so every startScan call closes it and then
            // initialises it again.
            CentralManager.getInstance().close();
            CentralManager.getInstance().init(context);

            // When Bluetooth is off, the call ends after launching the enable screen and
            // onActivityResult takes over. If neither host is set, nothing is launched.
            if(!isBluetoothEnabled()) {
                LogUtils.LOGW(TAG, "BLUETOOTH DISABLE");

                if(activity != null) {
                    activity.startActivityForResult(AppUtils.getBlueToothActivityIntent(), ENABLE_BLUETOOTH_REQUEST_CODE);
                } else {
                    if(fragment != null) {
                        fragment.startActivityForResult(AppUtils.getBlueToothActivityIntent(), ENABLE_BLUETOOTH_REQUEST_CODE);
                    }
                }
                return;
            }

            // Location follows the same pattern: a dialog offers the settings screen, and the flow
            // resumes in onActivityResult.
            if(!isLocationEnabled()) {
                showLocationAuthorityPopup();
                return;
            }

            startBeaconScan(beaconListener, isMultipleUUID);
        } else {
            FToast.show(context, "Not BLE Supported");
        }

    }

    /**
     * 블루투스 사용 가능/비활성 상태
     * @return true: 가능, false: 비활성
     */
    public synchronized boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter counts as Bluetooth being off.
        if(bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isLocationEnabled() {
        // LOCATION_MODE 0 means location is off, and the default of 0 makes an unreadable setting
        // count as off as well.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0) != 0;
    }

    private void showLocationAuthorityPopup() {
        FDialog
            .create(context)
            .setMessage(R.string.attendance_location_authority)
            .setOkButton(v -> {
                if(activity != null) {
                    activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ENABLE_LOCATION_REQUEST_CODE);
                } else {
                    if(fragment != null) {
                        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ENABLE_LOCATION_REQUEST_CODE);
                    }
                }
            })
            .show();
    }

    private void startBeaconScan(BeaconListener beaconListener, boolean isMultipleUUID) {
        // The progress dialog stays up until a result arrives, and it is dismissed right after the
        // listener runs.
        ProgressDialog progressDialog = ProgressDialog.show(context);

        // Results are moved to the UI thread because the timeout reports from the Timer's thread.
        // The cast needs context to be an Activity, which holds with the Activity constructor and
        // when the fragment's context is its host activity.
        startBLEScan(beaconResult -> ((Activity) context).runOnUiThread(() -> {
            beaconListener.onBeaconResult(beaconResult);
            progressDialog.dismiss();
        }), isMultipleUUID);
    }


    private void startBLEScan(BeaconListener beaconListener, boolean isMultipleUUID) {
        // With the cheat flag on, success is reported at once and Bluetooth is never touched.
        if(GlobalConstants.Cheat.PASS_BEACON_SCAN) {
            beaconListener.onBeaconResult(true);
            return;
        }

        // The timer is a daemon timer and is scheduled before scanning starts, so a scan that
        // finds nothing ends with false after 10*1000 = 10000 ms.
        Timer timer = new Timer(true);
        scanTimer = timer;
        // The timeout and the match handler share this flag; whichever wins compareAndSet reports,
        // and the other returns.
        AtomicBoolean reported = new AtomicBoolean(false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(!reported.compareAndSet(false, true)) {
                    return;
                }
                CentralManager.getInstance().stopScanning();
                CentralManager.getInstance().setPeripheralScanListener(null);

                beaconListener.onBeaconResult(false);
            }
        }, 10*1000); //ms

        // The manager is initialised again here with the application context, after startScan's
        // init with the host context.
        CentralManager.getInstance().init(GlobalApplication.getInstance());
        CentralManager.getInstance().setPeripheralScanListener((central, peripheral) -> {
            LogUtils.LOGI(TAG,"start peripheralScan : " + peripheral);
            // isMultipleUUID chooses the UUID: true looks for the door-lock beacon UUID, false for
            // the general one.
            String PROXIMITY_UUID = isMultipleUUID ? GlobalConstants.FITTOBE_DOOR_LOCK_BEACON_UUID : GlobalConstants.FITTOBE_BEACON_UUID;
            if(PROXIMITY_UUID.equals(peripheral.getProximityUUID())) {
                LogUtils.LOGI(TAG,"fittobe beacon uuid : " + peripheral);

                int major = peripheral.getMajor();
                int minor = peripheral.getMinor();

                // A beacon matches only when one stored beacon has the user's company id and the
                // same major and minor. For example, advertised major 1 and minor 7 match a stored
                // entry of (user's company, 1, 7) and nothing else. The user is read again on
                // every callback.
                long companyId = GlobalApplication.getInstance().getUserRepository().getUser().getCompanyId();
                List<Beacon> beacons = GlobalApplication.getInstance().getUserRepository().getUser().getBeacons();
                for(Beacon data : beacons) {
                    // 회사 정보와 일치하면 리스너 해제
                    if(LongUtils.isEquals(data.getCompanyId(), companyId)
                            && IntegerUtils.isEquals(data.getMajor(), major)
                            && IntegerUtils.isEquals(data.getMinor(), minor)) {
                        // Drops a match that arrives after the timeout has already reported false,
                        // or a second match that arrives at the same time.
                        if(!reported.compareAndSet(false, true)) {
                            return;
                        }
                        // Cancelling the timer stops a false result from following the success.
                        timer.cancel();

                        // 리스너 해제
                        CentralManager.getInstance().stopScanning();
                        CentralManager.getInstance().setPeripheralScanListener(null);

                        beaconListener.onBeaconResult(true);
                        return;
                    }
                }
            }

            // Reached when the UUID differs or when no stored beacon matches.
            LogUtils.LOGI(TAG, "end peripheralScan : " + peripheral);
        });

        // Stopping first means a scan that is still running is restarted with the new listener in
        // place.
        CentralManager.getInstance().stopScanning();
        CentralManager.getInstance().startScanning();
        LogUtils.LOGI(TAG, "start BLEScan");
    }

    /**
     * The host must call this from its own onActivityResult; request codes other than the two here
     * are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.LOGD(TAG, "resultCode=" + resultCode);

        switch (requestCode) {
            // If the user declines to turn on Bluetooth, the flow stops and the listener is not
            // called.
            case ENABLE_BLUETOOTH_REQUEST_CODE:
                // bluetooth 권한 결과
                if(resultCode == Activity.RESULT_OK) {
                    if(!isLocationEnabled()) {
                        showLocationAuthorityPopup();
                    } else {
                        // The restart goes through startScan, so the BLE and Bluetooth checks run
                        // again, and isMultipleUUID falls back to false.
                        startScan(beaconListener);
                    }

                }

                break;

            case ENABLE_LOCATION_REQUEST_CODE:
                // The scan restarts only if location is now on.
                if(isLocationEnabled()) {
                    startScan(beaconListener);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Gets true on a company beacon match and false on timeout. It is not called when BLE is
     * unsupported or a permission step is declined.
     */
    public interface BeaconListener{
        void onBeaconResult(boolean result);
    }
}
