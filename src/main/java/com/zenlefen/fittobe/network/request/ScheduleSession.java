/*
 * Holds a session's start hour, end hour and owning reminder id, and moves them across Android
 * component or process boundaries through Parcelable. writeToParcel and the Parcel constructor
 * must stay in lockstep: both handle endHour, then a presence byte with the optional reminderId,
 * then startHour.
 */
package com.zenlefen.fittobe.network.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleSession implements Parcelable {

    String endHour;
    Long reminderId;
    String startHour;

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setReminderId(Long reminderId) {
        this.reminderId = reminderId;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndHour() {
        return this.endHour;
    }

    public Long getReminderId() {
        return this.reminderId;
    }

    public String getStartHour() {
        return this.startHour;
    }

    protected ScheduleSession(Parcel in) {
        endHour = in.readString();
        // A presence byte of 0 means null; any other value means a long follows. For example,
        // reminderId 5 is written as byte 1 then 5 and read back as 5.
        if (in.readByte() == 0) {
            reminderId = null;
        } else {
            reminderId = in.readLong();
        }
        startHour = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endHour);
        if (reminderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reminderId);
        }
        dest.writeString(startHour);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<com.zenlefen.fittobe.network.request.ScheduleSession> CREATOR = new Parcelable.Creator<com.zenlefen.fittobe.network.request.ScheduleSession>() {
        @Override
        public com.zenlefen.fittobe.network.request.ScheduleSession createFromParcel(Parcel in) {
            return new com.zenlefen.fittobe.network.request.ScheduleSession(in);
        }

        @Override
        public com.zenlefen.fittobe.network.request.ScheduleSession[] newArray(int size) {
            return new com.zenlefen.fittobe.network.request.ScheduleSession[size];
        }
    };

    public ScheduleSession() {

    }

    /**
     * The arguments come in start-then-end order, and reminderId stays null until setReminderId is
     * called.
     */
    public ScheduleSession(String startHour, String endHour) {
        this.endHour = endHour;

        this.startHour = startHour;
    }

}
