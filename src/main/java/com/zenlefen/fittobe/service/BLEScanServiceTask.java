/*
 * Scans for the fitness-center beacon of a reserved class and reports check-in and check-out logs
 * to the server. onStartCommand takes the reservation from an alarm intent or from
 * BeaconScanningRepository and starts a scan. ScanListener then matches each seen peripheral
 * against the user's company beacons, cycles scan and pause windows through startScanning, and
 * stops scanning once a beacon is found or time runs out. currentReservedSchedule,
 * scanningStartTime and delayThread are shared by the listener, the Bluetooth receiver and the
 * scan helpers. Log requests that fail are kept in beaconLogs and resent from onNetworkConnected.
 */
package com.zenlefen.fittobe.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.data.source.BeaconScanningRepository;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Beacon;
import com.zenlefen.fittobe.network.request.BeaconLog;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.wizturn.sdk.central.Central;
import com.wizturn.sdk.central.CentralManager;
import com.wizturn.sdk.peripheral.Peripheral;
import com.wizturn.sdk.peripheral.PeripheralScanListener;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BLEScanServiceTask implements PersistentServiceTask {
    private static final String TAG = LogUtils.makeTag(BLEScanServiceTask.class);

    /**
     * Listener states: a new ScanListener begins in STATE_BEACON_SEARCH, and the time checks it
     * runs in onPeripheralScan depend on the state it holds.
     */
    public static final int STATE_NOT_WOKING = 0;
    public static final int STATE_BEACON_SEARCH = 1;
    public static final int STATE_BEACON_IN_MAINTAIN = 2;
    /**
     * Scan and pause lengths in seconds. While searching, 4 s of scanning are followed by a 10 s
     * pause, and after the class ends the pause grows to 300 s.
     */
    public static final ScanTime SearchScanTime = new ScanTime(4, 10);
    public static final ScanTime InMaintainScanTime = new ScanTime(10, 60);
    public static final ScanTime OutMaintainScanTime = new ScanTime(10, 300);

    /**
     * Holds one scan window and the pause before the next one. Both are kept in milliseconds
     * because they are compared with SystemClock.elapsedRealtime and passed to Thread.sleep.
     */
    static class ScanTime {
        long scanTime;
        long delayTime;

        /**
         * Converts seconds to milliseconds, so ScanTime(10, 60) holds 10000 and 60000.
         */
        public ScanTime(int scanTime, long delayTime) {
            this.scanTime = scanTime * 1000L;
            this.delayTime = delayTime * 1000;
        }
    }

    /**
     * Receives scan results for one reservation and keeps its own state and timing. The scan start
     * time it checks is the outer field that startScanning sets.
     */
    class ScanListener implements PeripheralScanListener {

        /**
         * Beacons of the signed-in user, read once at construction. When the list is empty or
         * null, no peripheral can match.
         */
        private final List<Beacon> userCompanyBeacons;
        /**
         * Wall-clock time of the last matching sighting, used for the 15-minute absence limit.
         */
        private long detectedTime = 0;
        /**
         * Stays null until the first match, and this is what separates the first sighting from
         * later ones.
         */
        private Beacon matchedBeacon = null;
        private final ReservedSchedule reservedSchedule;
        private ScanTime scanTime;
        private int state;

        public ScanListener(ReservedSchedule reservedSchedule) {
            this.reservedSchedule = reservedSchedule;
            this.userCompanyBeacons = GlobalApplication.getInstance().getUserRepository().getUser().getBeacons();

            this.scanTime = SearchScanTime;
            this.state = STATE_BEACON_SEARCH;
        }

        @Override
        public void onPeripheralScan(Central central, Peripheral peripheral) {
            LogUtils.LOGD(TAG, "start peripheralScan : " + peripheral);

            String proximityUUID = peripheral.getProximityUUID();
            LogUtils.LOGD(TAG, "UUID : " + proximityUUID);

            boolean isMatchedBeacon = false;
            // A peripheral matches only when its UUID is the app's beacon UUID and a user beacon
            // has the reservation's company id and the same major and minor.
            if(GlobalConstants.FITTOBE_BEACON_UUID.equals(peripheral.getProximityUUID())){
                int major = peripheral.getMajor();
                int minor = peripheral.getMinor();
                if(CollectionUtils.isNotEmpty(userCompanyBeacons)){
                    for (Beacon beacon : userCompanyBeacons) {
                        if(LongUtils.isEquals(reservedSchedule.getCompanyId(), beacon.getCompanyId())
                                && IntegerUtils.isEquals(beacon.getMajor(), major)
                                && IntegerUtils.isEquals(beacon.getMinor(), minor)){
                            LogUtils.LOGI(TAG, "예약된 수업의 피트니스 센터의 비콘 발견");
                            isMatchedBeacon = true;
                            // Clearing the outer schedule means a later start command without the
                            // alarm action reloads from the repository, which the first match
                            // empties. It also means the Bluetooth receiver no longer registers an
                            // alarm for this reservation.
                            currentReservedSchedule = null;
                            //첫 입장시
                            if(this.matchedBeacon == null){
                                this.matchedBeacon = beacon;
                                BeaconScanningRepository beaconScanningRepository = GlobalApplication.getInstance()
                                        .getBeaconScanningRepositoryComponent().getBeaconScanningRepository();
                                // The saved reservation is dropped from the repository on the
                                // first sighting.
                                beaconScanningRepository.removeScanningSchedule();

                                // Sends the check-in log, then stops scanning and returns before
                                // the state checks, so the first sighting ends this listener's
                                // scan.
                                requestBeaconLog(this.matchedBeacon, true, new RestApiObserver<CommonResponse>() {
                                    @Override
                                    public void onResponse(CommonResponse data) {
                                        LogUtils.LOGD(TAG, "beacon login send success");
                                    }

                                    @Override
                                    public void onError(int status, Throwable e) {
                                        LogUtils.LOGW(TAG, "code="+status, e);
                                    }
                                });
                                stopScan();
                                return;
                            }
                            // Later sightings leave the loop here and fall through to the state
                            // checks with isMatchedBeacon set.
                            break;
                        }
                    }
                }
            }
            // Wall-clock time, compared with the schedule's start and end times. It shares only
            // its name with the scanTime field.
            long scanTime = System.currentTimeMillis();
            switch (this.state) {
                case STATE_BEACON_SEARCH:
                    // Gives up 30 minutes (1800000 ms) after class start when nothing has matched.
                    // A class starting at 10:00 is abandoned by the first callback after 10:30.
                    if(this.matchedBeacon == null
                            && reservedSchedule.getStartTime() + 1800000L
                                    < System.currentTimeMillis()){
                        //현재 중이 30분 경과했으면 중단한다.
                        LogUtils.LOGI(TAG, "수업시작 후 30분까지 비콘 탐지가 되지 않아서 종료합니다. ");
                        stopScan();
                        return;
                    }

                    break;
                case STATE_BEACON_IN_MAINTAIN:
                    if(isMatchedBeacon){
                        // Only matching sightings refresh detectedTime. Other peripherals let the
                        // absence timer keep running.
                        this.detectedTime = scanTime;
                    }
                    // Once the class end time has passed, the timing switches to a 10 s scan and a
                    // 300 s pause. The reference check stops it from being reassigned on each
                    // callback.
                    if(this.scanTime != OutMaintainScanTime
                            && scanTime > reservedSchedule.getEndTime()){
                        //수업 종료시간 지난 경우
                        this.scanTime = OutMaintainScanTime;
                    }

                    // Ends with a check-out log when 900000 ms (15 min) pass without a sighting or
                    // 3600000 ms (1 h) pass after class end. With an end of 11:00, scanning stops
                    // at the first callback after 12:00 at the latest.
                    if((scanTime - detectedTime) > 900000L
                            || scanTime > (reservedSchedule.getEndTime() + 3600000L)){
                        LogUtils.LOGI(TAG, "일정 시간 비콘이 탐지 되지 않았거나, 수업 후 많은 시간이 지나서 종료합니다.");
                        // Scanning is stopped before the check-out request so no further callbacks
                        // reach this listener.
                        stopScan();

                        requestBeaconLog(this.matchedBeacon,false, new RestApiObserver<CommonResponse>() {
                            @Override
                            public void onResponse(CommonResponse data) {
                                LogUtils.LOGD(TAG, "beacon logout send success");
                            }

                            @Override
                            public void onError(int status, Throwable e) {
                                LogUtils.LOGW(TAG, "code="+status, e);
                            }
                        });
                        return;
                    }
                    break;
            }

            // The check runs only when a callback arrives. Once the current scan has lasted longer
            // than its window, startScanning stops it and restarts it after the pause. While
            // searching, that is 4000 ms of scanning followed by a 10000 ms wait.
            if(SystemClock.elapsedRealtime() - scanningStartTime > this.scanTime.scanTime){
                startScanning(this.scanTime.delayTime, this);
            }
        }

        /**
         * Stops the central if it is scanning and detaches the listener.
         */
        public void stopScan(){
            if (CentralManager.getInstance().isScanning()) {
                CentralManager.getInstance().stopScanning();
            }
            CentralManager.getInstance().setPeripheralScanListener(null);
        }

    }

    /**
     * Registered in onServiceCreated and unregistered in onServiceDestroyed.
     */
    private BroadcastReceiver blueToothReceiver;
    /**
     * Reservation being scanned for. onStartCommand sets it, and it is cleared on the first beacon
     * match or when the reservation is too old.
     */
    private ReservedSchedule currentReservedSchedule;
    private Context context;
    /**
     * Logs whose requests failed. The list is synchronized because the request error path adds to
     * it while onNetworkConnected drains it.
     */
    private List<BeaconLog> beaconLogs = Collections.synchronizedList(new ArrayList<>());
    // Keeps resend passes from overlapping
    private AtomicBoolean connectedTaskCompleted = new AtomicBoolean(true);

    public BLEScanServiceTask(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceCreated() {
        // The central must be initialised before any scan is started here or in onStartCommand.
        CentralManager.getInstance().init(context);
        blueToothReceiver = new WakefulBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When Bluetooth is turned off, scanning stops and any pending delayed restart is
                // cancelled. When it is turned on, the current reservation is handed to
                // ScheduleHelper.registerAlarmManager rather than startScanning being called here.
                if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                    if (state == BluetoothAdapter.STATE_OFF) {
                        Log.d("BroadcastActions", "Bluetooth is off");
                        stopScanning();

                    } else if (state == BluetoothAdapter.STATE_ON) {
                        Log.d("BroadcastActions", "Bluetooth is on");
                        if(currentReservedSchedule != null){
                            ScheduleHelper.registerAlarmManager(context, currentReservedSchedule);
                        }
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(blueToothReceiver, intentFilter);
    }

    @Override
    public void onServiceDestroyed() {
        // Scanning is stopped before the central is closed, and then the receiver registered in
        // onServiceCreated is released.
        stopScanning();
        CentralManager.getInstance().close();
        context.unregisterReceiver(blueToothReceiver);
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.CALLV(TAG);
        BeaconScanningRepository beaconScanningRepository = GlobalApplication.getInstance()
                .getBeaconScanningRepositoryComponent().getBeaconScanningRepository();

        // There are three cases. The scan alarm action replaces the schedule with the one in its
        // extra. Any other command with no schedule loads the saved one. Any other command while a
        // schedule is held returns and leaves the running scan as it is.
        if(intent != null && "fittobe.persistentservice.action.BEACON_SCAN".equals(intent.getAction())){
            currentReservedSchedule = intent.getParcelableExtra("intent.extra.RESERVED_SCHEDULE");
            LogUtils.LOGI(TAG, "ACTION_BEACON_SCAN_ALARM_RECEIVED, EXTRA=" + currentReservedSchedule);
        }else if(currentReservedSchedule == null){
            currentReservedSchedule = beaconScanningRepository.getScanningScheudle();
        }else{
            return ;
        }

        // A reservation is scanned only until 30 minutes after its start. With a start of 09:00, a
        // command at 09:20 saves it and scans at once, while a command at 09:40 removes it and
        // clears the field.
        if(currentReservedSchedule != null){
            if(currentReservedSchedule.getStartTime() + 1800000L
                    > System.currentTimeMillis()){
                beaconScanningRepository.saveScanningSchedule(currentReservedSchedule);
                startScanning(0, new ScanListener(currentReservedSchedule));
            }else{
                beaconScanningRepository.removeScanningSchedule();
                currentReservedSchedule = null;
            }
        }
    }

    @Override
    public void onNetworkConnected(boolean connected) {
        // The flag skips a new pass while one is running. Queued logs are taken out of the queue
        // before their requests are issued; a failure queues it again through doOnError.
        if(connected && connectedTaskCompleted.get()){
            LogUtils.LOGD(TAG, "beacon_log sender wake");

            connectedTaskCompleted.set(false);
            // The queue is copied and emptied under its lock. Logs that fail again during this
            // pass therefore land in beaconLogs for the next connection, not in pending.
            List<BeaconLog> pending = new ArrayList<>();
            synchronized (beaconLogs) {
                pending.addAll(beaconLogs);
                beaconLogs.clear();
            }
            Iterator<BeaconLog> iterator = pending.iterator();
            while (iterator.hasNext()){
                BeaconLog beaconLog = iterator.next();
                requestBeaconLog(beaconLog, new RestApiObserver<CommonResponse>() {
                    @Override
                    public void onResponse(CommonResponse data) {
                        LogUtils.LOGD(TAG, "BeaconLog Send Success");
                    }

                    @Override
                    public void onError(int status, Throwable e) {
                        LogUtils.LOGW(TAG, "code=" + status, e);
                    }

                });
                // Removing each entry once its request is issued leaves pending empty when the
                // loop ends.
                iterator.remove();
            }

            LogUtils.LOGD(TAG, "beacon_log sender sleep");
            // The requests run on their own threads, so the flag is reset once they are issued,
            // before their responses arrive.
            connectedTaskCompleted.set(true);
        }
    }

    /**
     * elapsedRealtime when the current scan began; ScanListener measures its scan window from it.
     */
    private long scanningStartTime;
    /**
     * Most recent delayed-restart thread, kept so stopScanning can interrupt it. It is volatile
     * because it may be read on a different thread from the one that wrote it.
     */
    private volatile Thread delayThread;

    private void startScanning(long delayTime, final PeripheralScanListener peripheralScanListener) {
        // Does nothing while Bluetooth is off.
        if (!CentralManager.getInstance().isBluetoothEnabled()) {
            LogUtils.LOGW(TAG, "BLUETOOTH DISABLE");
            return;
        }
        // With no delay, a scan that is already running keeps its current listener, and only the
        // start time is reset.
        if(delayTime == 0){
            scanningStartTime = SystemClock.elapsedRealtime();
            if(!CentralManager.getInstance().isScanning()){
                CentralManager.getInstance().setPeripheralScanListener(peripheralScanListener);
                CentralManager.getInstance().startScanning();
            }
        }else{
            // With a delay, the running scan is stopped first. A new thread then sleeps for the
            // pause and starts scanning with the given listener.
            if(CentralManager.getInstance().isScanning()){
                // 스캔 멈추고
                stopScanning();
            }
            // delayTime 뒤에 스캔 시작
            Thread thread = new Thread(() -> {
                try {
                    Thread.sleep(delayTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                // An interrupt during sleep leaves through the catch. This check covers an
                // interrupt that arrives after the sleep has ended.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                LogUtils.LOGD(TAG , "scanState=" + CentralManager.getInstance().isScanning());
                // The start time is recorded before scanning starts so the listener measures its
                // window from this point.
                scanningStartTime = SystemClock.elapsedRealtime();
                if(!CentralManager.getInstance().isScanning()){
                    CentralManager.getInstance().setPeripheralScanListener(peripheralScanListener);
                    CentralManager.getInstance().startScanning();
                }
            });
            delayThread = thread;
            thread.start();
        }
    }

    /**
     * Cancels a pending delayed restart, stops the central and detaches the listener, so no
     * callbacks arrive until startScanning sets a listener again.
     */
    private void stopScanning() {
        LogUtils.CALLV(TAG);
        Thread pendingThread = delayThread;
        if (pendingThread != null) {
            pendingThread.interrupt();
        }
        if (CentralManager.getInstance().isScanning()) {
            CentralManager.getInstance().stopScanning();
        }
        CentralManager.getInstance().setPeripheralScanListener(null);
    }

    /**
     * Builds a log for the signed-in user and the beacon, with type 1 for check-in and 2 for
     * check-out. The day and date-time strings come from one Date, so they always agree.
     */
    public void requestBeaconLog(Beacon beacon, boolean login, RestApiObserver<CommonResponse> restApiObserver){
        UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
        BeaconLog beaconLog = new BeaconLog();
        beaconLog.setBeaconId(beacon.getId());
        beaconLog.setCompanyId(beacon.getCompanyId());
        beaconLog.setType(login? 1: 2);
        beaconLog.setUserId(userRepository.getUser().getId());
        Date date = new Date();
        beaconLog.setStandardDay(DateHelper.SDF_STANDARD_DATE.format(date));
        beaconLog.setStandardDate(DateHelper.SDF_DATETIME.format(date));

        requestBeaconLog(beaconLog, restApiObserver);
    }

    public void requestBeaconLog (BeaconLog beaconLog, RestApiObserver<CommonResponse> restApiObserver){
        // The call is subscribed on a new thread, and results are delivered on the thread that
        // emits them. An error puts the log in beaconLogs before the observer's onError runs.
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(ScheduleApi.class)
                .createBeaconLog(beaconLog)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline())
                .doOnError(e -> beaconLogs.add(beaconLog))
                .subscribe(restApiObserver);
    }

    private void showNotication(String text){
    }
}
