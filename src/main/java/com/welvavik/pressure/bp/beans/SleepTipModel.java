/*
 * Holds resource ids for a tip's title, subtitle, icon, background and page-titles array, plus a
 * list of per-page text array ids. It implements Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * six ints followed by the list. CREATOR rebuilds each instance through that constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import java.util.ArrayList;
import java.util.List;

/**
 * A sleep tip: its card texts and art, the page titles array and one text array per page.
 */
public class SleepTipModel implements Parcelable {
    private int id;

    private int title;

    private int subTitle;

    private int iconCover;

    private int bgCover;

    private int tipPageTitleArr;

    private List<Integer> tipPageDesList;

    public SleepTipModel(int id, @StringRes int title, @StringRes int subTitle, @DrawableRes int iconCover, @DrawableRes int bgCover, @ArrayRes int tipPageTitleArr, List<Integer> tipPageDesList) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.iconCover = iconCover;
        this.bgCover = bgCover;
        this.tipPageTitleArr = tipPageTitleArr;
        this.tipPageDesList = tipPageDesList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(int subTitle) {
        this.subTitle = subTitle;
    }

    public int getIconCover() {
        return iconCover;
    }

    public void setIconCover(int iconCover) {
        this.iconCover = iconCover;
    }

    public int getBgCover() {
        return bgCover;
    }

    public void setBgCover(int bgCover) {
        this.bgCover = bgCover;
    }

    public int getTipPageTitleArr() {
        return tipPageTitleArr;
    }

    public void setTipPageTitleArr(int tipPageTitleArr) {
        this.tipPageTitleArr = tipPageTitleArr;
    }

    public List<Integer> getTipPageDesList() {
        return tipPageDesList;
    }

    public void setTipPageDesList(List<Integer> tipPageDesList) {
        this.tipPageDesList = tipPageDesList;
    }

    @Override
    public int describeContents() {
        // The tip writes no file descriptors, so it reports no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.title);
        dest.writeInt(this.subTitle);
        dest.writeInt(this.iconCover);
        dest.writeInt(this.bgCover);
        dest.writeInt(this.tipPageTitleArr);
        // The list goes last, after the six ints, so the reader must also read it last.
        dest.writeList(this.tipPageDesList);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Because every field is
     * an int, swapping two reads would not fail; it would silently mix up resource ids.
     */
    protected SleepTipModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readInt();
        this.subTitle = in.readInt();
        this.iconCover = in.readInt();
        this.bgCover = in.readInt();
        this.tipPageTitleArr = in.readInt();
        // readList fills a list it is handed, so a fresh ArrayList is created first; the class
        // loader is passed so the elements can be rebuilt.
        this.tipPageDesList = new ArrayList<>();
        in.readList(this.tipPageDesList, getClass().getClassLoader());
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<SleepTipModel> CREATOR = new Parcelable.Creator<SleepTipModel>() {
        @Override
        public SleepTipModel createFromParcel(Parcel source) {
            return new SleepTipModel(source);
        }

        @Override
        public SleepTipModel[] newArray(int size) {
            return new SleepTipModel[size];
        }
    };

}
