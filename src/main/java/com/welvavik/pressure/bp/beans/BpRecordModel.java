/*
 * Holds one blood pressure reading as a Room row and as a Parcelable. Room builds rows through the
 * no-argument constructor and the setters and skips the @Ignore three-value constructor. That
 * constructor leaves recordTime and the other two times at 0, so the caller has to set them. The
 * Parcel form depends on position, so writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One blood pressure reading (BP_Record); recordTime is the primary key.
 */
@Entity(tableName = "BP_Record")
public class BpRecordModel implements Parcelable {
    /**
     * Two readings with the same recordTime are one row to Room, so a second reading with the same
     * recordTime collides with the first.
     */
    @PrimaryKey
    private long recordTime;

    private long dataChangesTime;

    private long idByInsertTime;

    private int diastolic;

    private int systolic;

    private int pulse;

    private boolean isDeleted;

    private String otherText;

    private String userTag;

    public BpRecordModel() {
    }

    /**
     * Systolic comes first here, while the fields and the Parcel put diastolic first. All three
     * arguments are plain ints, so swapping them still compiles and silently stores the wrong
     * values.
     */
    @Ignore
    public BpRecordModel(int systolic, int diastolic, int pulse) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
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

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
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
        // Diastolic is written before systolic, the reverse of the constructor. The Parcel
        // constructor reads them back in this same order.
        dest.writeInt(this.diastolic);
        dest.writeInt(this.systolic);
        dest.writeInt(this.pulse);
        // The flag goes as one byte, and any non-zero byte is read back as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads three longs, three ints, the flag byte and two strings in the order they were written.
     * Changing either side alone would shift every later field.
     */
    protected BpRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.diastolic = in.readInt();
        this.systolic = in.readInt();
        this.pulse = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Required by the Parcelable contract. The platform finds it by the name CREATOR to rebuild
     * readings and arrays of readings.
     */
    public static final Parcelable.Creator<BpRecordModel> CREATOR = new Parcelable.Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };

}
