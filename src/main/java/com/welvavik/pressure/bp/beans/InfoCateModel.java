/*
 * Parcelable description of one info category, made of an id plus resource ids for its title,
 * cover and two arrays of questions and answers. Screens build it with the public constructor and
 * can pass it in Intents. writeToParcel and the Parcel constructor handle all five ints in one
 * fixed order. Resource ids are parcelled as raw ints, so they only hold meaning for the same
 * build of the app that wrote them.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An info category: title, cover and its question/answer arrays.
 */
public class InfoCateModel implements Parcelable {
    /**
     * The only field that is not a resource id. Nothing here checks that it is unique.
     */
    private int infoId;

    private int infoTitle;

    private int infoCover;

    /**
     * The question array and the answer array are separate resources. Nothing here ensures they
     * have the same number of items.
     */
    private int subTitleArr;

    private int subDescArr;

    /**
     * The annotations let lint check the kind of each resource id. The matching setters take plain
     * ints, so they get no such check.
     */
    public InfoCateModel(int infoId, @StringRes int infoTitle, @DrawableRes int infoCover, @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.infoId = infoId;
        this.infoTitle = infoTitle;
        this.infoCover = infoCover;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(int infoTitle) {
        this.infoTitle = infoTitle;
    }

    public int getInfoCover() {
        return infoCover;
    }

    public void setInfoCover(int infoCover) {
        this.infoCover = infoCover;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public void setSubTitleArr(int subTitleArr) {
        this.subTitleArr = subTitleArr;
    }

    public int getSubDescArr() {
        return subDescArr;
    }

    public void setSubDescArr(int subDescArr) {
        this.subDescArr = subDescArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.infoId);
        dest.writeInt(this.infoTitle);
        dest.writeInt(this.infoCover);
        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
    }

    /**
     * Reads the five ints in the same order writeToParcel writes them. For example, swapping
     * infoTitle and infoCover on either side would hand a drawable id to code expecting a string.
     */
    protected InfoCateModel(Parcel in) {
        this.infoId = in.readInt();
        this.infoTitle = in.readInt();
        this.infoCover = in.readInt();
        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
    }

    public static final Parcelable.Creator<InfoCateModel> CREATOR = new Parcelable.Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel source) {
            return new InfoCateModel(source);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };

}
