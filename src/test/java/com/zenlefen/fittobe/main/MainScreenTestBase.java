package com.zenlefen.fittobe.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.widget.ProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Signs a seed member in through the app's UserRepository, as the sign-in screen does, then opens
 * the main screen.
 */
public abstract class MainScreenTestBase extends AppTestBase {

    /** Starts with no spinner count left by an earlier test class's screens (ProgressDialog is static). */
    @Before
    public void noSpinnerLeftOver() {
        ProgressDialog.forceDismiss();
    }

    /**
     * Runs what the screen queued; AppTestBase then lets its last requests finish. The spinner count
     * is not awaited here: a test may end while a screen still loads.
     */
    @After
    public void settle() {
        idle();
    }

    /** Runs what is queued on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ActivityController<MainActivity> startMain() {
        return startMain("member@fittobe.example", "member!1234");
    }

    protected static ActivityController<MainActivity> startMain(String username, String password) {
        logIn(username, password);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> dayList(main.get()).getAdapter() != null);
        return main;
    }

    /** The schedule tab's list of the chosen day. */
    protected static RecyclerView dayList(MainActivity main) {
        PullToRefreshRecyclerView list = main.findViewById(R.id.reserve_full_refresh_id);
        return list.getRefreshableView();
    }
}
