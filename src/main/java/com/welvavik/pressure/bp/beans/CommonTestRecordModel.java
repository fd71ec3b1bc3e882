/*
 * Holds one test score together with the time this object was created, and carries it between
 * components as a Parcelable. It has no Room annotations, so it is not a table row by itself.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The score of one common test taken now.
 */
public class CommonTestRecordModel implements Parcelable {
    private int testType;

    private int score;

    private long dataChangesTime;

    /**
     * Sets dataChangesTime from the current clock, so the time records when this object was built.
     * After that, only setDataChangesTime or the Parcel constructor can give it another value.
     */
    public CommonTestRecordModel(@HealthTestType int testType, int score) {
        this.testType = testType;
        this.score = score;
        this.dataChangesTime = System.currentTimeMillis();
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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
     * Writes the type, then the score, then the time. The Parcel constructor must read in the same
     * int, int, long order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.testType);
        dest.writeInt(this.score);
        dest.writeLong(this.dataChangesTime);
    }

    /**
     * Keeps the time from the Parcel instead of taking a new one, so a score passed between
     * screens keeps its original timestamp.
     */
    protected CommonTestRecordModel(Parcel in) {
        this.testType = in.readInt();
        this.score = in.readInt();
        this.dataChangesTime = in.readLong();
    }

    public static final Parcelable.Creator<CommonTestRecordModel> CREATOR = new Parcelable.Creator<CommonTestRecordModel>() {
        @Override
        public CommonTestRecordModel createFromParcel(Parcel source) {
            return new CommonTestRecordModel(source);
        }

        @Override
        public CommonTestRecordModel[] newArray(int size) {
            return new CommonTestRecordModel[size];
        }
    };

}
