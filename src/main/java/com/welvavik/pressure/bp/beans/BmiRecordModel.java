/*
 * Holds one weight-and-height record as a Room row and as a Parcelable, and works out the BMI from
 * the two stored values on each call instead of storing it. Room builds rows through the
 * no-argument constructor and the setters, and the two-value constructor is marked @Ignore so Room
 * does not choose it. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must keep exactly the same field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One weight/BMI record (BMI_Record): weight in kg, height in cm; recordTime is the primary key.
 */
@Entity(tableName = "BMI_Record")
public class BmiRecordModel implements Parcelable {
    /**
     * Two records with the same recordTime are the same row to Room. Neither public constructor
     * sets this field, so it stays 0 until setRecordTime is called.
     */
    @PrimaryKey
    private long recordTime;

    private long dataChangesTime;

    private long idByInsertTime;

    private float weight;

    private float height;

    private boolean isDeleted;

    private String otherText;

    private String userTag;

    public BmiRecordModel() {
    }

    @Ignore
    public BmiRecordModel(float weight, float height) {
        this.weight = weight;
        this.height = height;
    }

    /**
     * Weight in kg over the square of the height in metres (height is kept in cm); 0 while no
     * height is set.
     */
    public float getBmi() {
        // This guard stops a division by zero, which would give Infinity or NaN, and it also
        // covers a negative height. For example, 70 kg at 175 cm gives 1.75 m, and 70 / (1.75 ×
        // 1.75) = 70 / 3.0625 ≈ 22.86.
        if (height <= 0) {
            return 0f;
        }
        float meters = height / 100f;
        return weight / (meters * meters);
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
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
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        // The flag is written as a single byte, 1 or 0. The Parcel constructor reads any non-zero
        // byte back as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: three longs, two floats, the flag
     * byte, then the two strings, either of which may be null.
     */
    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * The Parcelable contract requires this field, and the platform finds it by the name CREATOR
     * to rebuild single records and arrays of them.
     */
    public static final Parcelable.Creator<BmiRecordModel> CREATOR = new Parcelable.Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };

}
