/*
 * Builds schedule requests for the schedule API and runs a Bluetooth beacon scan for the current
 * user. Three factory methods build a ScheduleReminder and return the unsubscribed Single from
 * createScheudle, which leaves threading and subscription to the caller. The requestScheduleAttend
 * overloads build a ScheduleAttend from a date and subscribe the given observer themselves,
 * running the request off the main thread and delivering results on it. startBLEScan drives the
 * shared CentralManager: it arms a ten-second timeout, installs a listener that matches beacons
 * against the user's beacon list, and then restarts scanning. A per-scan done flag and
 * sCurrentScan give each scan one result and keep one scan from stopping a newer one.
 */
package com.zenlefen.fittobe.ui.main;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Beacon;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.network.request.ScheduleAttend;
import com.zenlefen.fittobe.network.request.ScheduleReminder;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.google.common.collect.Lists;
import com.wizturn.sdk.central.Central;
import com.wizturn.sdk.central.CentralManager;
import com.wizturn.sdk.peripheral.Peripheral;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClassAttendHelper {

    private static final String TAG = LogUtils.makeTag(ClassAttendHelper.class);
    /**
     * The constant is compared with String.equals against each peripheral's proximity UUID, so
     * only an exact, case-sensitive string counts as a match.
     */
    private static final String FIT_UUID = GlobalConstants.FITTOBE_BEACON_UUID;
    /**
     * Result flag of the most recently started scan. Guarded by ClassAttendHelper.class.
     */
    private static AtomicBoolean sCurrentScan;


    /**
     * Registers a one-hour session for the class that starts now. The user is reserved and marked
     * attended in the same request, under the user's own company, and the returned Single is
     * neither subscribed nor scheduled here.
     */
    public static Single<CommonResponse> registerSelfTrainingApi(long classId, User user) {

        Calendar calendar = Calendar.getInstance();

        // The DateHelper string is cut by position: characters 0 to 7 become the date field and
        // characters 8 to 11 the hour field, so it must be at least 12 characters long.
        String startDateHour = DateHelper.getDateTime(calendar.getTime());
        // Calendar.add carries over into the date, so a start at 23:30 gives an end on the next
        // day, and endDate then differs from startDate.
        calendar.add(Calendar.HOUR, 1);
        String endDateHour = DateHelper.getDateTime(calendar.getTime());

        ScheduleReminder scheduleReminder = ScheduleReminder.builder()
                .allDay(0)
                .classId(classId)
                .name(GlobalApplication.getInstance().getString(R.string.self_class))
                .open(1)
                .repetition(false)
                .startDate(startDateHour.substring(0, 8))
                .startHour(startDateHour.substring(8, 12))
                .endDate(endDateHour.substring(0, 8))
                .endHour(endDateHour.substring(8, 12))
                .scheduleReserves(Lists.newArrayList(
                        ScheduleReserve.builder()
                                .companyId(user.getCompanyId())
                                .userId(user.getId())
                                .build()
                ))
                .scheduleAttends(Lists.newArrayList(
                        ScheduleAttend.builder()
                                .companyId(user.getCompanyId())
                                .userId(user.getId())
                                .build()
                ))
                .build();

        return GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class).createScheudle(scheduleReminder);
    }

    /**
     * Company comes from the schedule rather than the user here. Both reserve and attend are
     * flagged as beacon entries, the attend starts with userApproval 0, and no is sent only on the
     * attend. The caller supplies every date and hour string.
     */
    public static Single<CommonResponse> registerSelfTrainingClassApi(Schedule schedule, String startDate, String startHour, String endDate, String endHour, User user, Integer no) {
        ScheduleReminder scheduleReminder = ScheduleReminder.builder()
                .classId(schedule.getClassId())
                .companyId(schedule.getCompanyId())
                .startHour(startHour)
                .startDate(startDate)
                .endDate(endDate)
                .endHour(endHour)
                .name(schedule.getName())
                .repetition(false)
                .open(1)
                .allDay(0)
                .scheduleReserves(Lists.newArrayList(
                        ScheduleReserve.builder()
                                .userId(user.getId())
                                .companyId(schedule.getCompanyId())
                                .beacon(true)
                                .build()
                ))
                .scheduleAttends(Lists.newArrayList(
                        ScheduleAttend.builder()
                                .companyId(schedule.getCompanyId())
                                .userId(user.getId())
                                .userApproval(0)
                                .beacon(true)
                                .no(no)
                                .build()
                ))
                .build();

        return GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class).createScheudle(scheduleReminder);
    }

    /**
     * Sends only a reservation, with no attend entry. useLocker becomes the reservation's beacon
     * flag, and no and coachId are passed through as given, null included.
     */
    public static Single<CommonResponse> createGolfClass(WorkoutClass workoutClass, String startDate, String startHour, String endDate, String endHour, User user, Integer no, Long coachId, Boolean useLocker) {
        ScheduleReminder scheduleReminder = ScheduleReminder.builder()
                .classId(workoutClass.getId())

                .companyId(workoutClass.getCompanyId())
                .startDate(startDate)
                .startHour(startHour)
                .coachId(coachId)
                .endDate(endDate)
                .endHour(endHour)
                .name(workoutClass.getName())
                .repetition(false)
                .open(1)
                .allDay(0)
                .scheduleReserves(Lists.newArrayList(
                        ScheduleReserve.builder()
                                .userId(user.getId())
                                .companyId(workoutClass.getCompanyId())
                                .no(no)
                                .beacon(useLocker)
                                .build()
                ))
                .build();

        return GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class).createScheudle(scheduleReminder);
    }

    public static void requestScheduleAttend(Schedule schedule, User user, boolean attendedWithBeacon, RestApiObserver<ScheduleAttendResponse> observer) {
        // Delegates with a null no.
        requestScheduleAttend(schedule, user, attendedWithBeacon, null, observer);
    }

    public static void requestScheduleAttend(Schedule schedule, User user, boolean attendedWithBeacon, Integer no, RestApiObserver<ScheduleAttendResponse> observer) {
        // The attend is stamped with the current time: the first 8 characters of
        // getRegisterDateTime become attendDate and the rest become attendHour.
        String dateHour = DateHelper.getRegisterDateTime(new Date());
        String attendDate = dateHour.substring(0, 8);
        String attendHour = dateHour.substring(8);

        ScheduleAttend scheduleAttend = ScheduleAttend.builder()
                .attendDate(attendDate)
                .attendHour(attendHour)
                .scheduleId(schedule.getId())
                .companyId(user.getCompanyId())
                .userId(user.getId())
                .beacon(attendedWithBeacon)
                .no(no)
                .build();

        // The request runs on a fresh thread and the observer is called on the main thread, so the
        // observer can touch views.
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class).attendSchedule(scheduleAttend)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Works like the schedule-based overload but takes the schedule id and the attend time
     * directly instead of using now.
     */
    public static void requestScheduleAttend(Long scheduleId, Date date, User user, boolean attendedWithBeacon, Integer no, RestApiObserver<ScheduleAttendResponse> observer) {
        String dateHour = DateHelper.getRegisterDateTime(date);
        String attendDate = dateHour.substring(0, 8);
        String attendHour = dateHour.substring(8);

        ScheduleAttend scheduleAttend = ScheduleAttend.builder()
                .attendDate(attendDate)
                .attendHour(attendHour)
                .scheduleId(scheduleId)
                .companyId(user.getCompanyId())
                .userId(user.getId())
                .beacon(attendedWithBeacon)
                .no(no)
                .build();

        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class).attendSchedule(scheduleAttend)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Calls beaconListener once per call: with true for the first beacon that matches, or with
     * false after ten seconds without a match.
     */
    public static void startBLEScan(final BeaconListener beaconListener) {
        // The Timer is a daemon, so a pending timeout does not keep the process alive; a match
        // cancels it.
        final Timer timer = new Timer(true);
        final AtomicBoolean done = new AtomicBoolean(false);
        synchronized (ClassAttendHelper.class) {
            // Marking this scan as current means that when an older scan times out, it leaves the
            // shared CentralManager running for this one.
            sCurrentScan = done;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // If the flag is already set, a match has reported and the timeout does nothing.
                // This runs on the Timer's thread, so onBeaconResult(false) arrives off the main
                // thread.
                if (!done.compareAndSet(false, true)) return;
                synchronized (ClassAttendHelper.class) {
                    if (sCurrentScan == done) {
                        CentralManager.getInstance().stopScanning();
                        CentralManager.getInstance().setPeripheralScanListener(null);
                    }
                }
                beaconListener.onBeaconResult(false);   // 10초 동안 beacon 검색하고 찾지 못하면 fail 로 결과를 줍니다.
            }
        }, 1000 * 10);

        CentralManager.getInstance().init(GlobalApplication.getInstance());

        // Setting the listener on the singleton replaces the one from any earlier scan, so an
        // older scan stops seeing peripherals once a newer one starts, though its timeout still
        // reports false to its own listener.
        CentralManager.getInstance().setPeripheralScanListener((Central central, Peripheral peripheral) -> {
            LogUtils.LOGI(TAG, "start peripheralScan : " + peripheral);
            if (FIT_UUID.equals(peripheral.getProximityUUID())) {
                LogUtils.LOGI(TAG, "fittobe beacon uuid : " + peripheral);
                int major = peripheral.getMajor();
                int minor = peripheral.getMinor();
                // A beacon matches only when its company id equals the user's and its major and
                // minor equal the peripheral's. The user and the beacon list are read from the
                // repository on every callback.
                long companyId = GlobalApplication.getInstance().getUserRepository().getUser().getCompanyId();
                for (Beacon beacon : GlobalApplication.getInstance().getUserRepository().getUser().getBeacons()) {
                    if (LongUtils.isEquals(beacon.getCompanyId(), companyId) && IntegerUtils.isEquals(beacon.getMajor(), major) && IntegerUtils.isEquals(beacon.getMinor(), minor)) {
                        // The done flag lets only one of match and timeout report. Both paths
                        // clear the scan listener of the current scan so later results cannot call
                        // beaconListener again.
                        if (!done.compareAndSet(false, true)) return;
                        // Cancelling the timer drops the pending timeout. If the timeout has
                        // already started, done keeps it from reporting a second result.
                        timer.cancel();
                        synchronized (ClassAttendHelper.class) {
                            if (sCurrentScan == done) {
                                CentralManager.getInstance().stopScanning();
                                CentralManager.getInstance().setPeripheralScanListener(null);
                            }
                        }
                        beaconListener.onBeaconResult(true);    // Fitobe Beacon 이라면 onBeaconResult(true) 호출
                        return;
                    }
                }
            }
            LogUtils.LOGI(TAG, "end peripheralScan : " + peripheral);
        });

        // Stopping before starting restarts any scan already running, so the new listener and the
        // timeout begin together.
        CentralManager.getInstance().stopScanning();
        CentralManager.getInstance().startScanning();
        LogUtils.LOGI(TAG, "start BLEScan");
    }

    /**
     * Receives the scan result: true when a beacon from the user's company matched, and false when
     * the ten-second timeout came first.
     */
    public static interface BeaconListener {
        void onBeaconResult(boolean isFitobeBeaconUUID);
    }
}
