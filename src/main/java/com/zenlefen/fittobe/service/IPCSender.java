/*
 * Binds to MessengerService and sends it text messages with a timestamp through a Messenger. Once
 * connected, it sends "PersistentService::onCreate" with the time this sender was constructed.
 * Alarm messages use what code 1 and all others 2, and each carries its text and date in a Bundle.
 * Sending needs the messenger, which is set only in onServiceConnected and cleared on disconnect.
 */
package com.zenlefen.fittobe.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zenlefen.fittobe.util.LogUtils;

public class IPCSender {
    private static final String TAG = LogUtils.makeTag(IPCSender.class);
    private ServiceConnection serviceConnection;

    private Context context;
    private Messenger messenger;
    private boolean bound;

    private long serviceStartTime;

    public IPCSender(Context context) {
        this.context = context;
        serviceConnection = new ServiceConnection() {

            public void onServiceConnected(ComponentName className, IBinder service) {
                LogUtils.CALLV(TAG);
                messenger = new Messenger(service);
                bound = true;

                // Sent on every connect, reconnects included, always with the construction time.
                sendMessage("PersistentService::onCreate", serviceStartTime);
            }

            public void onServiceDisconnected(ComponentName className) {
                LogUtils.CALLV(TAG);
                messenger = null;
                // The binding stays registered after a disconnect, so bound stays true until
                // unBindMessengerService.
            }
        };
        // Recorded once, when the sender is created.
        serviceStartTime = System.currentTimeMillis();
    }

    public void bindMessengerService() {
        Intent intent = new Intent(context, MessengerService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // bound is set as soon as bindService is called, before any connection, so
        // unBindMessengerService unbinds even if the service never connected.
        bound = true;
    }

    public void unBindMessengerService() {
        // This is skipped when the connection has not been registered by bindMessengerService.
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
    }


    public void sendAlarmMessage(String message) {
        // Only RemoteException is caught here, so this must be called while connected: a null
        // messenger throws NullPointerException to the caller.
        Message msg = Message.obtain(null, 1);
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.message", message);
        bundle.putLong("intent.extra.date", System.currentTimeMillis());

        msg.setData(bundle);
        try {
            messenger.send(msg);
        } catch (RemoteException e) {
            LogUtils.LOGE(TAG, "Error sendAlarmMessage", e);
        }
    }

    public void sendMessage(String message, long callTime) {
        Message msg = Message.obtain(null, 2);
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.message", message);
        bundle.putLong("intent.extra.date", callTime);

        msg.setData(bundle);
        try {
            messenger.send(msg);
        } catch (RemoteException e) {
            LogUtils.LOGE(TAG, "Error sendMessage", e);
        } catch (Exception e){
            LogUtils.LOGE(TAG, "Error sendMessage", e);
        }
    }

    public void sendMessage(String message) {
        // Stamps the message with the current time.
        sendMessage(message, System.currentTimeMillis());
    }

}
