package com.zenlefen.fittobe.main;

import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.widget.ProgressDialog;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Signs the seed member in through the app's UserRepository, as the sign-in screen does, then opens the main screen. */
public abstract class MainScreenTestBase extends AppTestBase {

    /** Lets the screen's last requests finish, so that none lands in the next test. */
    @After
    public void settle() {
        await(() -> !ProgressDialog.isLoading());
        await(() -> true);
    }

    protected static void signIn(String username, String password) {
        boolean[] done = {false};
        GlobalApplication.getInstance().getUserRepository().login(username, password, new RestApiObserver<UserResponse>() {
            @Override
            public void onResponse(UserResponse response) {
                done[0] = true;
            }

            @Override
            public void onError(int errorCode, Throwable e) {
                throw new AssertionError("sign-in failed: " + errorCode, e);
            }
        });
        await(() -> done[0]);
    }

    protected static ActivityController<MainActivity> startMain() {
        signIn("member@fittobe.example", "member!1234");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> true);
        return main;
    }
}
