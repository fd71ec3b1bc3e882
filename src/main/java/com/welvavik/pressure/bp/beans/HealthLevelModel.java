/*
 * Holds, for one level of one health metric, the Android resource ids a screen needs to show that
 * level: a colour, three strings and two array resources for the advice. Every value comes in
 * through the constructor and goes out through plain getters and setters. Nothing is computed or
 * checked, so each id must name a resource of the right kind by the time a view resolves it.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * A level of one health metric with its colour, texts and advice arrays.
 */
public class HealthLevelModel {
    /**
     * Metric this level belongs to. It is an unannotated int, so any value is accepted.
     */
    private int type;

    /**
     * Position of the level within its metric, stored as given with no range check.
     */
    private int healthLevel;

    private int levelColor;

    private int levelText;

    private int rangeText;

    private int descText;

    /**
     * Nothing here checks that this array and adviceDescArr have the same length. Code that reads
     * them side by side must keep their items matched.
     */
    private int adviceTitleArr;

    private int adviceDescArr;

    /**
     * The colour, string and array arguments are annotated so lint can check the kind of resource
     * passed. The setters take plain ints without those annotations, so values set later get no
     * such check.
     */
    public HealthLevelModel(int type, int healthLevel, @ColorRes int levelColor, @StringRes int levelText, @StringRes int rangeText, @StringRes int descText, @ArrayRes int adviceTitleArr, @ArrayRes int adviceDescArr) {
        this.type = type;
        this.healthLevel = healthLevel;
        this.levelColor = levelColor;
        this.levelText = levelText;
        this.rangeText = rangeText;
        this.descText = descText;
        this.adviceTitleArr = adviceTitleArr;
        this.adviceDescArr = adviceDescArr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHealthLevel() {
        return healthLevel;
    }

    public void setHealthLevel(int healthLevel) {
        this.healthLevel = healthLevel;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    public int getLevelText() {
        return levelText;
    }

    public void setLevelText(int levelText) {
        this.levelText = levelText;
    }

    public int getRangeText() {
        return rangeText;
    }

    public void setRangeText(int rangeText) {
        this.rangeText = rangeText;
    }

    public int getDescText() {
        return descText;
    }

    public void setDescText(int descText) {
        this.descText = descText;
    }

    public int getAdviceTitleArr() {
        return adviceTitleArr;
    }

    public void setAdviceTitleArr(int adviceTitleArr) {
        this.adviceTitleArr = adviceTitleArr;
    }

    public int getAdviceDescArr() {
        return adviceDescArr;
    }

    public void setAdviceDescArr(int adviceDescArr) {
        this.adviceDescArr = adviceDescArr;
    }

}
