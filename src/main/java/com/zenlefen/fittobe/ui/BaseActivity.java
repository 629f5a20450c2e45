/*
 * Shared base for the app's activities. It logs each lifecycle callback and, after recreation,
 * restores the launching intent and the signed-in user. It also owns a CompositeDisposable that is
 * disposed in onDestroy and shows titles as a custom TextView in the action bar.
 * onSaveInstanceState stores the intent and user under two keys and onCreate reads them back.
 * onStart records a timestamp that dispatchTouchEvent uses to leave touches alone for 4 seconds;
 * after that, lifting a finger outside the focused view hides the soft keyboard.
 */
package com.zenlefen.fittobe.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = LogUtils.makeTag(BaseActivity.class);

    private static final String RESTORE_INTENT = "restore_intent";
    private static final String RESTORE_USER = "restore_user";

    private Toolbar toolbar;
    /**
     * Holds subscriptions added through addDisposeable until onDestroy disposes them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set in onStart; dispatchTouchEvent compares the current time against it.
     */
    private long activityStartTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.LOGD(TAG, "ActivityName=" + this.getComponentName());

        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated. The saved intent replaces the
        // current one, but the saved user is only put back when the repository has none, so an
        // existing user is never overwritten.
        if (null != savedInstanceState) {
            setIntent((Intent)savedInstanceState.getParcelable(RESTORE_INTENT));
            if (null == GlobalApplication.getInstance().getUserRepository().getUser()) {
                GlobalApplication.getInstance().getUserRepository().setUser((User)savedInstanceState.getParcelable(RESTORE_USER));
            }
        }

        // Lets the root content view take focus, including in touch mode, so focus has a non-input
        // view to rest on.
        View v = findViewById(android.R.id.content);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);

        // Keeps the toolbar so subclasses can get it through getToolbar.
        this.toolbar = toolbar;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Does nothing when there is no support action bar. Passing Integer.MIN_VALUE as gravity means
     * no explicit gravity, so the custom view gets the action bar's default layout.
     */
    public void setTitle(CharSequence title, int gravity) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);

            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextSize(15);
            titleView.setTextColor(getResources().getColor(R.color.text));
            titleView.setTypeface(FontUtils.getMediumFont());

            if (Integer.MIN_VALUE != gravity) {
                ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = gravity;

                getSupportActionBar().setCustomView(titleView, layoutParams);

            } else {
                getSupportActionBar().setCustomView(titleView);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sends every plain setTitle call through the custom TextView path with default layout.
        setTitle(title, Integer.MIN_VALUE);
    }

    public void addDisposeable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onResume() {
        LogUtils.LOGD(TAG, "ActivityName=" + this.getComponentName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        LogUtils.LOGD(TAG, "ActivityName=" + this.getComponentName());
        super.onStart();

        activityStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        LogUtils.LOGD(TAG, "ActivityName=" + this.getComponentName());
        super.onPause();
    }

    @Override
    protected void onStop() {
        LogUtils.LOGD(TAG, "ActivityName=" + this.getComponentName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtils.LOGD(TAG, "ActivityName=" + this.getComponentName());
        super.onDestroy();

        // After dispose, the composite disposes anything added to it right away, so late
        // addDisposeable calls do not leak subscriptions.
        compositeDisposable.dispose();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(RESTORE_INTENT, this.getIntent());
        // Stores whatever the repository holds, which may be null; onCreate handles that case.
        outState.putParcelable(RESTORE_USER, GlobalApplication.getInstance().getUserRepository().getUser());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches within 4000 ms of onStart pass through untouched. For example, with a start at
        // 10000 ms, a touch at 13999 ms skips the keyboard logic.
        if (System.currentTimeMillis() - activityStartTime < 4000) {
            return super.dispatchTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            View v = this.getCurrentFocus();
            if (v != null) {
                // Dispatches first so children can move focus, then compares the old focused view
                // v with the new one w.
                boolean ret = super.dispatchTouchEvent(event);
                View w = this.getCurrentFocus();
                // If dispatch cleared focus entirely, this is treated as focus staying on v.
                if (w == null)
                    w = v;
                // Focus is unchanged: a touch inside v's bounds, built from getLocationOnScreen
                // and its size, keeps the keyboard open.
                if (w.equals(v)) {
                    Rect outRect = new Rect();
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int X = location[0], Y = location[1];
                    outRect.set(X, Y, X + v.getWidth(), Y + v.getHeight());
                    if (outRect.contains((int) event.getX(), (int) event.getY())) {
                        return ret;
                    }
                } else {
                    // Focus moved to another EditText, so the keyboard stays for the new field.
                    if (w instanceof EditText)
                        return ret;
                }

                // Otherwise hides the keyboard using the window token of the view now focused.
                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(w.getWindowToken(), 0);

                // Focus can only still be an EditText here when it is the same field and the touch
                // landed outside it, so clearing focus ends the edit.
                if (w instanceof EditText)
                    w.clearFocus();

                return ret;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
