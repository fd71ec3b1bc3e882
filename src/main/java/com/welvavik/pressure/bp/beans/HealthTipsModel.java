/*
 * Describes one tips page by resource ids: a title string, three drawables for card, banner and
 * background, and parallel per-item data for the sub-items. The per-item data is one int array of
 * drawable ids plus two array resources for titles and descriptions. Values are stored exactly as
 * passed, and no lengths or ids are validated.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A health tips page: title, covers and the sub-items.
 */
public class HealthTipsModel {
    private int tipsType;

    private int tipsTitle;

    private int cardCover;

    private int bannerCover;

    private int coverBg;

    /**
     * Holds one drawable id per sub-item. The array is kept by reference, so later writes to the
     * caller's array show up through getSubCoverArr.
     */
    private int[] subCoverArr;

    /**
     * Array resource for the sub-item titles. Nothing checks that its item count matches
     * subCoverArr or subDescArr.
     */
    private int subTitleArr;

    private int subDescArr;

    /**
     * Every argument except subCoverArr carries a resource-kind annotation. subCoverArr is a plain
     * int array, so lint cannot check that its elements are drawables.
     */
    public HealthTipsModel(@HealthTipsType int tipsType, @StringRes int tipsTitle, @DrawableRes int cardCover, @DrawableRes int bannerCover, @DrawableRes int coverBg, int[] subCoverArr, @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.tipsType = tipsType;
        this.tipsTitle = tipsTitle;
        this.cardCover = cardCover;
        this.bannerCover = bannerCover;
        this.coverBg = coverBg;
        this.subCoverArr = subCoverArr;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    public int getTipsType() {
        return tipsType;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public int getTipsTitle() {
        return tipsTitle;
    }

    public void setTipsTitle(int tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public int getCardCover() {
        return cardCover;
    }

    public void setCardCover(int cardCover) {
        this.cardCover = cardCover;
    }

    public int getBannerCover() {
        return bannerCover;
    }

    public void setBannerCover(int bannerCover) {
        this.bannerCover = bannerCover;
    }

    public int getCoverBg() {
        return coverBg;
    }

    public void setCoverBg(int coverBg) {
        this.coverBg = coverBg;
    }

    public int[] getSubCoverArr() {
        return subCoverArr;
    }

    public void setSubCoverArr(int[] subCoverArr) {
        this.subCoverArr = subCoverArr;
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

}
