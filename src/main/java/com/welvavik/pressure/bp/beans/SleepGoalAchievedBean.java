/*
 * Carries one night's record as a timestamp plus the slept minutes and the goal minutes, all zero
 * after the empty constructor until set; nothing here compares the two minute counts, so whether
 * the goal was really reached depends on whoever fills the bean.
 */
package com.welvavik.pressure.bp.beans;

/**
 * A night whose sleep reached the sleep goal.
 */
public class SleepGoalAchievedBean {
    private long timestamp;

    private int sleepDurationMinutes;

    private int sleepGoalMinutes;

    public SleepGoalAchievedBean() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSleepDurationMinutes() {
        return sleepDurationMinutes;
    }

    public void setSleepDurationMinutes(int sleepDurationMinutes) {
        this.sleepDurationMinutes = sleepDurationMinutes;
    }

    public int getSleepGoalMinutes() {
        return sleepGoalMinutes;
    }

    public void setSleepGoalMinutes(int sleepGoalMinutes) {
        this.sleepGoalMinutes = sleepGoalMinutes;
    }

}
