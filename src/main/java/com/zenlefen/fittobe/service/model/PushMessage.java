package com.zenlefen.fittobe.service.model;

import com.zenlefen.fittobe.network.model.SimpleUser;

import java.io.Serializable;

/**
 * A received push, parsed by Gson from an MQTT payload or built from FCM data. It travels to
 * PushMessageReceiver and MainActivity as a Serializable Intent extra.
 */
public class PushMessage implements Serializable {
    private static final long serialVersionUID = -6052836916407512393L;

    private String id;

    /**
     * Company key; "000000000000000000000000" marks a message for everyone.
     */
    private String cid;

    /**
     * Kind of message, such as "NOTI_035".
     */
    private String type;

    private String title;

    private String msg;

    private String target;

    private SimpleUser owner;

    /**
     * The receiving user, set on this device and not part of the payload. Primitive, so it reads
     * 0 when never set and compares by value.
     */
    private long userId;

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public SimpleUser getOwner() {
        return owner;
    }

    public void setOwner(SimpleUser owner) {
        this.owner = owner;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
