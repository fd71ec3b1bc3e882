/*
 * Carries what a result screen needs for one level of one test: the test and the level, a colour,
 * a level label, and an icon plus text for the description and for the advice. Values are set once
 * through the constructor and exposed through plain getters and setters, with no checks on range
 * or resource kind.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * The result level of a main (anxiety/depression) test with its texts.
 */
public class MainTestResultModel {
    /**
     * Identifies which test this result belongs to. It is stored as given.
     */
    private int testType;

    /**
     * Level within that test, an unchecked int.
     */
    private int level;

    private int levelColor;

    private int levelText;

    /**
     * Unlike the string and colour arguments, this id and adviceIcon carry no resource annotation,
     * so lint does not check what kind of resource they name.
     */
    private int descIcon;

    private int descText;

    private int adviceIcon;

    private int adviceDesc;

    /**
     * The arguments are positional ints, so swapping two of the same type still compiles. For
     * example, exchanging descText and adviceDesc would show the advice text in the description
     * slot.
     */
    public MainTestResultModel(int testType, int level, @ColorRes int levelColor, @StringRes int levelText, int descIcon, @StringRes int descText, int adviceIcon, @StringRes int adviceDesc) {
        this.testType = testType;
        this.level = level;
        this.levelColor = levelColor;
        this.levelText = levelText;
        this.descIcon = descIcon;
        this.descText = descText;
        this.adviceIcon = adviceIcon;
        this.adviceDesc = adviceDesc;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public int getDescIcon() {
        return descIcon;
    }

    public void setDescIcon(int descIcon) {
        this.descIcon = descIcon;
    }

    public int getDescText() {
        return descText;
    }

    public void setDescText(int descText) {
        this.descText = descText;
    }

    public int getAdviceIcon() {
        return adviceIcon;
    }

    public void setAdviceIcon(int adviceIcon) {
        this.adviceIcon = adviceIcon;
    }

    public int getAdviceDesc() {
        return adviceDesc;
    }

    public void setAdviceDesc(int adviceDesc) {
        this.adviceDesc = adviceDesc;
    }

}
