/*
 * Starts PersistentService against the test MQTT broker and checks three behaviours. It subscribes
 * to the member's push topics, it turns a published push JSON into a notification on the push
 * channel, and it reconnects after the broker drops it without re-subscribing. When the backend
 * session has expired, the same drop makes the service stop itself and leaves the stored login
 * token empty.
 */
package com.zenlefen.fittobe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.network.model.User;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MqttPushTest extends ServiceTestBase {
    private ServiceController<PersistentService> service;

    @After
    public void stopService() {
        // The field stays null when a test fails before the service is built, so the check keeps
        // teardown from throwing.
        if (service != null) {
            service.destroy();
        }
    }

    private static void publish(String topic, String json) throws Exception {
        // A separate client with a nanoTime-based id publishes, so its id never collides with the
        // service's client. It connects, publishes, disconnects and closes on every call.
        MqttClient server = new MqttClient(broker.url(), "server-" + System.nanoTime(), new MemoryPersistence());
        server.connect();
        server.publish(topic, new MqttMessage(json.getBytes(StandardCharsets.UTF_8)));
        server.disconnect();
        server.close();
    }

    /** The push notifications posted (the service's own foreground notification left out). */
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> push = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("message_receiver_id".equals(n.getChannelId())) {
                push.add(n);
            }
        }
        return push;
    }

    @Test
    public void subscribesTheMembersTopicsAndPostsWhatArrivesAgainAfterALoss() throws Exception {
        User user = signIn();
        PersistentServiceHelper.start(app(), user);
        Intent start = nextServiceStart();
        assertNotNull(start);

        becomeRemoteProcess();
        bindMqttService();
        service = Robolectric.buildService(PersistentService.class, start).create().startCommand(0, 1);

        // The first subscription is awaited, then the others are checked directly. The member's
        // topics are built from user 1001 and company 1.
        await(() -> broker.subscriptions().contains("1001-fittobe/push/#"));
        assertTrue(broker.subscriptions().toString(), broker.subscriptions().contains("1/push/l"));
        assertTrue(broker.subscriptions().contains("global/push/1"));

        // The payload carries the same fields PushMessageReceiverTest sets on PushMessage, with
        // owner.companyId giving the company.
        publish("1001-fittobe/push/1", "{\"cid\":\"c1\",\"id\":\"m1\",\"type\":\"NOTI_011\",\"title\":\"Class changed\","
                + "\"msg\":\"Yoga moved to 19:00\",\"target\":\"7\",\"owner\":{\"companyId\":\"1\"}}");
        await(() -> notifications().size() == 1);
        assertEquals("Class changed", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // The connection drops; the client reconnects by itself and its session keeps the topics.
        String clientId = broker.clientIds().get(0);
        // dropClient returns true when it cut a connected client. Waiting for the same id to
        // reappear shows the client reconnected under its old id.
        assertTrue(broker.dropClient(clientId));
        await(() -> broker.clientIds().contains(clientId));
        // The second message arrives with no new subscription, so the count of 2 shows the
        // reconnected session still holds the topic.
        publish("1001-fittobe/push/1", "{\"cid\":\"c1\",\"id\":\"m2\",\"type\":\"NOTI_011\",\"title\":\"Class cancelled\","
                + "\"msg\":\"No yoga today\",\"target\":\"7\",\"owner\":{\"companyId\":\"1\"}}");
        await(() -> notifications().size() == 2);
    }

    @Test
    public void connectionLostWithAnExpiredSessionStopsTheService() {
        User user = signIn();
        PersistentServiceHelper.start(app(), user);
        Intent start = nextServiceStart();
        becomeRemoteProcess();
        bindMqttService();
        service = Robolectric.buildService(PersistentService.class, start).create().startCommand(0, 1);
        // Waits until the service's client is connected, so the drop below cuts a live connection.
        await(() -> broker.clientIds().size() == 1);

        // The token is logged out on the backend before the drop, so the session has expired by
        // the time the connection is lost. The service then stops itself and the stored login
        // token is empty.
        backend.logout(user.getToken());
        broker.dropClient(broker.clientIds().get(0));
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(org.apache.commons.lang3.StringUtils.isEmpty(
                com.zenlefen.fittobe.GlobalApplication.getInstance().getUserRepository().getLoginToken()));
    }
}
