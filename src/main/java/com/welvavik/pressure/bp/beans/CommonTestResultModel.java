/*
 * A plain holder of three strings, filled through its no-argument constructor and setters, with no
 * checks and no parsing.
 */
package com.welvavik.pressure.bp.beans;

/**
 * One result band of a common test as the test JSON lists it.
 */
public class CommonTestResultModel {
    /**
     * Kept as the text it was given, and nothing here turns it into numbers or compares a score
     * against it.
     */
    private String scoreRange;

    private String resultLevel;

    private String advice;

    public CommonTestResultModel() {
    }

    public String getScoreRange() {
        return scoreRange;
    }

    public void setScoreRange(String scoreRange) {
        this.scoreRange = scoreRange;
    }

    public String getResultLevel() {
        return resultLevel;
    }

    public void setResultLevel(String resultLevel) {
        this.resultLevel = resultLevel;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

}
