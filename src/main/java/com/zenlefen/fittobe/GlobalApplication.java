/*
 * Base Application that sets up shared services for whichever process it runs in and exposes them
 * through a static instance. onCreate creates notification channels, stores the instance, lets the
 * subclass run setup, and then compares the process name with the package name. The main process
 * registers the activity monitor's callbacks and builds Realm, the main preferences, and the user
 * and main-process dependency components. Any other process uses separate preferences and builds
 * the user and beacon scanning components. Getters hand out those components, so a component not
 * built in the current process comes back null.
 */
package com.zenlefen.fittobe;

import android.app.Application;

import com.zenlefen.fittobe.data.source.MqttStartTimerRepository;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.di.component.AppResourceComponent;
import com.zenlefen.fittobe.di.component.BeaconScanningRepositoryComponent;
import com.zenlefen.fittobe.di.component.DaggerAppResourceComponent;
import com.zenlefen.fittobe.di.component.DaggerBeaconScanningRepositoryComponent;
import com.zenlefen.fittobe.di.component.DaggerMainProcessRepositoryComponent;
import com.zenlefen.fittobe.di.component.DaggerScheduleRepositoryComponent;
import com.zenlefen.fittobe.di.component.DaggerUserRepositoryComponent;
import com.zenlefen.fittobe.di.component.MainProcessRepositoryComponent;
import com.zenlefen.fittobe.di.component.ScheduleRepositoryComponent;
import com.zenlefen.fittobe.di.component.UserRepositoryComponent;
import com.zenlefen.fittobe.di.modules.ApplicationModule;
import com.zenlefen.fittobe.di.modules.BeaconScanningRepositoryModule;
import com.zenlefen.fittobe.di.modules.MainProcessRepositoryModule;
import com.zenlefen.fittobe.di.modules.NetModule;
import com.zenlefen.fittobe.di.modules.RestApiModule;
import com.zenlefen.fittobe.di.modules.ScheduleRepositoryModule;
import com.zenlefen.fittobe.di.modules.SharedPreferenceModule;
import com.zenlefen.fittobe.di.modules.UserRepositoryModule;
import com.zenlefen.fittobe.helper.NotificationHelper;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.ProcessUtils;
import com.zenlefen.fittobe.util.ResourcesUtils;
import com.bumptech.glide.Glide;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public abstract class GlobalApplication extends Application {

    private static final String TAG = LogUtils.makeTag (GlobalApplication.class);

    private static volatile GlobalApplication instance = null;
    private boolean mainProcess = true;

    protected AppResourceComponent appResourceComponent;
    protected UserRepositoryComponent userRepositoryComponent;
    private ScheduleRepositoryComponent scheduleRepositoryComponent;
    private BeaconScanningRepositoryComponent beaconScanningRepositoryComponent;
    private MainProcessRepositoryComponent mainProcessRepositoryComponent;

    /**
     * The caller chooses T and the cast is unchecked, so asking for the wrong subclass fails with
     * ClassCastException at the call site. Throws before onCreate has stored the instance, and
     * again after onTerminate clears it.
     */
    public static <T extends GlobalApplication> T getInstance() {
        if (instance == null) {
            throw new IllegalStateException ("[OnCreate] has not been called yet");
        }
        return (T) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate ();
        NotificationHelper.createNotificationChannels (this);

        // Stored before setup runs, so getInstance already succeeds inside setup.
        instance = this;
        instance.setup ();
        // Any process whose name differs from the package name takes the background path.
        mainProcess = ProcessUtils.getCurrentProcessName (this).equals (getPackageName ());
        LogUtils.LOGD (TAG, "CurrentProcessName=" + ProcessUtils.getCurrentProcessName (this) + ", Main=" + mainProcess);
        if (mainProcess) {
            // Activity tracking is registered only in the main process, so
            // ActivityMonitor.getInstance stays null in other processes.
            registerActivityLifecycleCallbacks (ActivityMonitor.createInstance ().getActivityLifecycleCallbacks ());
            mainProcess ();
        }
        else {
            backgroundProcess ();
        }
    }

    /**
     * Order matters: the app resource component must exist before the user and main-process
     * components, which take it as a dependency.
     */
    public void mainProcess() {
        initRealmConfiguration ();
        initAppResourceComponent (USER_MAIN_PREF_NAME);
        initUserRepositoryComponent ();
        initMainProcessRepositoryComponent();
        ResourcesUtils.init (this);
    }
    /**
     * Uses a different preference name from the main process, so each kind of process reads and
     * writes its own preferences.
     */
    public void backgroundProcess() {
        initAppResourceComponent (USER_REMOTE_PREF_NAME);
        initUserRepositoryComponent ();
        initBeaconScanningRepositoryComponent ();
    }
    abstract void setup ();

    private void checkBeaconScanIntent() {
        Realm realm = Realm.getDefaultInstance ();
        ReservedScheduleDAO dao = new ReservedScheduleDAO ();
        for (ReservedSchedule reservation : dao.findAll (realm)) {
        }
    }

    @Override
    public void onTerminate() {
        LogUtils.CALLV (TAG);
        super.onTerminate ();
        // Unregisters the callbacks before destroy empties the monitor, then clears the instance
        // so later getInstance calls throw.
        ActivityMonitor activityMonitor = ActivityMonitor.getInstance ();
        if (activityMonitor != null) {
            unregisterActivityLifecycleCallbacks (activityMonitor.getActivityLifecycleCallbacks ());
            activityMonitor.destroy ();
        }
        instance = null;
    }

    @Override
    public void onLowMemory() {
        LogUtils.CALLV (TAG);
        super.onLowMemory ();
        // Only the main process touches Glide here, so other processes do not create a Glide
        // instance just to clear its memory.
        if (mainProcess)
            Glide.get (this).clearMemory ();
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtils.CALLV (TAG);
        super.onTrimMemory (level);
        if (mainProcess)
            Glide.get (this).trimMemory (level);
    }

    private void initRealmConfiguration() {
        Realm.init (this);
        // deleteRealmIfMigrationNeeded makes a schema change wipe the local database instead of
        // migrating it, so stored data is lost on such an update.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration (realmConfiguration);
    }

    private static final String USER_MAIN_PREF_NAME = "user_main_pref";
    private static final String USER_REMOTE_PREF_NAME = "user_remote_pref";

    /**
     * Called once per process with the preference name chosen in mainProcess or backgroundProcess.
     * The component it builds is the base that the other init methods depend on, so it must run
     * first.
     */
    private void initAppResourceComponent(String preferenceName) {
        appResourceComponent = DaggerAppResourceComponent.builder ()
                .applicationModule (new ApplicationModule (this))
                .netModule (new NetModule ())
                .sharedPreferenceModule (new SharedPreferenceModule (preferenceName))
                .build ();
    }

    private void initUserRepositoryComponent() {
        userRepositoryComponent = DaggerUserRepositoryComponent.builder ()
                .appResourceComponent (appResourceComponent)
                .restApiModule (new RestApiModule ())
                .userRepositoryModule (new UserRepositoryModule ())
                .build ();
    }
    private void initScheduleRepositoryComponent() {
        scheduleRepositoryComponent = DaggerScheduleRepositoryComponent.builder ()
                .appResourceComponent (appResourceComponent)
                .scheduleRepositoryModule (new ScheduleRepositoryModule ())
                .build ();
    }
    private void initBeaconScanningRepositoryComponent() {
        beaconScanningRepositoryComponent = DaggerBeaconScanningRepositoryComponent.builder ()
                .appResourceComponent (appResourceComponent)
                .beaconScanningRepositoryModule (new BeaconScanningRepositoryModule ())
                .build ();
    }
    private void initMainProcessRepositoryComponent() {
        mainProcessRepositoryComponent = DaggerMainProcessRepositoryComponent.builder ()
                .appResourceComponent (appResourceComponent)
                .mainProcessRepositoryModule (new MainProcessRepositoryModule ())
                .build ();
    }

    public AppResourceComponent getAppResourceComponent() {
        return appResourceComponent;
    }
    public UserRepositoryComponent getUserRepositoryComponent() {
        return userRepositoryComponent;
    }
    public ScheduleRepositoryComponent getScheduleRepositoryComponent() {
        return scheduleRepositoryComponent;
    }

    public UserRepository getUserRepository() {
        return getUserRepositoryComponent ().getUserRepository ();
    }
    /**
     * Works only in the main process; elsewhere mainProcessRepositoryComponent is never built, and
     * this call throws NullPointerException.
     */
    public NewMessageRepository getNewMessageRepository() {
        return mainProcessRepositoryComponent.getNewMessageRepository ();
    }
    public MqttStartTimerRepository getMqttStartTimeRepository() {
        return mainProcessRepositoryComponent.getMqttStartTimeRepository ();
    }
    /**
     * Null in the main process, which never builds this component.
     */
    public BeaconScanningRepositoryComponent getBeaconScanningRepositoryComponent() {
        return beaconScanningRepositoryComponent;
    }
}
