package com.zenlefen.fittobe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

import backend.Backend;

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
        }
        System.setProperty("fittobe.api.url", backend.url());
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
