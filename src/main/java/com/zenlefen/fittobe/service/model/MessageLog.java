/*
 * Stores a received message in Realm along with a flattened copy of its sender's profile.
 * copyMessageLog pushes this object's message fields and owner into another MessageLog, and that
 * target then copies the owner's profile values into its own user columns. The owner object itself
 * is not persisted, so those columns are what keep the sender's details. receivedDate is set on
 * its own through setRecevicedDate.
 */
package com.zenlefen.fittobe.service.model;

import com.zenlefen.fittobe.network.model.SimpleUser;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class MessageLog extends RealmObject {
    private String id;

    private String cid;
    private String type;
    private String title;
    private String msg;
    private String target;
    private String createAt;

    @Ignore
    private SimpleUser owner;

    private String userid;
    private String username;
    private String fullname;
    private String imageUrl;
    private String companyId;
    private String serviceId;
    private String role;

    private long receivedDate;

    /**
     * Copies from this object into msgLog, not the other way round, and receivedDate is not
     * copied. owner must be assigned before setSimpleUser runs because that method reads it.
     */
    public void copyMessageLog(MessageLog msgLog) {
        msgLog.id = this.id;
        msgLog.cid = this.cid;
        msgLog.type = this.type;
        msgLog.title = this.title;
        msgLog.msg = this.msg;
        msgLog.target = this.target;
        msgLog.createAt = this.createAt;
        msgLog.owner = this.owner;
        msgLog.setSimpleUser();
    }

    /**
     * Reads every profile value from owner, so a null owner throws NullPointerException here and
     * inside copyMessageLog.
     */
    private void setSimpleUser() {
        this.userid = owner.getUserid();
        this.username = owner.getUsername();
        this.fullname = owner.getFullname();
        this.imageUrl = owner.getImageUrl();
        this.companyId = owner.getCompanyId();
        this.serviceId = owner.getServiceId();
        this.role = owner.getRole();
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public void setRecevicedDate(long rd) {
        this.receivedDate = rd;
    }

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getTarget() {
        return target;
    }

    public String getCreateAt() {
        return createAt;
    }

    public SimpleUser getOwner() {
        return owner;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getRole() {
        return role;
    }
}
