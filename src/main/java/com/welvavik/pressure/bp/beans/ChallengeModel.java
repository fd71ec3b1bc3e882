/*
 * Holds one row of the daily-challenge table, either a template or a started instance, told apart
 * by isInstance. It is not Parcelable and has no logic beyond its accessors, so whatever reads or
 * writes the rows decides how templates turn into instances.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.ArrayList;
import java.util.List;

/**
 * A daily challenge (daily_challenge): template rows have isInstance = false, started
 * challenges are instance rows of a challengeType; dates (JSON) are the days done.
 */
@Entity(tableName = "daily_challenge")
public class ChallengeModel {
    @PrimaryKey
    private long challengeId;

    private int challengeType;

    private boolean isInstance;

    private boolean isGoing;

    private String challengeName;

    private String challengeDesc;

    private long startTime;

    private long endTime;

    /**
     * Null until setDates is called with a list, and Room cannot store an ArrayList column without
     * a type converter.
     */
    private ArrayList<Long> dates;

    public ChallengeModel() {
    }

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void setInstance(boolean Instance) {
        this.isInstance = Instance;
    }

    public boolean isGoing() {
        return isGoing;
    }

    public void setGoing(boolean Going) {
        this.isGoing = Going;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changing the returned list changes this
     * model.
     */
    public ArrayList<Long> getDates() {
        return dates;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this model, and a null argument leaves the field null.
     */
    public void setDates(List<Long> dates) {
        this.dates = dates == null ? null : new ArrayList<>(dates);
    }

}
