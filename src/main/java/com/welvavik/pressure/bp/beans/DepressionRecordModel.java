/*
 * Holds two separate scores together with the time this object was created, and passes them
 * between components as a Parcelable. No total is stored, and there is no Room mapping.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The two sub-scores of a depression test taken now.
 */
public class DepressionRecordModel implements Parcelable {
    private int cognitiveScore;

    private int somaticScore;

    private long dataChangesTime;

    /**
     * Takes dataChangesTime from the current clock, so it marks when this object was built.
     */
    public DepressionRecordModel(int cognitiveScore, int somaticScore) {
        this.cognitiveScore = cognitiveScore;
        this.somaticScore = somaticScore;
        this.dataChangesTime = System.currentTimeMillis();
    }

    public int getCognitiveScore() {
        return cognitiveScore;
    }

    public void setCognitiveScore(int cognitiveScore) {
        this.cognitiveScore = cognitiveScore;
    }

    public int getSomaticScore() {
        return somaticScore;
    }

    public void setSomaticScore(int somaticScore) {
        this.somaticScore = somaticScore;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the cognitive score, then the somatic score, then the time. Because both scores are
     * ints, reading them in the wrong order would swap them without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cognitiveScore);
        dest.writeInt(this.somaticScore);
        dest.writeLong(this.dataChangesTime);
    }

    /**
     * Restores the time stored in the Parcel instead of taking the clock again, so the copy keeps
     * the original timestamp.
     */
    protected DepressionRecordModel(Parcel in) {
        this.cognitiveScore = in.readInt();
        this.somaticScore = in.readInt();
        this.dataChangesTime = in.readLong();
    }

    public static final Parcelable.Creator<DepressionRecordModel> CREATOR = new Parcelable.Creator<DepressionRecordModel>() {
        @Override
        public DepressionRecordModel createFromParcel(Parcel source) {
            return new DepressionRecordModel(source);
        }

        @Override
        public DepressionRecordModel[] newArray(int size) {
            return new DepressionRecordModel[size];
        }
    };

}
