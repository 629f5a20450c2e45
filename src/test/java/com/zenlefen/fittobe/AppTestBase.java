package com.zenlefen.fittobe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.util.Map;

import java.util.function.BooleanSupplier;

import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;

import backend.Backend;
import io.realm.Realm;

/**
 * Base of the tests that run the app against the backend stand-in: the server starts once, and
 * the app's base URL points at it before the Application is created.
 */
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = new Backend();
            backend.start();
            // The app trusts the stand-in's self-signed certificate, as it trusts the server's.
            System.setProperty("javax.net.ssl.trustStore", backend.keystore().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", Backend.KEYSTORE_PASSWORD);
        }
        System.setProperty("fittobe.api.url", backend.url());
    }

    /**
     * Each test starts a new Application, as a new process would, but the local broadcast manager
     * is a static that outlives it: without a fresh one, the receivers of screens that an earlier
     * test left open would get this test's broadcasts.
     */
    @Before
    public void freshLocalBroadcastManager() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Likewise the Realm stand-in's stores: each test starts on a new install.
        Field stores = Realm.class.getDeclaredField("stores");
        stores.setAccessible(true);
        synchronized (Realm.class) {
            ((Map<?, ?>) stores.get(null)).clear();
        }
    }

    /**
     * Lets the app's calls of this test settle while its Application is still the current one, so
     * that their answers don't reach the next test.
     */
    @After
    public void settleCalls() throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!backend.quietFor(150) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (backend) {
            // The story rows that attendances made.
            backend.delete("workoutStories", s -> s.has("attendId"));
        }
    }

    /** Signs the account in through the app's UserRepository, as the sign-in screen does. */
    public static void logIn(String username, String password) {
        boolean[] done = {false};
        GlobalApplication.getInstance().getUserRepository().login(username, password, new RestApiObserver<UserResponse>() {
            @Override
            public void onResponse(UserResponse response) {
                done[0] = true;
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throw new AssertionError("login failed: " + code, throwable);
            }
        });
        await(() -> done[0]);
    }

    /** Runs the main looper until the condition holds, while the network threads work. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
