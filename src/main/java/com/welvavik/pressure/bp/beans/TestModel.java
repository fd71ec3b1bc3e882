/*
 * Describes one health test through its group and test ids, title and intro string ids, cover
 * drawable id, question count, duration and total score. The constructor sets every field at once,
 * and the setters let any of them change later. No field is validated, so ranges rely on whoever
 * builds the model.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A health test: group, id, texts, question count and duration in minutes.
 */
public class TestModel {
    private int testGroup;

    private int testId;

    private int testTitle;

    private int coverResId;

    private int questionCount;

    private int duration;

    private int testIntro;

    /**
     * totalScore is stored as given, and nothing here relates it to questionCount.
     */
    private int totalScore;

    /**
     * Arguments are stored in the order the constructor lists them, which differs from the order
     * of the getters' use in the texts. Keep the ids and counts aligned with their parameters,
     * since several are plain ints and a swap would still compile.
     */
    public TestModel(@HealthTestGroup int testGroup, @HealthTestType int testId, @StringRes int testTitle, @DrawableRes int coverResId, int questionCount, int duration, @StringRes int testIntro, int totalScore) {
        this.testGroup = testGroup;
        this.testId = testId;
        this.testTitle = testTitle;
        this.coverResId = coverResId;
        this.questionCount = questionCount;
        this.duration = duration;
        this.testIntro = testIntro;
        this.totalScore = totalScore;
    }

    public int getTestGroup() {
        return testGroup;
    }

    public void setTestGroup(int testGroup) {
        this.testGroup = testGroup;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getTestTitle() {
        return testTitle;
    }

    public void setTestTitle(int testTitle) {
        this.testTitle = testTitle;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTestIntro() {
        return testIntro;
    }

    public void setTestIntro(int testIntro) {
        this.testIntro = testIntro;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

}
