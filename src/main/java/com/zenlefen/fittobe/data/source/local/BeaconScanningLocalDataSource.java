/*
 * Keeps the one schedule that beacon scanning should follow, in an injected SharedPreferences file
 * with one key per field. saveScanningSchedule writes all six fields in one commit.
 * getScanningSchedule rebuilds the schedule only when all six fields hold non-default values.
 * clear wipes the whole file, so the next read returns null.
 */
package com.zenlefen.fittobe.data.source.local;

import android.content.SharedPreferences;

import com.zenlefen.fittobe.di.named.BeaconScanningSharedPreferences;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.LogUtils;

import javax.inject.Inject;

@AppScope
public class BeaconScanningLocalDataSource {
    private static final String TAG = LogUtils.makeTag(BeaconScanningLocalDataSource.class);

    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";
    private static final String SCHEDULE_NAME = "schedule_name";
    private static final String SCHEDULE_ID = "schedule_id";
    private static final String USER_ID = "user_id";
    private static final String COMPANY_ID = "company_id";

    /**
     * clear removes every key in this file, not only the six defined here, so anything else stored
     * in it is lost too.
     */
    private SharedPreferences sharedPreferences;

    @Inject
    public BeaconScanningLocalDataSource(@BeaconScanningSharedPreferences SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void saveScanningSchedule(ReservedSchedule reservedSchedule) {
        // commit writes synchronously, so a getScanningSchedule call right after this one sees the
        // new values.
        sharedPreferences.edit()
                .putLong(START_TIME, reservedSchedule.getStartTime())
                .putLong(END_TIME, reservedSchedule.getEndTime())
                .putString(SCHEDULE_NAME, reservedSchedule.getName())
                .putLong(SCHEDULE_ID, reservedSchedule.getId())
                .putLong(COMPANY_ID, reservedSchedule.getCompanyId())
                .putLong(USER_ID, reservedSchedule.getUserId())
                .commit();
    }

    public ReservedSchedule getScanningSchedule() {
        // -1 and the empty string mean "missing". A stored field that really equals -1, or an
        // empty schedule name, therefore also makes this method return null.
        long startTime = sharedPreferences.getLong(START_TIME, -1);
        long endTime = sharedPreferences.getLong(END_TIME, -1);
        String name = sharedPreferences.getString(SCHEDULE_NAME, "");
        long scheduleId = sharedPreferences.getLong(SCHEDULE_ID, -1);
        long companyId = sharedPreferences.getLong(COMPANY_ID, -1);
        long userId = sharedPreferences.getLong(USER_ID, -1);

        if (startTime != -1 &&
                endTime != -1 &&
                !name.equals("") &&
                scheduleId != -1 &&
                companyId != -1 &&
                userId != -1) {
            // The argument order must match the ReservedSchedule constructor: times, then name,
            // then the schedule, company and user ids.
            return new ReservedSchedule(startTime, endTime, name, scheduleId, companyId, userId);
        }

        return null;
    }

    public void clear() {
        sharedPreferences.edit().clear().commit();
    }
}
