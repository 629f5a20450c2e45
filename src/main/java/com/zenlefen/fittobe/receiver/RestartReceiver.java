/*
 * Restores state after three system or app events, chosen by the action string: boot completed,
 * this app's package being replaced, and PersistentService's restart action.
 */
package com.zenlefen.fittobe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.util.LogUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 시스템이 부팅되거나, 앱이 업데이트 되었을때(패키지를 배포받았을 때) 예약 알람 정보를 복구한다.
 */
public class RestartReceiver extends BroadcastReceiver {

    private static final String TAG = LogUtils.makeTag(RestartReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.LOGD(TAG, "RestartService called : " + intent.getAction());

        String action = intent.getAction();

        // An empty or null action does nothing, and unknown actions fall through the switch
        // without effect.
        if (StringUtils.isNotEmpty(action)) {

            switch (action) {
                case "android.intent.action.BOOT_COMPLETED": // 부팅이 완료되었거나
                case "android.intent.action.MY_PACKAGE_REPLACED": { // 앱이 업데이트 되었을 때
                    // Both boot and package replacement have ScheduleHelper delete and re-register
                    // reserved schedules through a new DAO.
                    ScheduleHelper.deleteAndRegisterInvalidReservedSchedule(context, new ReservedScheduleDAO());
                    break;
                }
                // PersistentService's own restart alarm, set when it was destroyed.
                case "fittobe.persistentservice.action.RESTART":
                    PersistentServiceHelper.restart(context);
                    break;
            }
        }
    }

}
