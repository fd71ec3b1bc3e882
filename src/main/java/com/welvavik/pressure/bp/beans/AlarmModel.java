/*
 * Stores one alarm as a Room row keyed by its creation time in milliseconds. Each row holds the
 * alarm time, a start minute, a repeat-days string, an on/off flag, a type and a tags string. Room
 * builds rows through the no-argument constructor and the setters, while the type-only constructor
 * is for new alarms. The Parcelable methods carry the same seven fields in one fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecryptor;

@Entity(tableName = "ALARM_TABLE")
public class AlarmModel implements Parcelable {

    public static final String ALARM_TABLE = StringDecryptor.decrypt("","");

    /**
     * Primary key. The type-only constructor sets it to System.currentTimeMillis(), so two alarms
     * created in the same millisecond get the same key.
     */
    @PrimaryKey
    private long recordTime;
    private long alarmTime;
    private long startMinute;
    private String repeatDays;
    private boolean isOpen;
    private int alarmType;
    private String alarmTags;



    public String getAlarmTags() {
        return alarmTags;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    /**
     * Formats alarmTime through DateUtils.formatTimestamp with a decrypted pattern; the resulting
     * text depends on that pattern and on DateUtils.
     */
    public String getAlarmTimeStr() {
        return DateUtils.formatTimestamp(alarmTime, StringDecryptor.decrypt("",""));
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }



    public long getStartMinute() {
        return startMinute;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public int getAlarmType() {
        return alarmType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTags);
    }

    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
        this.alarmTags = source.readString();
    }

    public AlarmModel() {
    }

    /**
     * Room ignores this constructor and uses the no-argument one. This one stamps recordTime and a
     * default repeatDays, leaves alarmTime and startMinute at 0 and isOpen false, and leaves
     * alarmTags null.
     */
    @Ignore
    public AlarmModel(@MainFunctionID int alarmType) {
        this.alarmType = alarmType;
        this.recordTime = System.currentTimeMillis();
        this.repeatDays = StringDecryptor.decrypt("","");
    }

    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
        this.alarmTags = in.readString();
    }

    public static final Creator<AlarmModel> CREATOR = new Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };


    /**
     * Seven strings, indexes 0 to 6, built once when the class loads.
     */
    public final static String[] WEEK = new String[]{StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")};
}
