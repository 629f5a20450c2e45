/*
 * Tracks the app's activities through Android lifecycle callbacks, so other code can ask for the
 * top activity, how many activities exist and whether the app is in the foreground, and can finish
 * all activities except chosen classes. createInstance makes the shared instance, and its nested
 * callbacks object is registered with the Application. The callbacks push each created activity
 * onto a stack and remove it when destroyed. They also count started minus stopped activities to
 * set the foreground status that the query methods read. After destroy clears the stack and drops
 * the instance, getInstance returns null.
 */
package com.zenlefen.fittobe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenlefen.fittobe.util.LogUtils;

import java.util.List;
import java.util.Observable;
import java.util.Stack;

public class ActivityMonitor {

    private static ActivityMonitor instance;
    private static String TAG = LogUtils.makeTag (ActivityMonitor.class);
    private MyActivityLifecycleCallbacks activityLifecycleCallbacks = new MyActivityLifecycleCallbacks();

    private ActivityMonitor () {
        new Observable ();
    }

    public void destroy() {
        activityLifecycleCallbacks.activityStack.clear ();
        instance = null;
    }
    /**
     * Replaces any earlier instance; the returned object's callbacks must be registered with the
     * Application before its stack starts filling.
     */
    public static ActivityMonitor createInstance() {
        instance = new ActivityMonitor();
        return instance;
    }
    public static ActivityMonitor getInstance() {
        return instance;
    }
    /**
     * Returns the most recently created activity that is still alive, which is not necessarily the
     * one last started; peek throws EmptyStackException when no activity exists.
     */
    public Activity getCurrentActivity() {
        return activityLifecycleCallbacks.activityStack.peek ();
    }
    public int getActivityCount() {
        return activityLifecycleCallbacks.activityStack.size ();
    }
    /**
     * Relies on the enum's declaration order: RETURNED_TO_FOREGROUND and FOREGROUND both have a
     * higher ordinal than BACKGROUND, so either counts as foreground. The status starts as
     * FOREGROUND before any activity has started.
     */
    public boolean isAppForeground() {
        return activityLifecycleCallbacks.appStatus.ordinal () > MyActivityLifecycleCallbacks.AppStatus.BACKGROUND.ordinal ();
    }
    public boolean isAppRunning() {
        return activityLifecycleCallbacks.activityStack.size () != 0;
    }

    /**
     * Class names are compared, so an activity is excluded only if its exact runtime class is
     * listed, not a subclass of it. An empty argument list finishes every tracked activity.
     * Walking from the top of the stack down keeps the indexes valid, because finish only asks the
     * system to close the activity; the stack shrinks later, in onActivityDestroyed.
     */
    public void finishActivitiesExclude(Class... activityClassesToExclude) {
        List<String> classNameOfActivityToExclude = io.reactivex.Observable.fromArray (activityClassesToExclude).map (aClass -> aClass.getName ()).toList ().blockingGet ();

        for (int i = activityLifecycleCallbacks.activityStack.size () - 1; i >= 0; i--) {
            Activity activity = activityLifecycleCallbacks.activityStack.get (i);
            if (!classNameOfActivityToExclude.contains (activity.getClass ().getName ())) {
                LogUtils.LOGD (TAG, "finish activity:" + activity.getClass ().getName ());
                activity.finish ();
            }
        }
    }

    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    /**
     * The activity lifecycle callbacks.
     * Keeps the stack of created activities and counts the started ones to track whether the app is in the foreground.
     */
    static public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        int running = 0;
        Stack<Activity> activityStack = new Stack<> ();
        Activity currentActivity;
        AppStatus appStatus = AppStatus.FOREGROUND;
        public enum AppStatus {
            BACKGROUND,                 //No started activities
            RETURNED_TO_FOREGROUND,     //Was in the background and it is now in the foreground
            FOREGROUND                  //Is in the foreground
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.push (activity);
            LogUtils.LOGD (TAG, "activity count" + activityStack.size ());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            running++;
            // Switching from A to B inside the app starts B before A stops, so the count goes 1,
            // 2, 1 and the status becomes FOREGROUND. Returning from the home screen takes the
            // count from 0 to 1 and gives RETURNED_TO_FOREGROUND.
            if (running == 1) {              //was in the background or killed
                appStatus = AppStatus.RETURNED_TO_FOREGROUND;
            }
            else if (running > 1) {          //was in the foreground
                appStatus = AppStatus.FOREGROUND;
            }
            currentActivity = activity;
            LogUtils.LOGD (TAG, "running activity count:" + running);
        }
        @Override
        public void onActivityStopped(Activity activity) {
            // The status only drops to BACKGROUND when the last started activity stops; stopping
            // one of several started activities leaves it unchanged.
            running--;
            if (running == 0) {
                appStatus = AppStatus.BACKGROUND;
            }
            LogUtils.LOGD (TAG, "running activity count:" + running);
        }
        @Override
        public void onActivityResumed(Activity activity) {
        }
        @Override
        public void onActivityPaused(Activity activity) {
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removes the first matching entry wherever it sits in the stack, since activities
            // need not be destroyed in the order they were created.
            activityStack.remove (activity);
            LogUtils.LOGD (TAG, "activity count" + activityStack.size ());
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
