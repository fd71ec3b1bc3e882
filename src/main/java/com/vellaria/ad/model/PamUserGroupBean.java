package com.vellaria.ad.model;

public class PamUserGroupBean {
    /** [start, end) on the user value × 1000. */
    private float[] range;
    private String groupName;

    public float[] getRange() {
        return range;
    }

    public String getGroupName() {
        return groupName;
    }
}
