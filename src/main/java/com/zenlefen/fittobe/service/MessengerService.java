/*
 * Bound service that receives Messenger messages from clients and stores each one as a MessageLog
 * row in the default Realm. IncomingHandler reads the text and a receive time from the message's
 * data Bundle and picks a storage path by msg.what: MQTT_MESSAGE parses the text as MessageLog
 * JSON and copies its fields, while MESSAGE stores the raw text. Each write opens its own Realm
 * instance, runs one transaction and closes the instance in finally.
 */
package com.zenlefen.fittobe.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.zenlefen.fittobe.service.model.MessageLog;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.gson.Gson;

import io.realm.Realm;

public class MessengerService extends Service {

    private static final String TAG = LogUtils.makeTag(MessengerService.class);

    public static final String EXTRA_MESSAGE = "intent.extra.message";
    public static final String EXTRA_DATE = "intent.extra.date";

    public static final  int MQTT_MESSAGE = 1;
    public static final int MESSAGE = 2;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, so
     * incoming messages are handled one at a time on that thread.
     */
    final Messenger mMessenger = new Messenger(new IncomingHandler());

    @Override
    public IBinder onBind(Intent pIntent) {
        LogUtils.CALLV(TAG);
        return mMessenger.getBinder();
    }

    /**
     * Realm objects must be created inside a transaction, so the parsed detached object copies its
     * fields into a new managed row. On any exception an open transaction is cancelled before the
     * instance closes, and nothing is written.
     */
    public void writeMessage(MessageLog messageLog, long receviceDate){

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            MessageLog newLog = realm.createObject(MessageLog.class);
            messageLog.copyMessageLog(newLog);
            newLog.setRecevicedDate(receviceDate);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            LogUtils.LOGE(TAG, "RealM Write Error", e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Stores the text as the message body without parsing it; an exception is logged, and the
     * instance is still closed in finally.
     */
    public void writeMessage(String message, long receviceDate){
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            MessageLog newLog = realm.createObject(MessageLog.class);
            newLog.setMessage(message);
            newLog.setRecevicedDate(receviceDate);
            realm.commitTransaction();
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "RealM Write Error", e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    class IncomingHandler extends Handler { // Handler of incoming messages from clients.
        @Override
        public void handleMessage(Message msg) {
            // A missing key gives null for the text and 0 for the date, since Bundle defaults
            // absent values that way; with a null text Gson returns null, and the resulting
            // exception inside writeMessage is caught and logged.
            String jsonStr = msg.getData().getString(EXTRA_MESSAGE);
            long recviedDate = msg.getData().getLong(EXTRA_DATE);
            switch (msg.what) {
                case MQTT_MESSAGE: {

                    MessageLog messageLog = new Gson().fromJson(jsonStr, MessageLog.class);
                    /**
                     * Logic::
                     * 1. Recevied Message To Json To Messgea Instance
                     * */
                    writeMessage(messageLog, recviedDate);
                    break;
                }
                case MESSAGE: {


                    /**
                     * Logic::
                     * 1. Recevied Message To Realm
                     * */
                    writeMessage(jsonStr, recviedDate);
                    break;
                }

                default:
                    // Unknown what codes fall through to the default Handler behaviour, and
                    // nothing is stored.
                    super.handleMessage(msg);
            }
        }
    }
}
