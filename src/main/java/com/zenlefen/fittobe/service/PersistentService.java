/*
 * Keeps a long-running foreground service alive and hands its lifecycle to a list of pluggable
 * tasks: a BLE scan task when the device supports BLE, then an MQTT task. onCreate builds the
 * tasks and registers idle and network receivers. onStartCommand loads the stored user, updates it
 * from a START intent or logs out on DESTROY, then either shuts down or passes the intent to every
 * task. onDestroy tells the tasks, releases receivers and IPC, and then either kills the process
 * after an explicit destroy() or arms an alarm so RestartReceiver can bring the service back.
 */
package com.zenlefen.fittobe.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.helper.NotificationHelper;
import com.zenlefen.fittobe.helper.PendingIntentHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.receiver.RestartReceiver;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.NetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;

public class PersistentService extends Service {

    private static final String TAG = "PersistentService";

    /**
     * Public action strings that other components put on intents sent to this service or to
     * RestartReceiver; onStartCommand compares the action with equals, so they must match exactly.
     */
    public static final String ACTION_START = "fittobe.persistentservice.action.START";
    public static final String ACTION_DESTROY = "fittobe.persistentservice.action.DESTROY";
    public static final String ACTION_RESTART = "fittobe.persistentservice.action.RESTART";
    public static final String ACTION_MQTT_RESTART = "fittobe.persistentservice.action.MQTT_RESTART";
    public static final String ACTION_BEACON_SCAN = "fittobe.persistentservice.action.BEACON_SCAN";

    public static final String PREF_USER = "pref_user";
    /**
     * The EXTRA_USER_* and EXTRA_MQTT_TOPICS keys are read by onStartCommand on ACTION_START;
     * EXTRA_OTHER_USER is written by the service itself onto that same intent before the tasks see
     * it.
     */
    public static final String EXTRA_USER_TOKEN = "intent.extra.user.token";
    public static final String EXTRA_USER_ID = "intent.extra.user.id";
    public static final String EXTRA_USER_COMPANY_ID = "intent.extra.user.company.id";
    public static final String EXTRA_USER_BEACONS = "intent.extra.user.beacons";
    public static final String EXTRA_MQTT_TOPICS = "intent.extra.MQTT_TOPICS";
    public static final String EXTRA_MQTT_TOPICS_TO_UNSUBSCRIBE = "intent.extra.MQTT_TOPICS_TO_UNSUBSCRIBE";
    public static final String EXTRA_OTHER_USER = "intent.other.user";

    /**
     * Shared with the receivers' callbacks: networkConnected is reseeded from the live connection
     * state in registerReceivers, and isDeviceIdle is flipped by the idle receiver on each Doze
     * change.
     */
    private final AtomicBoolean networkConnected = new AtomicBoolean(true);
    private final AtomicBoolean isDeviceIdle = new AtomicBoolean(false);

    private BroadcastReceiver deviceIdleReceiver;
    private BroadcastReceiver networkReceiver;

    private IPCSender ipcSender;

    /**
     * Filled once in onCreate; its order (BLE task first, if present, then MQTT) is the order in
     * which every lifecycle and network event reaches the tasks.
     */
    private List<PersistentServiceTask> taskList = new ArrayList<>();

