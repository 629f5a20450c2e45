/*
 * Exercises the debug screens against a PersistentService run in the ":remote" process. The status
 * screen's label and start button follow what the activity manager shadow reports. The service's
 * MessageLog rows appear in MessageLogActivity and disappear when deleted. MQTTMessage rows
 * written straight into Realm are listed and deleted by MQTTMessageActivity. Both list checks go
 * through laidOut, because a RecyclerView creates child views only once it is measured and laid
 * out.
 */
package com.zenlefen.fittobe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.model.realm.MQTTMessage;
import com.zenlefen.fittobe.service.MessengerService;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.service.ServiceTestBase;
import com.zenlefen.fittobe.service.model.MessageLog;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

/** The debug screens the host starts: service status, the service's message log, MQTT messages. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest extends ServiceTestBase {

    /**
     * Measures and lays the list out at 1080x1920, then drains the main looper so adapter updates
     * reach the views; before this, getChildAt finds no rows.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Counts all stored rows of a Realm type in the default Realm.
     */
    static long count(Class<? extends io.realm.RealmObject> type) {
        return Realm.getDefaultInstance().where(type).findAll().size();
    }

    @Test
    public void statusScreenStartsTheServiceWhoseLogTheLogScreenListsAndDeletes() {
        PersistentServiceHelper.start(app(), signIn());
        // This first start request, made on sign-in, is kept so the service can be created from it
        // later.
        Intent login = nextServiceStart();

        ServiceStatusActivity status = Robolectric.buildActivity(ServiceStatusActivity.class).setup().get();
        // No running service is registered with the activity manager shadow yet, so the label
        // reads "stoped".
        assertEquals("stoped", ((TextView) status.findViewById(R.id.serviceStatus)).getText().toString());
        status.findViewById(R.id.serviceStartButton).performClick();
        Intent started = nextServiceStart();
        // The start button's request carries no action, unlike the sign-in request.
        assertNull(started.getAction());

        // The service in its own process, with the member stored by the login start; the status
        // screen's start (no action) reaches the running service.
        becomeRemoteProcess();
        bindMqttService();
        // MessengerService is made bindable the same way as Paho's MqttService.
        Intent bind = new Intent(app(), MessengerService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app(), MessengerService.class),
                Robolectric.buildService(MessengerService.class, bind).create().get().onBind(bind));
        ServiceController<PersistentService> service =
                Robolectric.buildService(PersistentService.class, login).create().startCommand(0, 1);
        // The second start command (start id 2) hands the button's intent to the service that
        // already exists.
        service.withIntent(started).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The status screen is rebuilt after the activity manager shadow lists PersistentService
        // in the ":remote" process; it then reads "running" and disables the start button.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), PersistentService.class);
        running.process = app().getPackageName() + ":remote";
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        status = Robolectric.buildActivity(ServiceStatusActivity.class).setup().get();
        assertEquals("running", ((TextView) status.findViewById(R.id.serviceStatus)).getText().toString());
        assertFalse(status.findViewById(R.id.serviceStartButton).isEnabled());

        // The service writes its log row asynchronously, so the test polls until there is exactly
        // one.
        await(() -> count(MessageLog.class) == 1);
        ActivityController<MessageLogActivity> logs = Robolectric.buildActivity(MessageLogActivity.class).setup();
        RecyclerView list = laidOut(logs.get().findViewById(R.id.attendance_recyclerview));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PersistentService::onCreate",
                ((TextView) list.getChildAt(0).findViewById(R.id.message_textview)).getText().toString());
        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete button removes the row from Realm, not only from the list.
        assertEquals(0, count(MessageLog.class));
        service.destroy();
    }

    @Test
    public void mqttMessageScreenListsTheStoredMessagesAndDeletesOne() {
        // Two messages are stored in one transaction, in this order, before the screen opens.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (String text : new String[]{"Class changed", "Class cancelled"}) {
                MQTTMessage message = realm.createObject(MQTTMessage.class);
                message.setMsg(text);
                message.setUserName("member@fittobe.example");
            }
        });
        MQTTMessageActivity screen = Robolectric.buildActivity(MQTTMessageActivity.class).setup().get();
        RecyclerView list = laidOut(screen.findViewById(R.id.message_recyclerview));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Class changed", ((TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());

        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        // Laid out again so the list rebinds after the delete; the remaining message moves up to
        // position 0.
        laidOut(list);
        assertEquals(1, count(MQTTMessage.class));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Class cancelled", ((TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());
    }
}
