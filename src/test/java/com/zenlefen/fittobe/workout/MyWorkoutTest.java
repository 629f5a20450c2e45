package com.zenlefen.fittobe.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.MyWorkoutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MyWorkoutTest extends AppTestBase {

    static MainActivity signInAndOpenMain() {
        // Android creates the manifest's providers before the Application; Robolectric leaves that
        // to the test. The Facebook SDK initializes itself from its provider.
        if (!FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
        AtomicBoolean done = new AtomicBoolean();
        GlobalApplication.getInstance().getUserRepository().login("member@fittobe.example", "member!1234",
                new RestApiObserver<UserResponse>() {
                    @Override
                    public void onResponse(UserResponse response) {
                        done.set(true);
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        throw new AssertionError("login failed " + code, throwable);
                    }
                });
        await(done::get);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void workoutTabShowsMyStories() {
        MainActivity main = signInAndOpenMain();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        PullToRefreshRecyclerView list = main.findViewById(R.id.my_workout_full_refresh_id);
        RecyclerView recycler = list.getRefreshableView();
        await(() -> recycler.getAdapter() != null);
        System.out.println("items " + recycler.getAdapter().getItemCount());
        assertEquals(20, recycler.getAdapter().getItemCount());
    }
}
