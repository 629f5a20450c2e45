// Stand-in for the accessor interface Realm's Java API generates for model.realm.AttendanceRecord,
// written for this project.
package io.realm;

public interface com_zenlefen_fittobe_model_realm_AttendanceRecordRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String date);
    String realmGet$beconName();
    void realmSet$beconName(String beconName);
    String realmGet$message();
    void realmSet$message(String message);
}
