/*
 * Realm-persisted attendance entry holding a date, a beacon name and a message, all stored as
 * strings. Each public getter and setter goes through a realmGet$/realmSet$ accessor from the
 * proxy interface. When Realm hands out a managed proxy subclass, that subclass overrides those
 * accessors so reads and writes reach the database. On a plain unmanaged instance they just touch
 * the fields.
 */
package com.zenlefen.fittobe.model.realm;

import io.realm.RealmObject;
import io.realm.com_zenlefen_fittobe_model_realm_AttendanceRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AttendanceRecord extends RealmObject
        implements com_zenlefen_fittobe_model_realm_AttendanceRecordRealmProxyInterface {
    private String date;
    private String beconName;
    private String message;

    public AttendanceRecord(){
        // Only managed proxy instances get their object context injected; a plain new
        // AttendanceRecord() skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getBeconName() {
        return realmGet$beconName();
    }

    public void setBeconName(String beconName) {
        realmSet$beconName(beconName);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    @Override
    public String toString() {
        // Uses the accessors instead of the fields, so a managed object prints its stored values.
        return "AttendanceRecord{" +
                "date='" + realmGet$date() + '\'' +
                ", beconName='" + realmGet$beconName() + '\'' +
                ", message='" + realmGet$message() + '\'' +
                '}';
    }

    @Override
    public String realmGet$beconName() {
        return beconName;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$beconName(String beconName) {
        this.beconName = beconName;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }
}
