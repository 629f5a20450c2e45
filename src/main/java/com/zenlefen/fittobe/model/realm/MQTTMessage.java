/*
 * Realm-persisted message record with an id, creation time, full and user names, text, type and
 * received date, all kept as strings. Each public getter and setter delegates to a
 * realmGet$/realmSet$ accessor from the proxy interface. A managed Realm proxy overrides those
 * accessors to read and write the database, while an unmanaged instance uses the plain fields
 * below. The constructor injects the object context only when the instance is such a proxy.
 */
package com.zenlefen.fittobe.model.realm;

import io.realm.RealmObject;
import io.realm.com_zenlefen_fittobe_model_realm_MQTTMessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MQTTMessage extends RealmObject
        implements com_zenlefen_fittobe_model_realm_MQTTMessageRealmProxyInterface {
    private String id;
    private String createAt;
    private String fullName;
    private String userName;
    private String msg;
    private String type;
    /**
     * Stored and exposed by its getter and setter, but toString leaves it out.
     */
    private String receivedDate;

    public MQTTMessage(){
        // Plain instances made with new skip this step and act as unmanaged objects until copied
        // into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCreateAt() {
        return realmGet$createAt();
    }

    public void setCreateAt(String createAt) {
        realmSet$createAt(createAt);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    /**
     * The parameter is named name but is stored as fullName.
     */
    public void setFullName(String name) {
        realmSet$fullName(name);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getReceivedDate() {
        return realmGet$receivedDate();
    }

    public void setReceivedDate(String receivedDate) {
        realmSet$receivedDate(receivedDate);
    }

    @Override
    public String toString() {
        // Goes through the accessors so managed objects show stored values; receivedDate is not
        // printed.
        return "MQTTMessage{" +
                "id='" + realmGet$id() + '\'' +
                ", createAt='" + realmGet$createAt() + '\'' +
                ", fullName='" + realmGet$fullName() + '\'' +
                ", userName='" + realmGet$userName() + '\'' +
                ", msg='" + realmGet$msg() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                '}';
    }

    /**
     * A managed proxy overrides this and the other realm accessors, so these field reads and
     * writes apply only to unmanaged instances.
     */
    @Override
    public String realmGet$createAt() {
        return createAt;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public String realmGet$receivedDate() {
        return receivedDate;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$createAt(String createAt) {
        this.createAt = createAt;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$receivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

}
