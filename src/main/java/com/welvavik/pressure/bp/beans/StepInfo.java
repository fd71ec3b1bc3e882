/*
 * A Room entity for one step record, keyed by stepId, that stores a date string, a seconds value
 * and a step count, and is also Parcelable. Room uses the no-argument constructor and the getters
 * and setters. Parcel reads and writes must keep the order stepId, date, seconds, steps.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;

@Entity(tableName = "StepInfo")
public class StepInfo implements Parcelable {
    public static final String TABLE_NAME= StringDecryptor.decrypt("","");
    @PrimaryKey
    private long stepId;
    private String date;
    private long seconds;
    private int steps;

    public StepInfo() {
    }

    public String getDate() {
        return date;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getStepId() {
        return stepId;
    }

    public int getSteps() {
        return steps;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.stepId);
        // date may be null, and writeString/readString carry a null through the parcel.
        dest.writeString(this.date);
        dest.writeLong(this.seconds);
        dest.writeInt(this.steps);
    }

    protected StepInfo(Parcel in) {
        this.stepId = in.readLong();
        this.date = in.readString();
        this.seconds = in.readLong();
        this.steps = in.readInt();
    }

    /**
     * Overwrites this instance in place, with the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source){
        this.stepId = source.readLong();
        this.date = source.readString();
        this.seconds = source.readLong();
        this.steps = source.readInt();
    }

    public static final Parcelable.Creator<StepInfo> CREATOR = new Parcelable.Creator<StepInfo>() {
        @Override
        public StepInfo createFromParcel(Parcel source) {
            return new StepInfo(source);
        }

        @Override
        public StepInfo[] newArray(int size) {
            return new StepInfo[size];
        }
    };
}
