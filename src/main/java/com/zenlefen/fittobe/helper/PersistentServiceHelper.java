/*
 * Sends commands to PersistentService as intents that carry an action string. start packs the MQTT
 * topics to join and leave, the user's token, company id, user id and beacons as JSON into its
 * intent. The other methods send only an action, plus a reserved schedule for a beacon scan. Every
 * command goes through startService, which picks the start call by Android version.
 */
package com.zenlefen.fittobe.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class PersistentServiceHelper {
    public static void start(Context context, User user) {
        ArrayList<String> topics = new ArrayList<>();
        ArrayList<String> topicsToUnsubscribe = new ArrayList<>();

        // Companies with join status 5, 7 or 8 go to the leave list and all others to the join
        // list. Topics here use "/push/l", not the "_push_l" form used for Firebase topics.
        for (Company company : user.getCompanies()) {
            if (IntegerUtils.isEquals(company.getJoinStatus(),
                    Integer.valueOf(5),
                    Integer.valueOf(7),
                    Integer.valueOf(8))) {
                topicsToUnsubscribe.add(company.getId() + "/push/l");
            }
            else {
                topics.add(company.getId() + "/push/l");
            }
        }

        // These two topics are always added. "#" is the MQTT multi-level wildcard, so the second
        // topic covers everything under the user's own push prefix; for example, user id 42 gives
        // "42-fittobe/push/#".
        topics.add("global/push/1");
        topics.add(user.getId() + "-fittobe/push/#");

        Intent intent = createIntent(context, "fittobe.persistentservice.action.START");
        intent.putStringArrayListExtra("intent.extra.MQTT_TOPICS", topics);
        intent.putStringArrayListExtra("intent.extra.MQTT_TOPICS_TO_UNSUBSCRIBE", topicsToUnsubscribe);
        intent.putExtra("intent.extra.user.token", user.getToken());
        intent.putExtra("intent.extra.user.company.id", user.getCompanyId().longValue());
        intent.putExtra("intent.extra.user.id", user.getId().longValue());
        // Beacons are passed as a JSON string from a default Gson, so the service has to parse it
        // back with a matching Gson mapping.
        intent.putExtra("intent.extra.user.beacons", new GsonBuilder().create().toJson(user.getBeacons()));

        startService(context, intent);
    }

    public static void restart(Context context) {
        startService(context, createIntent(context, "fittobe.persistentservice.action.RESTART"));
    }

    public static void destroy(Context context) {
        startService(context, createIntent(context, "fittobe.persistentservice.action.DESTROY"));
    }

    public static void mqttRestart(Context context) {
        startService(context, createIntent(context, "fittobe.persistentservice.action.MQTT_RESTART"));
    }

    public static void scanBeaconAttendance(Context context, ReservedSchedule schedule) {
        Intent intent = createIntent(context, "fittobe.persistentservice.action.BEACON_SCAN");
        intent.putExtra("intent.extra.RESERVED_SCHEDULE", schedule);

        startService(context, intent);
    }

    private static Intent createIntent(Context context, String action) {
        Intent startIntent = new Intent(context, PersistentService.class);
        startIntent.setAction(action);

        return startIntent;
    }

    /**
     * From Android O, startForegroundService is used, and the platform then requires the started
     * service to call startForeground within a short time limit.
     */
    private static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(intent);
        }
        else {
            context.startForegroundService(intent);
        }
    }
}
