package com.zenlefen.fittobe.attendance;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Signs the seed member in as the login screen does and opens the main screen. */
public abstract class MainScreenTestBase extends AppTestBase {
    public static final String MEMBER = "member@fittobe.example";
    public static final String PASSWORD = "member!1234";

    public static MainActivity openMain() {
        logIn(MEMBER, PASSWORD);
        MainActivity main;
        // The server answers only once the screen has laid out its tabs, as a real server is slower
        // than the first frame (the golf entry is wired into the schedule tab once it exists).
        synchronized (backend) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        return main;
    }

    /** Lets queued network answers and posted work run for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Like await, but also moves the main looper's clock on (scan rounds, delayed posts). */
    public static void awaitTicking(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view whose text is exactly text, or null. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static View inDialog(String text) {
        Dialog dialog = latestDialog();
        assertNotNull("no dialog", dialog);
        return findByText(dialog.getWindow().getDecorView(), text);
    }

    public static String text(int resId) {
        return GlobalApplication.getInstance().getString(resId);
    }
}
