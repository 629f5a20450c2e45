/*
 * Keeps one MQTT client connected for the logged-in user inside a persistent service, subscribes
 * it to that user's topics and turns each incoming JSON payload into a PushMessage broadcast to
 * PushMessageReceiver. Start intents set the topic lists, then initMQTTClient builds the client
 * and connectMQTT connects it and applies subscriptions through changeTopics. A failed connect
 * schedules a retry on a timer with a doubling delay, capped at 20 minutes. Screen events start or
 * cancel that timer. A lost connection triggers a token check that may reconnect or destroy the
 * service. onServiceCreated must run first, because the timer callbacks post through mainHandler.
 */
package com.zenlefen.fittobe.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.receiver.PushMessageReceiver;
import com.zenlefen.fittobe.service.model.PushMessage;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.NetUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTServiceTask implements PersistentServiceTask {

    private static final String TAG = LogUtils.makeTag(MQTTServiceTask.class);

    /**
     * The broker URL comes from the JVM system property when it is set; otherwise the built-in
     * default is used.
     */
    private String BROKER_URL = System.getProperty("fittobe.mqtt.url", "tcp://mqtt.example:1883");
    /*User Topics*/
    private ArrayList<String> topicsToSubscribe = new ArrayList<>();
    /**
     * Replaced by the START intent's extra, which may be null; changeTopics skips a null list.
     */
    private ArrayList<String> topicsToUnsubscribe = new ArrayList<>();
    /**
     * Filled from successful subscribe tokens and emptied from successful unsubscribes; it is
     * cleared whenever the client is rebuilt or a connect attempt fails, because the broker state
     * is then unknown.
     */
    private ArrayList<String> subscribedTopics = new ArrayList<>();
    private ArrayList<String> unsubscribedTopics = new ArrayList<>();
    private PersistentService persistentService;
    private BroadcastReceiver screenReceiver;
    private Handler mainHandler;
    /**
     * Time of the last reconnect made by checkUserToken, used to allow at most one such reconnect
     * per minute.
     */
    private long reconnectTime = 0;

    /**
     * Retry delays grow from here: the first failure doubles 8 s to 16 s before it is used, then
     * 32, 64, 128, 256 and 512 s, and the next doubling (1024 s) still fits, after which 2048 s is
     * capped to 1200 s.
     */
    private static final long DelayMinTimeForNewConnection = 8 * 1000; //8 sec
    private static final long DelayMaxTimeForNewConnection = 20 * 60 * 1000; // 20 min

    private long delayTimeForNewConnection = DelayMinTimeForNewConnection;


    /**
     * Must stay non-null, because cancelNewConnectionTimer and startNewConnectionTimer cancel
     * whatever Timer is here before replacing it.
     */
    private Timer newConnectionTimer = new Timer();

    private MqttAndroidClient mqttAndroidClient;
    /**
     * Time of the last full reconnect; screen-off scheduling measures
     * TIME_TO_START_NEW_CONNECTION_TIMER_TASK from it.
     */
    private long newConnectionRequestTime = 0;

    public MQTTServiceTask(PersistentService service) {
        this.persistentService = service;
    }

    @Override
    public void onServiceCreated() {
        LogUtils.CALLV(TAG);
        // Timer tasks run on the timer's own thread, so reconnect work is posted through this
        // handler to run on the service's main looper.
        mainHandler = new Handler(persistentService.getMainLooper());
        newConnectionRequestTime = System.currentTimeMillis();

        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null)
                    return;
                switch (intent.getAction()) { //region
                    case Intent.ACTION_SCREEN_ON: {
                        LogUtils.LOGD(TAG, "ACTION_SCREEN_ON");
                        // While the screen is on, any pending scheduled reconnect is dropped.
                        cancelNewConnectionTimer();
                        break;
                    }
                    case Intent.ACTION_SCREEN_OFF: {
                        LogUtils.LOGD(TAG, "ACTION_SCREEN_OFF");
                        // If the last reconnect happened 2 s ago and the constant allows 10 s, the
                        // timer fires in 8 s; if that window has passed, the result is zero or
                        // negative.
                        long delayTime = (newConnectionRequestTime + GlobalConstants.TIME_TO_START_NEW_CONNECTION_TIMER_TASK - System.currentTimeMillis());
                        // Timer.schedule throws on a negative delay, so an expired window becomes
                        // an almost immediate 1 ms start.
                        if (delayTime <= 0)
                            delayTime = 1;
                        //if over period CONNECTION tiem task ,start now.
                        startNewConnectionTimer(delayTime);
                        break;
                    }
                } //end region
            }
        };
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        persistentService.registerReceiver(screenReceiver, screenFilter);
    }

    private void startNewConnectionTimer(long delayTime) {
        LogUtils.LOGD(TAG, "delayTime=" + delayTime / 1000);
        cancelNewConnectionTimer();
        // A fresh daemon Timer is needed because a cancelled Timer cannot accept new tasks, and a
        // daemon thread does not keep the process alive.
        newConnectionTimer = new Timer(true);
        newConnectionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Without a network the task does nothing and runs again after
                // TIME_TO_RETRY_NEW_CONNECTION_TIMER_TASK; the first run that finds a network
                // posts one reconnect and cancels the timer, so the repeats stop.
                if (NetUtils.isConnectedOrConnecting(persistentService)) {
                    mainHandler.post(() -> closeAndConnectMQTT());
                    newConnectionTimer.cancel();
                }
            }
        }, delayTime, GlobalConstants.TIME_TO_RETRY_NEW_CONNECTION_TIMER_TASK);
    }

    private void cancelNewConnectionTimer() {
        if (newConnectionTimer != null) {
            LogUtils.LOGD(TAG, "cancel newConnectionTimer");
            newConnectionTimer.cancel();
        }
    }

    @Override
    public void onServiceDestroyed() {
        LogUtils.CALLV(TAG);
        // The timer is cancelled before the client is closed so that no queued task can rebuild a
        // client after teardown.
        cancelNewConnectionTimer();
        persistentService.unregisterReceiver(screenReceiver);
        closeMQTT();
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();

        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                // MQTT_RESTART rebuilds the client and keeps the current topic lists; RESTART
                // keeps the unsubscribe list; START takes a new one from the intent; any other
                // action is ignored.
                case "fittobe.persistentservice.action.MQTT_RESTART":
                    closeAndConnectMQTT();
                    return;
                case "fittobe.persistentservice.action.RESTART":
                    break;
                case "fittobe.persistentservice.action.START":
                    topicsToUnsubscribe = intent.getStringArrayListExtra("intent.extra.MQTT_TOPICS_TO_UNSUBSCRIBE");
                    break;
                default:
                    return;
            }

            List<String> MQTTTopics = user.getMqttTopics();

            // When another user has logged in, the old client is closed and set to null, so
            // initMQTTClient builds a new one whose client ID carries the new user's ID.
            if (intent.getBooleanExtra("intent.other.user", false)) {
                LogUtils.LOGW(TAG, "other user logged in, release the connection already connected.");
                closeMQTT();
            }

            // A copy of the user's topics is taken, so later changes to the user's list do not
            // alter this one, and a null list becomes empty.
            topicsToSubscribe = (MQTTTopics != null) ? new ArrayList<>(MQTTTopics) : new ArrayList<>();

            initMQTTClient();
            connectMQTT();
        } else {
            // With no intent or no action, the existing topic lists are reused as they are.
            initMQTTClient();
            connectMQTT();
        }
    }

    private void initMQTTClient() {

        String userId = String.valueOf(GlobalApplication.getInstance().getUserRepository().getUser().getId());
        // The client ID joins the numeric user ID and the device's ANDROID_ID, so user 42 gets
        // "42" followed by the ID; combined with a persistent session, the broker can keep state
        // for each user on each device.
        final String clientId = userId + Settings.Secure.getString(persistentService.getContentResolver(), Settings.Secure.ANDROID_ID);
        LogUtils.LOGI(TAG, "MQTT CLIENT ID =" + clientId);

        // The client and its callback are created only when none exists; otherwise this call
        // leaves everything unchanged, including the client ID.
        if (mqttAndroidClient == null) {
            mqttAndroidClient = new MqttAndroidClient(persistentService, BROKER_URL, clientId);
            mqttAndroidClient.setTraceEnabled(false);
            mqttAndroidClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    LogUtils.LOGD(TAG, "has been called : id= " + userId + " ,reconnect :" + reconnect);
                }

                private void delayedMessageArrived(String topic, MqttMessage mqttMessage) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    try {
                        messageArrived(topic, mqttMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    LogUtils.LOGD(TAG, "has been called", cause);
                    // With the network up, the token is checked first; without a network nothing
                    // happens here, and the client's automatic reconnect or the screen-off timer
                    // handles recovery.
                    if (NetUtils.isConnectedOrConnecting(persistentService)) {
                        checkUserToken();
                    }
                }

                @Override
                public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
                    // The payload bytes are decoded with the platform default charset.
                    String MQTTMessage = new String(mqttMessage.getPayload());
                    LogUtils.LOGI(TAG, "Topic=" + topic + ",MQTTMessage=" + MQTTMessage);

                    String message = new String(mqttMessage.getPayload());

                    PushMessage pushMessage = new Gson().fromJson(message, PushMessage.class);
                    // Each message is stamped with the ID of the user who is currently logged in,
                    // not with an ID taken from the payload.
                    pushMessage.setUserId(GlobalApplication.getInstance().getUserRepository().getUser().getId());
                    LogUtils.LOGD(TAG, "message=" + message);

                    // An explicit intent delivers the message to PushMessageReceiver only.
                    Intent intent = new Intent(persistentService, PushMessageReceiver.class);
                    intent.setAction("fittobe.intent.action.PUSH_MESSAGE_RECEIVED");
                    intent.putExtra("fittobe.intent.extra.push.message", pushMessage);
                    persistentService.sendBroadcast(intent);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    LogUtils.CALLV(TAG);

                }
            });
        }
    }

    private void connectMQTT() {
        LogUtils.CALLV(TAG);
        // An already connected client only reapplies the topic lists, which is how a START
        // received after connecting changes subscriptions.
        if (mqttAndroidClient.isConnected()) {
            LogUtils.LOGW(TAG, "already connected");
            changeTopics(topicsToSubscribe, topicsToUnsubscribe);
            return;
        }
        final MqttConnectOptions options = new MqttConnectOptions();
        // Automatic reconnect recovers drops after a first successful connect; a persistent
        // session (clean session off) lets the broker keep subscriptions and queued QoS 1 messages
        // for this client ID; keep-alive is 50 seconds.
        options.setAutomaticReconnect(true);
        options.setCleanSession(false);
        options.setKeepAliveInterval(50);

        try {
            mqttAndroidClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    LogUtils.LOGV(TAG, "SUCCESS MQTT CLIENT CONNECTION");
                    delayTimeForNewConnection = DelayMinTimeForNewConnection;
                    changeTopics(topicsToSubscribe, topicsToUnsubscribe);
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable exception) {
                    LogUtils.LOGW(TAG, "has been called", exception);
                    // A failed connect leaves no reliable subscription state, so the record is
                    // reset before the retry is scheduled with a longer delay.
                    subscribedTopics.clear();
                    nextDelayTimeForConnection();
                    LogUtils.LOGD(TAG, "DelayTimeForConnection=" + delayTimeForNewConnection / 1000 + "sec");
                    startNewConnectionTimer(delayTimeForNewConnection);
                }
            });
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "MQTT Connection", e);
        }
    }

    private long nextDelayTimeForConnection() {
        // The shift doubles the delay; the cap keeps it at 1,200,000 ms.
        delayTimeForNewConnection = delayTimeForNewConnection << 1;
        if (delayTimeForNewConnection > DelayMaxTimeForNewConnection)
            delayTimeForNewConnection = DelayMaxTimeForNewConnection;
        return delayTimeForNewConnection;
    }

    public void disconnectMQTT() {
        LogUtils.CALLV(TAG);
        if (mqttAndroidClient != null) {
            // Disconnecting is tried only while connected; errors are logged, not thrown.
            if (mqttAndroidClient.isConnected()) {
                try {
                    mqttAndroidClient.disconnect();
                    LogUtils.CALLD("SUCCESS TO DISCONNECT MQTT SERVER");
                } catch (Exception e) {
                    LogUtils.LOGE(TAG, "MQTTClient::disconnectMQTT", e);
                }
            }
        }
    }

    private void closeMQTT() {

        if (mqttAndroidClient != null) {
            try {
                // Service resources are released and the client closed first; the client is then
                // set to null so the next initMQTTClient creates a new one.
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient.close();
            } catch (Exception e) {
                LogUtils.LOGE(TAG, "Close MQTTClient", e);
            }
        }
        disconnectMQTT();
        mqttAndroidClient = null;
    }

    private void closeAndConnectMQTT() {
        LogUtils.CALLD(TAG);
        // The timestamp is taken after the connect request starts, which restarts the screen-off
        // waiting window from now.
        subscribedTopics.clear();
        closeMQTT();
        initMQTTClient();
        connectMQTT();
        newConnectionRequestTime = System.currentTimeMillis();
    }

    private void changeTopics(List<String> topicsToSubscribe, List<String> topicsToUnsubscribe) {
        LogUtils.LOGD(TAG, "subscribedTopics=" + subscribedTopics.toString() + " ,unsubscribedTopics=" + unsubscribedTopics.toString());
        LogUtils.LOGD(TAG, "topicsToSubscribe=" + topicsToSubscribe + ",topicsToUnsubscribe=" + topicsToUnsubscribe);

        // The whole subscribe list is sent every time, with no filtering against subscribedTopics;
        // only the unsubscribe list is filtered.
        if (topicsToSubscribe != null) {
            List<String> topicsToAdd = new ArrayList<>(topicsToSubscribe);
            subscribeTopics(topicsToAdd);
            LogUtils.LOGD(TAG, "topicsToAdd=" + topicsToAdd.toString());
        }
        if (topicsToUnsubscribe != null) {
            List<String> topicsToRemove = new ArrayList<>(topicsToUnsubscribe);
            topicsToRemove.removeAll(unsubscribedTopics); // 한번 UNSUBSCRIBE 한 목록 다시 요청하지 않도록...
            unSubscribeTopics(topicsToRemove);
            LogUtils.LOGD(TAG, "topicsToRemove=" + topicsToRemove.toString());
        }
    }

    private void subscribeTopics(List<String> topics) {
        if (CollectionUtils.isEmpty(topics))
            return;
        // Parallel arrays: every topic at index i is subscribed with QoS 1 (at least once).
        int[] QualityOfService = new int[topics.size()];
        for (int i = 0; i < topics.size(); i++) {
            QualityOfService[i] = 1;
        }
        try {
            String[] array = topics.toArray(new String[topics.size()]);
            mqttAndroidClient.subscribe(array, QualityOfService, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.LOGI(TAG, "SUCCESS TO SUBSCRIBE TOPICS");
                    if (LogUtils.LOGGING_ENABLED)
                        LogUtils.LOGD(TAG, Arrays.asList(asyncActionToken.getTopics()).toString());
                    // The topics recorded are those reported by the completed token.
                    subscribedTopics.addAll(Arrays.asList(asyncActionToken.getTopics()));
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.LOGW(TAG, "has been called", exception);
                    if (LogUtils.LOGGING_ENABLED)
                        LogUtils.LOGW(TAG, Arrays.asList(asyncActionToken.getTopics()).toString());
                }
            });
        } catch (MqttException e) {
            LogUtils.LOGE(TAG, "subscribeTopics", e);
        }
    }

    private void unSubscribeTopics(List<String> topics) {
        if (CollectionUtils.isEmpty(topics))
            return;
        try {
            mqttAndroidClient.unsubscribe(topics.toArray(new String[topics.size()]), null, new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.LOGI(TAG, "SUCCESS TO UN_SUBSCRIBE TOPICS");
                    if (LogUtils.LOGGING_ENABLED)
                        LogUtils.LOGD(TAG, "MqttToken::getTopics=" + (asyncActionToken.getTopics() == null ? null : Arrays.asList(asyncActionToken.getTopics()).toString()));
                    // Only on success are the topics removed from the record; a failure leaves it
                    // unchanged.
                    subscribedTopics.removeAll(topics);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.LOGW(TAG, "has been called", exception);
                    if (LogUtils.LOGGING_ENABLED)
                        LogUtils.LOGW(TAG, "MqttToken::getTopics=" + (asyncActionToken.getTopics() == null ? null : Arrays.asList(asyncActionToken.getTopics()).toString()));
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private void checkUserToken() {
        LogUtils.CALLD(TAG);
        GlobalApplication
                .getInstance()
                .getUserRepositoryComponent()
                .getUserRepository()
                .vaildToken(new RestApiObserver<UserResponse>() {
            @Override
            public void onResponse(UserResponse response) {
                LogUtils.LOGD(TAG, "valid userToken");
                long curTime = System.currentTimeMillis();

                // A valid token reconnects at most once every 60 s; for example, a second
                // connection loss 30 s after a reconnect only logs.
                if (curTime - reconnectTime > 60 * 1000) {
                    connectMQTT();
                    reconnectTime = curTime;
                }
            }

            @Override
            public void onError(int code, Throwable throwable) {
                LogUtils.LOGW(TAG, "code=" + code + ",throwable=" + (throwable == null ? "" : throwable.toString()));
                // Only HTTP 401 ends the service; other errors, such as network failures, just log
                // and leave reconnecting to the timer or the client.
                if (code == 401) {
                    LogUtils.LOGD(TAG, "invalid userToken");
                    persistentService.destroy();
                }
            }
        });
    }

    /**
     * Network changes are ignored here; reconnecting depends on the timer, screen events and the
     * client's automatic reconnect.
     */
    @Override
    public void onNetworkConnected(boolean isConnected) {
    }
}
