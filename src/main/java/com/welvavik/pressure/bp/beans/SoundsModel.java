/*
 * Holds a relaxing sound's title and mp3 address as strings, plus description, icon and background
 * resource ids. It is Parcelable so it can be passed between Android components. The parcel layout
 * is a string, three ints, then a string, in field order. The writer and the Parcel constructor
 * must stay in step, and CREATOR calls that constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A relaxing sound of the info section: texts, art and mp3 address.
 */
public class SoundsModel implements Parcelable {
    private String title;

    private int desc;

    private int iconId;

    private int bgId;

    private String mp3Url;

    public SoundsModel(String title, @StringRes int desc, @DrawableRes int iconId, @DrawableRes int bgId, String mp3Url) {
        this.title = title;
        this.desc = desc;
        this.iconId = iconId;
        this.bgId = bgId;
        this.mp3Url = mp3Url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDesc() {
        return desc;
    }

    public void setDesc(int desc) {
        this.desc = desc;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing title or mp3 address comes back as null instead
        // of failing.
        dest.writeString(this.title);
        dest.writeInt(this.desc);
        dest.writeInt(this.iconId);
        dest.writeInt(this.bgId);
        dest.writeString(this.mp3Url);
    }

    /**
     * Mirrors writeToParcel read for read; any new field needs a matching write and read at the
     * same position.
     */
    protected SoundsModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readInt();
        this.iconId = in.readInt();
        this.bgId = in.readInt();
        this.mp3Url = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding a SoundsModel; newArray only allocates the
     * array.
     */
    public static final Parcelable.Creator<SoundsModel> CREATOR = new Parcelable.Creator<SoundsModel>() {
        @Override
        public SoundsModel createFromParcel(Parcel source) {
            return new SoundsModel(source);
        }

        @Override
        public SoundsModel[] newArray(int size) {
            return new SoundsModel[size];
        }
    };

}
