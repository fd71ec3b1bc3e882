/*
 * A mutable value that holds a volume reading with a baseline decibel level, a count, a state code
 * and a flag, and can be passed between Android components as a Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel must all use the same field order: acc, then baseDb,
 * count, stateValue and volume. CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SleepVolume implements Parcelable {
    private int stateValue = 0;
    public boolean acc;
    /**
     * baseDb starts at 25 unless a constructor or setter changes it, and volume starts at 0.
     */
    private float baseDb = 25.0f, volume;
    public int count = 5;

    public float getBaseDb() {
        return baseDb;
    }

    public int getCount() {
        return count;
    }

    public int getStateValue() {
        return stateValue;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isAcc() {
        return acc;
    }

    public void setAcc(boolean acc) {
        this.acc = acc;
    }

    public void setBaseDb(float baseDb) {
        this.baseDb = baseDb;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public SleepVolume() {
    }

    public SleepVolume(float vol, int state) {
        this.stateValue = state;
        this.volume = vol;
        baseDb = 25.0f;
        count = 5;
    }

    /**
     * A count above 5 is clamped to 5, so 8 becomes 5, while 3, 0 or a negative value is kept as
     * given; setCount does not clamp at all.
     */
    public SleepVolume(float volume, int count, int stateValue) {
        baseDb = 25.0f;
        if (count > 5) {
            this.count = 5;
        } else {
            this.count = count;
        }
        this.stateValue = stateValue;
        this.volume = volume;
    }

    /**
     * stateValue is forced to 0 here, and count gets the same clamp to at most 5.
     */
    public SleepVolume(float volume, float baseDb, boolean acc, int count) {
        stateValue = 0;
        this.acc = acc;
        this.baseDb = baseDb;
        if (count > 5)
            this.count = 5;
        else this.count = count;
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true; on reading, any nonzero byte means true.
        dest.writeByte(this.acc ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.baseDb);
        dest.writeInt(this.count);
        dest.writeInt(this.stateValue);
        dest.writeFloat(this.volume);
    }

    protected SleepVolume(Parcel in) {
        this.acc = in.readByte() != 0;
        this.baseDb = in.readFloat();
        this.count = in.readInt();
        this.stateValue = in.readInt();
        this.volume = in.readFloat();
    }

    /**
     * Overwrites every field of an existing instance, reading in the same order writeToParcel
     * wrote.
     */
    public void readFromParcel(Parcel source) {
        this.acc = source.readByte() != 0;
        this.baseDb = source.readFloat();
        this.count = source.readInt();
        this.stateValue = source.readInt();
        this.volume = source.readFloat();
    }

    public static final Parcelable.Creator<SleepVolume> CREATOR = new Parcelable.Creator<SleepVolume>() {
        @Override
        public SleepVolume createFromParcel(Parcel source) {
            return new SleepVolume(source);
        }

        @Override
        public SleepVolume[] newArray(int size) {
            return new SleepVolume[size];
        }
    };
}