    /**
     * Set only by destroy(); onDestroy reads it to choose between killing the process and
     * scheduling a restart.
     */
    private boolean destroyed = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }

    @Override
    public void onCreate() {
        LogUtils.LOGD(TAG, "HashCode=" + hashCode());
        super.onCreate();
        // The service's status reaches MessengerService (main process), which keeps it as MessageLog.
        ipcSender = new IPCSender(this);
        ipcSender.bindMessengerService();

        // Both branches call ForegroundService.startForeground; below Android O the service also
        // starts ForegroundService itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ForegroundService.startForeground(this);
            startService(new Intent(this, ForegroundService.class));
        } else {
            ForegroundService.startForeground(this);
        }

        // Cancels any restart alarm left by an earlier instance that was stopped without
        // destroy(), because this instance is already running.
        unregisterRestartAlarm();
        registerReceivers();

        // The BLE scan task is only created when the hardware reports Bluetooth LE, so taskList
        // holds either one or two tasks.
        PackageManager pm = getPackageManager();
        if(pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            LogUtils.LOGI(TAG, "BLE Suported");
            taskList.add(new BLEScanServiceTask(this));
        } else {
            LogUtils.LOGI(TAG, "Not BLESupoorted");
        }
        taskList.add(new MQTTServiceTask(this));

        for (PersistentServiceTask task : taskList) {
            task.onServiceCreated();
        }
    }

    /**
     * True only when the token is non-empty and both ids are positive; the -1 defaults used when
     * an extra is missing therefore fail the check.
     */
    private boolean isValidUser(String userToken, long userId, long userCompanyId) {
        if(StringUtils.isNotEmpty(userToken)
                && userId > 0
                && userCompanyId > 0) {
            return true;
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.LOGD(TAG, "Intent=" + (intent != null ? intent.toString() : "NULL") + ", flags=" + flags + ", startId=" + startId);

        boolean shouldDestroy = false;

        final UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
        // The stored user is loaded first, so a null intent (a sticky restart) or an unknown
        // action keeps the service running as long as a local user exists.
        User user = userRepository.createAndSetUserFromLocalForService();

        if(intent != null && intent.getAction() != null) {
            // DESTROY logs the user out and clears the local reference, so the null check below
            // and the shouldDestroy flag both lead to shutdown.
            if (intent.getAction().equals(ACTION_DESTROY)) {
                userRepository.logout();
                user = null;
                shouldDestroy = true;
            } else if(intent.getAction().equals(ACTION_START)) {
                // Missing id extras come back as -1.
                long user_company_id = intent.getLongExtra(EXTRA_USER_COMPANY_ID, -1);
                String user_token = intent.getStringExtra(EXTRA_USER_TOKEN);
                long user_id = intent.getLongExtra(EXTRA_USER_ID, -1);
                String user_beacons = intent.getStringExtra(EXTRA_USER_BEACONS);
                ArrayList<String> mqttTopic = intent.getStringArrayListExtra(EXTRA_MQTT_TOPICS);
                // When the stored user's id differs from the incoming id, the intent is marked
                // with EXTRA_OTHER_USER so the tasks can tell that a different account signed in.
                if(user != null && user.getId().intValue() != user_id) {
                    LogUtils.LOGW(TAG, "other user connected");
                    intent.putExtra(EXTRA_OTHER_USER, true);
                }
                userRepository.saveUserForService(user_token, user_id, user_company_id, user_beacons, mqttTopic);

                // Reloaded after saving so that user reflects what was just stored, rather than
                // the values from before.
                user = userRepository.createAndSetUserFromLocalForService();
            }
        }
        // With no user, the service has nothing to serve, so it stops even without a DESTROY
        // action.
        if(user == null) {
            shouldDestroy = true;
        }

        if(shouldDestroy) {
            destroy();
        } else {
            for (PersistentServiceTask task : taskList) {
                task.onStartCommand(intent, flags, startId);
            }
        }

        // START_NOT_STICKY stops the system from recreating a service that stopped on purpose;
        // START_STICKY asks for recreation, which comes back with a null intent.
        return shouldDestroy ? START_NOT_STICKY : START_STICKY;
    }

    /**
     * Marks the stop as intentional before stopSelf, so onDestroy kills the process and does not
     * arm the restart alarm.
     */
    public void destroy() {
        LogUtils.LOGV(TAG,"");
        destroyed = true;
        stopSelf();
    }

    private void cancelForegroundNotification(final int id) {

        // Runs on its own thread: it waits 20 ms, posts an empty minimum-priority notification
        // under the given id, waits 100 ms, and then cancels that id, so the slot ends up empty
        // after about 120 ms.
        new Thread(() -> {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                LogUtils.CALLW(TAG, e);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification notification = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(NotificationHelper.getSmallIcon())
                    .setContentTitle("")
                    .setContentText("")
                    .setPriority(Notification.PRIORITY_MIN)
                    .build();

            notificationManager.notify(id, notification);

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                LogUtils.CALLW(TAG, e);
            }

            notificationManager.cancel(id);
        }).start();
    }

    @Override
    public void onDestroy() {
        LogUtils.CALLV(TAG);
        super.onDestroy();

        // Tasks are notified before the receivers and IPC are released, so they can still report
        // through the service while shutting down.
        for (PersistentServiceTask task : taskList) {
            task.onServiceDestroyed();
        }

        unregisterReceiver();

        // Passing true also removes the foreground notification.
        stopForeground(true);

        if(ipcSender != null) {
            // Sent as the last status message before the messenger binding is released.
            ipcSender.sendMessage("PersistentService::onDestroy");
            ipcSender.unBindMessengerService();
        }

        // An intentional destroy ends the whole process; any other stop (for example, the system
        // reclaiming the service) schedules a restart through RestartReceiver.
        if(destroyed) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            registerRestartAlarm();
        }
    }

    private void registerRestartAlarm() {
        LogUtils.CALLV(TAG);
        Intent intent = new Intent(this, RestartReceiver.class);
        intent.setAction(ACTION_RESTART);
        int req_code = 0;
        // Fires 5 × 1000 = 5000 ms after the current wall-clock time.
        long triggerTime = System.currentTimeMillis() + (5 * 1000);

        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        // The same intent, action and request code 0 as in unregisterRestartAlarm, so both methods
        // resolve to the same PendingIntent and cancel can find this alarm.
        PendingIntent pending = PendingIntent.getBroadcast(this, req_code, intent, PendingIntentHelper.createFlagWithImmutable(0));
        // An alarm-clock alarm, which is delivered at the exact trigger time; the same
        // PendingIntent is also used as the show intent.
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerTime, pending), pending);
    }

    private void unregisterRestartAlarm() {
        LogUtils.CALLV(TAG);
        Intent intent = new Intent(this, RestartReceiver.class);
        intent.setAction(ACTION_RESTART);
        int req_code = 0;
        PendingIntent pending = PendingIntent.getBroadcast(this, req_code, intent, PendingIntentHelper.createFlagWithImmutable(0));
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pending);
    }

    private void registerReceivers() {

        // The idle receiver is only built on API 23 and above, where
        // ACTION_DEVICE_IDLE_MODE_CHANGED and isDeviceIdleMode exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceIdleReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each idle or wake change updates isDeviceIdle and is reported to the main
                    // process.
                    if (intent.getAction().equals(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)) {
                        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                        if (pm.isDeviceIdleMode()) {
                            LogUtils.LOGD(TAG, "DEVICE IDLE : DOZE MODE?");
                            isDeviceIdle.set(true);

                            if (ipcSender != null) {
                                ipcSender.sendMessage("DEVICE IDLE : DOZE MODE?");
                            }
                        } else {
                            LogUtils.LOGD(TAG, "DEVICE WAKE");
                            isDeviceIdle.set(false);

                            if (ipcSender != null) {
                                ipcSender.sendMessage("DEVICE WAKE");
                            }
                        }
                    }
                }
            };
        }

        // 네트워크 변화 감지를 위한 리시버
        networkConnected.set(NetUtils.isConnectedOrConnecting(this));
        // Runs on each connectivity broadcast and passes the current state to every task.
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.LOGD("NetworkStatusReceiver", "Network status changed");

                ConnectivityManager manager = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                // Used only for the log line; the tasks are told about the state through the
                // broader check below.
                boolean isConnected = info != null && info.isConnected();
                LogUtils.LOGD("NetworkStatusReceiver","Network status is " + (isConnected ? " CONNECTED " : " DISCONNECTED"));

                // A network that is still connecting already counts as connected for the tasks.
                if (info != null && info.isConnectedOrConnecting()) {
                    LogUtils.LOGD(TAG, "NETWORK CONNECTED");
                    for (PersistentServiceTask task : taskList) {
                        task.onNetworkConnected(true);
                    }
                } else {
                    LogUtils.LOGD(TAG, "NETWORK DISCONNECTED");
                    for (PersistentServiceTask task : taskList) {
                        task.onNetworkConnected(false);
                    }
                }
            }
        };

        registerReceiver(deviceIdleReceiver, new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterReceiver() {

        // A null check is needed because deviceIdleReceiver is only created on API 23 and above;
        // networkReceiver is always created in registerReceivers.
        if (deviceIdleReceiver != null) {
            getBaseContext().unregisterReceiver(deviceIdleReceiver);
        }

        getBaseContext().unregisterReceiver(networkReceiver);
    }
}
