/*
 * Stores and removes ReservedSchedule records in the default Realm database. Each write (create,
 * delete, deleteInvalidSchedules) opens the default Realm, queues an asynchronous transaction on
 * it, then closes its own instance. When logging is enabled, the transaction ends by printing
 * every stored schedule through viewAll. Reads come in two forms: findAll() detaches the results
 * into plain objects, while findAll(Realm) returns live results tied to a Realm the caller
 * supplies, which must stay open while those results are used.
 */
package com.zenlefen.fittobe.data.source.db;

import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ReservedScheduleDAO {
    private static final String TAG = LogUtils.makeTag(ReservedScheduleDAO.class);

    public ReservedScheduleDAO() {
    }

    public void create(ReservedSchedule reservedSchedule) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(realm1 -> {
            // Inserts a new schedule or overwrites the stored one with the same primary key, so
            // calling create twice with the same id leaves a single record.
            realm1.copyToRealmOrUpdate(reservedSchedule);

            if (LogUtils.LOGGING_ENABLED) {
                viewAll(realm1);
            }
        });

        realm.close();
    }

    public void delete(long id) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(realm1 -> {
            // Matches on id; when nothing matches, the delete below removes nothing and the call
            // still completes.
            RealmResults<ReservedSchedule> results = realm1.where(ReservedSchedule.class)
                    .equalTo("id", id)
                    .findAll();
            results.deleteAllFromRealm();

            if (LogUtils.LOGGING_ENABLED) {
                viewAll(realm1);
            }
        });

        realm.close();
    }

    public void deleteInvalidSchedules() {
        deleteInvalidSchedules(null);
    }

    public void deleteInvalidSchedules(Realm.Transaction successTransaction) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(realm1 -> {
            // Removes schedules that started more than an hour ago
            RealmResults<ReservedSchedule> results = realm1.where(ReservedSchedule.class)
                    .lessThan("startTime", System.currentTimeMillis() - DateHelper.HOUR_TIMEINMILLIS)
                    .findAll();
            results.deleteAllFromRealm();

            // The callback runs inside the same transaction after the deletion, so its writes
            // commit together with it. The no-argument overload passes null, which skips this
            // step.
            if (successTransaction != null) {
                successTransaction.execute(realm1);
            }
        });

        realm.close();
    }

    public List<ReservedSchedule> findAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the objects, so the returned list stays readable after the
            // Realm is closed in the finally block.
            return realm.copyFromRealm(findAll(realm));
        } finally {
            realm.close();
        }
    }

    /**
     * Returns live RealmResults rather than copies; they are valid only while the given Realm is
     * open.
     */
    public List<ReservedSchedule> findAll(Realm realm) {
        RealmResults<ReservedSchedule> reservedScheduleRealmResults = realm
                .where(ReservedSchedule.class).findAll();
        return reservedScheduleRealmResults;
    }

    /**
     * Logs every stored schedule, one line each, from within the transaction that just changed
     * them.
     */
    private void viewAll(Realm realm) {
        final RealmResults<ReservedSchedule> reservedScheduleRealmResults = realm.where(ReservedSchedule.class).findAll();

        for (ReservedSchedule reservedSchedule : reservedScheduleRealmResults) {
            LogUtils.LOGD(TAG, "reservedSchedule=" + reservedSchedule.toString());
        }
    }
}
