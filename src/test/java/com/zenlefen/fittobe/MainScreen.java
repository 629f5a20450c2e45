package com.zenlefen.fittobe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** The signed-in member's main screen, and the touches the tests make on it. */
public final class MainScreen {
    private MainScreen() {
    }

    /** Signs the seed member in through UserRepository, as the login screen does, and opens MainActivity. */
    public static MainActivity signInAndOpen() {
        // Normal permissions are granted when the app is installed.
        shadowOf((android.app.Application) GlobalApplication.getInstance()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE);
        AppTestBase.logIn("member@fittobe.example", "member!1234");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects the tab and returns the list of its page once the first page has come. */
    public static RecyclerView openTab(MainActivity main, int tab, int listId) {
        TabLayout tabs = main.findViewById(R.id.tablayout);
        tabs.getTabAt(tab).select();
        PullToRefreshRecyclerView list = main.findViewById(listId);
        RecyclerView recycler = list.getRefreshableView();
        AppTestBase.await(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        return recycler;
    }

    /** The main screen's page of that class. */
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Drags the list up from its end, as a user pulls for older rows. */
    public static void pullUp(PullToRefreshRecyclerView list) {
        RecyclerView rows = list.getRefreshableView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        // The list scrolls to its loading row before it calls its listener.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The app's dialog shown last that has that button, or null. */
    public static View dialogButton(int buttonId) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View button = shown.get(i).isShowing() ? shown.get(i).findViewById(buttonId) : null;
            if (button != null && button.isShown()) {
                return button;
            }
        }
        return null;
    }

    /** Presses a button of the app's dialog shown last. */
    public static void pressDialogButton(int buttonId) {
        AppTestBase.await(() -> dialogButton(buttonId) != null);
        dialogButton(buttonId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
