package com.zenlefen.fittobe.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.MqttBroker;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.util.ProcessUtils;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the background-job tests: the backend and the MQTT broker on loopback, the member signed
 * in, and the one JVM process of Robolectric turned into the app's ":remote" process where the
 * service runs.
 */
public abstract class ServiceTestBase extends AppTestBase {
    protected static MqttBroker broker;

    @BeforeClass
    public static void startBroker() {
        if (broker == null) {
            broker = new MqttBroker().start(0);
        }
        System.setProperty("fittobe.mqtt.url", broker.url());
    }

    @After
    public void backToTheMainProcessName() {
        ShadowApplication.setProcessName(app().getPackageName());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the seed member in through the app's repository, as the login screen does. */
    protected static User signIn() {
        AtomicReference<UserResponse> result = new AtomicReference<>();
        GlobalApplication.getInstance().getUserRepository().login("member@fittobe.example", "member!1234",
                new RestApiObserver<UserResponse>() {
                    @Override
                    public void onResponse(UserResponse response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        throw new AssertionError("login failed: " + code, t);
                    }
                });
        await(() -> result.get() != null);
        return GlobalApplication.getInstance().getUserRepository().getUser();
    }

    /**
     * The app as the ":remote" process builds it: the process name the app reads through
     * ProcessUtils, then the Application's own start-up for that process.
     */
    protected static void becomeRemoteProcess() {
        ShadowApplication.setProcessName(app().getPackageName() + ":remote");
        if (ProcessUtils.getCurrentProcessName(app()).equals(app().getPackageName())) {
            throw new AssertionError("the process name did not change");
        }
        app().onCreate();
    }

    /** Robolectric binds no service by itself: Paho's MqttService is bound as the system would. */
    protected static void bindMqttService() {
        Intent intent = new Intent(app(), MqttService.class);
        MqttService service = Robolectric.buildService(MqttService.class, intent).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app(), MqttService.class), service.onBind(intent));
    }

    /** The next start request the app made for PersistentService, or null. */
    protected static Intent nextServiceStart() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (intent.getComponent() != null
                    && PersistentService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
