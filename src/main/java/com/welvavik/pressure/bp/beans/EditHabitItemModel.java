/*
 * Holds one habit entry of the today tracker as a Room row: resource ids for its name, description
 * and icon, a sort position, a timestamp and two flags. There is no no-argument constructor, so
 * Room has to build rows through this single constructor, whose parameter names match the fields.
 * Selection and enabling are separate flags, and each has its own setter.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A habit on the today tracker (TodayHabitItemModel table); id is the tracker id (MainFunctionID).
 */
@Entity(tableName = "TodayHabitItemModel")
public class EditHabitItemModel {
    /**
     * The primary key is the tracker id, not a generated number, so each tracker can have at most
     * one row.
     */
    @PrimaryKey
    private int id;

    private long timestamp;

    /**
     * Stores Android string resource ids, not text. The name and description are resolved from
     * resources when they are shown.
     */
    private int habitNameId;

    private int habitDescId;

    private int iconId;

    /**
     * The position in the list. Nothing here keeps it unique or without gaps.
     */
    private int sortIndex;

    private boolean isSelected;

    private boolean isEnabled;

    public EditHabitItemModel(@TodayTrackerID int id, long timestamp, @StringRes int habitNameId, @StringRes int habitDescId,
                              @DrawableRes int iconId, int sortIndex, boolean isSelected, boolean isEnabled) {
        this.id = id;
        this.timestamp = timestamp;
        this.habitNameId = habitNameId;
        this.habitDescId = habitDescId;
        this.iconId = iconId;
        this.sortIndex = sortIndex;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getHabitNameId() {
        return habitNameId;
    }

    public void setHabitNameId(int habitNameId) {
        this.habitNameId = habitNameId;
    }

    public int getHabitDescId() {
        return habitDescId;
    }

    public void setHabitDescId(int habitDescId) {
        this.habitDescId = habitDescId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * The getter is getIsSelected while its setter is setSelected, and both work on the isSelected
     * field.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Like the selection pair, this getter is getIsEnabled while its setter is setEnabled, and
     * both act on isEnabled.
     */
    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
}
