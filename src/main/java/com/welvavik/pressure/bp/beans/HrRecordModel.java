/*
 * Room entity for one heart-rate reading, and also a Parcelable so a reading can be passed inside
 * Intents or Bundles. Room builds rows through the no-argument constructor and the setters. The
 * bpm-only constructor is for code that creates a reading before it has a time. Parcel support
 * rests on writeToParcel and the Parcel constructor handling the same fields in the same order,
 * with CREATOR as the entry point the platform calls.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One heart rate reading (HR_Record); recordTime is the primary key.
 */
@Entity(tableName = "HR_Record")
public class HrRecordModel implements Parcelable {
    /**
     * Because this is the key, two readings with the same recordTime cannot be kept as separate
     * rows.
     */
    @PrimaryKey
    private long recordTime;

    private long dataChangesTime;

    private long idByInsertTime;

    private int bpm;

    /**
     * Deletion is recorded as a flag on the row rather than by removing it. In the parcel the flag
     * travels as one byte, 1 for true and 0 for false.
     */
    private boolean isDeleted;

    private String otherText;

    private String userTag;

    public HrRecordModel() {
    }

    @Ignore
    public HrRecordModel(int bpm) {
        this.bpm = bpm;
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

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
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
        dest.writeInt(this.bpm);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go in the same
     * position in both methods, or every later field is read from the wrong bytes.
     */
    protected HrRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.bpm = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrRecordModel> CREATOR = new Parcelable.Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };

}
