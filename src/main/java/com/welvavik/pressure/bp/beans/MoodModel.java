/*
 * Room entity for one mood entry, also Parcelable so it can be handed between screens. Tags live
 * in one string column and are decoded on demand. getMoodTagString builds on getMoodTagList to
 * produce a display string. An instance whose recordTime is 0 stands for a day without an entry:
 * createEmpty produces one and isEmpty detects it. The parcel methods write and read the five
 * columns in one shared order.
 */
package com.welvavik.pressure.bp.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

/**
 * A mood entry (MoodModel table) keyed by its recordTime.
 */
@Entity(tableName = "MoodModel")
public class MoodModel implements Parcelable {
    /**
     * Key of the row. The value 0 is reserved, because isEmpty treats any entry with recordTime 0
     * as a placeholder.
     */
    @PrimaryKey
    private long recordTime;

    /**
     * Meant to hold one of the TYPE_ constants below, 0 to 5. The setter does not check the value.
     */
    private int moodType;

    private String moodName;

    /**
     * Holds the tags as a JSON text that getMoodTagList decodes.
     */
    private String moodTags;

    private String moodDesc;

    @Ignore
    public static final int TYPE_GREAT = 0;
    @Ignore
    public static final int TYPE_GOOD = 1;
    @Ignore
    public static final int TYPE_OKAY = 2;
    @Ignore
    public static final int TYPE_BORED = 3;
    @Ignore
    public static final int TYPE_NOT_GREAT = 4;
    @Ignore
    public static final int TYPE_BAD = 5;

    public MoodModel() {
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public String getMoodName() {
        return moodName;
    }

    public void setMoodName(String moodName) {
        this.moodName = moodName;
    }

    public String getMoodTags() {
        return moodTags;
    }

    public void setMoodTags(String moodTags) {
        this.moodTags = moodTags;
    }

    public String getMoodDesc() {
        return moodDesc;
    }

    public void setMoodDesc(String moodDesc) {
        this.moodDesc = moodDesc;
    }

    /**
     * The tags are kept in one column as a Gson JSON array (AddMoodActivity writes them so).
     */
    public ArrayList<String> getMoodTagList() {
        // Null and "" skip parsing and end as an empty list. For example, the text
        // ["work","sleep"] yields a two-item list. The text null makes Gson return null, which the
        // last line also turns into an empty list. Text that is not valid JSON makes Gson throw.
        ArrayList<String> list = null;
        if (moodTags != null && !moodTags.isEmpty()) {
            list = new Gson().fromJson(moodTags, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // Every call parses again and returns a new list, so editing the returned list does not
        // change moodTags.
        return list == null ? new ArrayList<>() : list;
    }

    public String getMoodTagString(Context context) {
        // Joins the decoded tags with a comma and a space. For example, ["work","sleep"] gives
        // "work, sleep", and no tags gives "".
        return TextUtils.join(", ", getMoodTagList());
    }

    /**
     * An empty mood is the placeholder for a day with no entry: it has no record time.
     */
    public boolean isEmpty() {
        return recordTime == 0;
    }

    /**
     * Every field keeps its default: recordTime 0, moodType 0 (the same value as TYPE_GREAT) and
     * null strings. Check isEmpty before reading the mood type.
     */
    public static MoodModel createEmpty() {
        return new MoodModel();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeInt(this.moodType);
        dest.writeString(this.moodName);
        dest.writeString(this.moodTags);
        dest.writeString(this.moodDesc);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: long, int, then three strings.
     */
    protected MoodModel(Parcel in) {
        this.recordTime = in.readLong();
        this.moodType = in.readInt();
        this.moodName = in.readString();
        this.moodTags = in.readString();
        this.moodDesc = in.readString();
    }

    public static final Parcelable.Creator<MoodModel> CREATOR = new Parcelable.Creator<MoodModel>() {
        @Override
        public MoodModel createFromParcel(Parcel source) {
            return new MoodModel(source);
        }

        @Override
        public MoodModel[] newArray(int size) {
            return new MoodModel[size];
        }
    };

}
