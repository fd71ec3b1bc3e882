/*
 * Holds one blood sugar reading, with the state it was taken in, as a Room row and as a
 * Parcelable. Room fills it through the no-argument constructor and the setters, while the @Ignore
 * constructor is for callers and leaves all three times at 0. The Parcel form has a fixed field
 * order that both sides must share.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One blood sugar reading (BS_Record); state is a BloodSugarState, recordTime the primary key.
 */
@Entity(tableName = "BS_Record")
public class BsRecordModel implements Parcelable {
    /**
     * Readings with the same recordTime count as one row, so each reading needs its own time.
     */
    @PrimaryKey
    private long recordTime;

    private long dataChangesTime;

    private long idByInsertTime;

    private int state;

    /**
     * The record stores no unit next to this value. It keeps whatever number it is given.
     */
    private float bloodSugar;

    private boolean isDeleted;

    private String otherText;

    private String userTag;

    public BsRecordModel() {
    }

    @Ignore
    public BsRecordModel(@BloodSugarState int state, float bloodSugar) {
        this.state = state;
        this.bloodSugar = bloodSugar;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean Deleted) {
        this.isDeleted = Deleted;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeInt(this.state);
        dest.writeFloat(this.bloodSugar);
        // The flag is written as one byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads three longs, the state int, the float, the flag byte and two strings, in the same
     * order writeToParcel uses.
     */
    protected BsRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.state = in.readInt();
        this.bloodSugar = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Required by the Parcelable contract. The platform finds it by the name CREATOR to rebuild
     * readings and arrays of readings.
     */
    public static final Parcelable.Creator<BsRecordModel> CREATOR = new Parcelable.Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };

}
