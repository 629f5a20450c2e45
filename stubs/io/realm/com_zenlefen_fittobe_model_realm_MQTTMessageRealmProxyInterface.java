// Stand-in for the accessor interface Realm's Java API generates for model.realm.MQTTMessage,
// written for this project.
package io.realm;

public interface com_zenlefen_fittobe_model_realm_MQTTMessageRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$createAt();
    void realmSet$createAt(String createAt);
    String realmGet$fullName();
    void realmSet$fullName(String fullName);
    String realmGet$userName();
    void realmSet$userName(String userName);
    String realmGet$msg();
    void realmSet$msg(String msg);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$receivedDate();
    void realmSet$receivedDate(String receivedDate);
}
