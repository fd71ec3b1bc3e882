/*
 * Mutable counter of how often a named behaviour occurred. UserValueStore saves and loads lists of
 * it as Gson JSON, so renaming a field changes the stored keys.
 */
package com.vellaria.ad.util.customuservalue;

public class BehaviorCountBean {
    private String behaviorName;
    private int behaviorTimes;

    public BehaviorCountBean() {
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public int getBehaviorTimes() {
        return behaviorTimes;
    }

    public void setBehaviorTimes(int behaviorTimes) {
        this.behaviorTimes = behaviorTimes;
    }
}
