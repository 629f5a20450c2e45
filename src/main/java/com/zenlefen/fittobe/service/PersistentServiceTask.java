/*
 * Callbacks that PersistentService passes to each task: creation, destruction, every start command
 * and network changes.
 */
package com.zenlefen.fittobe.service;

import android.content.Intent;

public interface PersistentServiceTask {
    void onServiceCreated();
    void onServiceDestroyed();
    void onStartCommand(Intent intent, int flags, int startId);
    void onNetworkConnected(boolean connected);
}
