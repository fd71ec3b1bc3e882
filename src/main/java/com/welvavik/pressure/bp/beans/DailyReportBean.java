/*
 * Gathers one day's timestamp, score, selection flag and sections. Sections can be set as a whole
 * list or added one at a time.
 */
package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;

/**
 * The sleep report of one day: the sections recorded that day and its score.
 */
public class DailyReportBean {
    private long timestamp;

    private int score;

    private boolean selected;

    /**
     * Null until setSectionModels or addSectionModel provides a list, so getSectionModels can
     * return null.
     */
    private ArrayList<SectionModel> sectionModels;

    public DailyReportBean() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<SectionModel> getSectionModels() {
        return sectionModels;
    }

    public void setSectionModels(ArrayList<SectionModel> sectionModels) {
        this.sectionModels = sectionModels;
    }

    /**
     * Creates the list on first use so that adding works on a new bean. If setSectionModels
     * supplied the list, items are added to that same list, which the caller still holds, and
     * duplicates are kept.
     */
    public void addSectionModel(SectionModel sectionModel) {
        if (sectionModels == null) {
            sectionModels = new ArrayList<>();
        }
        sectionModels.add(sectionModel);
    }

}
