/*
 * Groups a string-resource name with a list of sounds and a list of volumes. The constructor and
 * setters keep the given list objects themselves, so later changes a caller makes to those lists
 * show through the getters. The two lists are held as given, and their lengths are never compared.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.StringRes;
import java.util.ArrayList;

/**
 * A ready-made mix of sleep sounds with their volumes.
 */
public class SleepSoundsMixModel {
    private int modelName;

    private ArrayList<SleepSoundsModel> modelList;

    private ArrayList<Integer> volumeList;

    public SleepSoundsMixModel(@StringRes int modelName, ArrayList<SleepSoundsModel> modelList, ArrayList<Integer> volumeList) {
        this.modelName = modelName;
        this.modelList = modelList;
        this.volumeList = volumeList;
    }

    public int getModelName() {
        return modelName;
    }

    public void setModelName(int modelName) {
        this.modelName = modelName;
    }

    public ArrayList<SleepSoundsModel> getModelList() {
        return modelList;
    }

    public void setModelList(ArrayList<SleepSoundsModel> modelList) {
        this.modelList = modelList;
    }

    public ArrayList<Integer> getVolumeList() {
        return volumeList;
    }

    public void setVolumeList(ArrayList<Integer> volumeList) {
        this.volumeList = volumeList;
    }

}
