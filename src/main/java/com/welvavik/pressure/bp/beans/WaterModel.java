/*
 * A Room entity for one water-intake record, keyed by recordTime, that stores the cup volume and
 * the time of the last change, and is also Parcelable. getDataChangesTime falls back to recordTime
 * when no change time is set. emptyWater builds a placeholder that carries only a record time.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;

@Entity(tableName = "Water_Record")
public class WaterModel implements Parcelable {
    @Ignore
    public static final transient String TABLE_NAME= StringDecryptor.decrypt("","");
    /**
     * Used as the primary key, so two records with the same time collide.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;

    private float cupVol;

    public float getCupVol() {
        return cupVol;
    }

    public long getDataChangesTime() {
        // 0 means unset: with recordTime 1000 and dataChangesTime 0 this returns 1000, and with
        // dataChangesTime 1500 it returns 1500.
        return dataChangesTime == 0 ? recordTime : dataChangesTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * cupVol and dataChangesTime stay 0, so getDataChangesTime on the result returns last.
     */
    public static WaterModel emptyWater(long last) {
        WaterModel waterModel = new WaterModel();
        waterModel.setRecordTime(last);
        return waterModel;
    }

    public WaterModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw dataChangesTime is written, so a 0 survives the round trip and the fallback
        // still applies after reading.
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeFloat(this.cupVol);
    }

    protected WaterModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.cupVol = in.readFloat();
    }

    /**
     * Overwrites this instance in place, in the same order the Parcel constructor reads.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.cupVol = source.readFloat();
    }

    public static final Parcelable.Creator<WaterModel> CREATOR = new Parcelable.Creator<WaterModel>() {
        @Override
        public WaterModel createFromParcel(Parcel source) {
            return new WaterModel(source);
        }

        @Override
        public WaterModel[] newArray(int size) {
            return new WaterModel[size];
        }
    };
}
