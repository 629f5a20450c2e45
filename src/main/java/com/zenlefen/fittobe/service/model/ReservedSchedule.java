/*
 * Holds one reservation in Realm: a start and end time, a name, its id, a company id and a user
 * id. It can move between Android components in two ways: as a Parcelable, or as six separate
 * Intent extras written by putToIntent and read back by createFromIntent. The Parcel constructor
 * and writeToParcel must keep the same field order. createFromIntent gives null unless all six
 * values are present and non-zero or non-empty.
 */
package com.zenlefen.fittobe.service.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.StringUtils;

public class ReservedSchedule extends RealmObject implements Parcelable {

    /**
     * Realm uses id as the primary key, so two schedules with the same id are the same stored row.
     */
    @PrimaryKey
    private long id;

    private long startTime;
    private long endTime;

    private String name;

    private long companyId;
    private long userId;

    /**
     * Parcelable requires this static CREATOR so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<ReservedSchedule> CREATOR = new Creator<ReservedSchedule>() {
        @Override
        public ReservedSchedule createFromParcel(Parcel in) {
            return new ReservedSchedule(in);
        }

        @Override
        public ReservedSchedule[] newArray(int size) {
            return new ReservedSchedule[size];
        }
    };

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public ReservedSchedule() {
    }

    public ReservedSchedule(long startTime, long endTime, String name, long id, long companyId, long userId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.id = id;
        this.companyId = companyId;
        this.userId = userId;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: startTime, endTime, name, id,
     * companyId, userId. Reordering either side shifts values into the wrong fields.
     */
    protected ReservedSchedule(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.name = in.readString();
        this.id = in.readLong();
        this.companyId = in.readLong();
        this.userId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeLong(this.companyId);
        dest.writeLong(this.userId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Prefix for the extra keys "ReservedSchedule1" through "ReservedSchedule6". The digit marks
     * the field, and putToIntent and createFromIntent must agree on it.
     */
    private static final String className = "ReservedSchedule";
    public static ReservedSchedule createFromIntent(Intent intent) {
        // A missing long extra comes back as the default 0, and the check below treats 0 as
        // absent.
        long startTime = intent.getLongExtra(className + "1", 0);
        long endTime = intent.getLongExtra(className + "2", 0);
        String name = intent.getStringExtra(className + "3");
        long id = intent.getLongExtra(className + "4", 0);
        long companyId = intent.getLongExtra(className + "5", 0);
        long userId = intent.getLongExtra(className + "6", 0);

        // Any zero value or a null or "" name gives null. For example, a schedule with companyId 0
        // written by putToIntent cannot be read back and returns null.
        if (startTime != 0
                && endTime != 0
                && !StringUtils.isEmpty(name)
                && id != 0
                && companyId != 0
                && userId != 0) {
            return new ReservedSchedule(startTime, endTime, name, id, companyId, userId);
        }

        return null;
    }

    /**
     * Uses the same key suffixes that createFromIntent reads: 1 for startTime up to 6 for userId.
     */
    public void putToIntent(Intent intent) {
        intent.putExtra(className + "1", this.startTime);
        intent.putExtra(className + "2", this.endTime);
        intent.putExtra(className + "3", this.name);
        intent.putExtra(className + "4", this.id);
        intent.putExtra(className + "5", this.companyId);
        intent.putExtra(className + "6", this.userId);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ReservedSchedule{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", companyId=" + companyId +
                ", userId=" + userId +
                '}';
    }
}
