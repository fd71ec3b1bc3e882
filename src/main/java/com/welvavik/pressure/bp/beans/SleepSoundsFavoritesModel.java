/*
 * Stores a favourite as one Room row keyed by its creation time in milliseconds. Room builds rows
 * through the empty constructor and the setters, while the two @Ignore constructors stamp the
 * current time and set isMix. A mix keeps its codes and volumes as two comma-joined strings
 * written in the same order. A single sound stores its code alone and leaves volumes null.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A favourite sleep sound or mix (SLEEP_SOUNDS_RECORD): codes and volumes are comma-joined lists.
 */
@Entity(tableName = "SLEEP_SOUNDS_RECORD")
public class SleepSoundsFavoritesModel {
    @PrimaryKey
    private long timestamps;

    private String codes;

    private String volumes;

    private boolean isMix;

    private String modelName;

    public SleepSoundsFavoritesModel() {
    }

    /**
     * A favourite mix: the sound codes and their volumes, each joined into one column.
     */
    @Ignore
    public SleepSoundsFavoritesModel(List<String> keys, List<Integer> vols) {
        // The primary key is the creation millisecond, so two favourites created within the same
        // millisecond share one key.
        this.timestamps = System.currentTimeMillis();
        this.codes = arrayToString(keys);
        this.volumes = arrayToString(vols);
        this.isMix = true;
    }

    /**
     * A single favourite sound, keyed by its resource code.
     */
    @Ignore
    public SleepSoundsFavoritesModel(String resCode) {
        this.timestamps = System.currentTimeMillis();
        this.codes = resCode;
        this.isMix = false;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getVolumes() {
        return volumes;
    }

    public void setVolumes(String volumes) {
        this.volumes = volumes;
    }

    public boolean isMix() {
        return isMix;
    }

    public void setMix(boolean mix) {
        this.isMix = mix;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Appends each element's string form, with a comma before every element but the first and no
     * spaces. For example, [3, 7, 12] becomes "3,7,12", and a null or empty list gives an empty
     * string.
     */
    public static String arrayToString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

}
