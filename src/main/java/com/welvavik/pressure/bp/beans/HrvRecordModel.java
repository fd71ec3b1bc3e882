/*
 * Room entity for one HRV reading that keeps the raw RR series together with the metrics derived
 * from it. It is also Parcelable so a reading can move between screens. No metric is computed
 * here: each float is stored as set. Room fills instances through the no-argument constructor and
 * the setters. The Parcel round trip depends on writeToParcel and the Parcel constructor following
 * one fixed field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One HRV measurement (HRV_Record): the RR intervals (stored as JSON) and the metrics computed from them.
 */
@Entity(tableName = "HRV_Record")
public class HrvRecordModel implements Parcelable {
    /**
     * Key of the row, so one recordTime holds at most one measurement.
     */
    @PrimaryKey
    private long recordTime;

    private long dataChangesTime;

    private long idByInsertTime;

    /**
     * Room has no built-in column type for float[], so a type converter must be registered for
     * this field. Its values are passed on unchanged.
     */
    private float[] rrdata;

    /**
     * The derived values from here to meanrr have no range checks. Because 0 is both their default
     * and a possible result, a zero cannot tell a metric that was never set from one computed as
     * zero.
     */
    private int pulse;

    private float quality;

    private float stress;

    private float energy;

    private float health;

    private float sdnn;

    private float rmssd;

    private float amo;

    private float pnn50;

    private float medsd;

    private float meanrr;

    /**
     * Soft-delete flag. It is written to the parcel as one byte, 1 or 0.
     */
    private boolean isDeleted;

    private String otherText;

    private String userTag;

    /**
     * Apart from the Parcel constructor, this is the only constructor. Room therefore uses it and
     * sets every column through its setter, and each metric stays 0 until its setter runs.
     */
    public HrvRecordModel() {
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

    public float[] getRrdata() {
        return rrdata;
    }

    public void setRrdata(float[] rrdata) {
        this.rrdata = rrdata;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public float getStress() {
        return stress;
    }

    public void setStress(float stress) {
        this.stress = stress;
    }

    public float getEnergy() {
        return energy;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getSdnn() {
        return sdnn;
    }

    public void setSdnn(float sdnn) {
        this.sdnn = sdnn;
    }

    public float getRmssd() {
        return rmssd;
    }

    public void setRmssd(float rmssd) {
        this.rmssd = rmssd;
    }

    public float getAmo() {
        return amo;
    }

    public void setAmo(float amo) {
        this.amo = amo;
    }

    public float getPnn50() {
        return pnn50;
    }

    public void setPnn50(float pnn50) {
        this.pnn50 = pnn50;
    }

    public float getMedsd() {
        return medsd;
    }

    public void setMedsd(float medsd) {
        this.medsd = medsd;
    }

    public float getMeanrr() {
        return meanrr;
    }

    public void setMeanrr(float meanrr) {
        this.meanrr = meanrr;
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
        // writeFloatArray writes a length of -1 for a null array, and createFloatArray turns that
        // back into null. A reading with no RR data therefore round-trips as null rather than as
        // an empty array.
        dest.writeFloatArray(this.rrdata);
        dest.writeInt(this.pulse);
        dest.writeFloat(this.quality);
        dest.writeFloat(this.stress);
        dest.writeFloat(this.energy);
        dest.writeFloat(this.health);
        dest.writeFloat(this.sdnn);
        dest.writeFloat(this.rmssd);
        dest.writeFloat(this.amo);
        dest.writeFloat(this.pnn50);
        dest.writeFloat(this.medsd);
        dest.writeFloat(this.meanrr);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Must mirror writeToParcel field by field. Every value here is four or eight raw bytes with
     * no tags, so an inserted or reordered field shifts all later reads without raising an error.
     */
    protected HrvRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.rrdata = in.createFloatArray();
        this.pulse = in.readInt();
        this.quality = in.readFloat();
        this.stress = in.readFloat();
        this.energy = in.readFloat();
        this.health = in.readFloat();
        this.sdnn = in.readFloat();
        this.rmssd = in.readFloat();
        this.amo = in.readFloat();
        this.pnn50 = in.readFloat();
        this.medsd = in.readFloat();
        this.meanrr = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrvRecordModel> CREATOR = new Parcelable.Creator<HrvRecordModel>() {
        @Override
        public HrvRecordModel createFromParcel(Parcel source) {
            return new HrvRecordModel(source);
        }

        @Override
        public HrvRecordModel[] newArray(int size) {
            return new HrvRecordModel[size];
        }
    };

}
