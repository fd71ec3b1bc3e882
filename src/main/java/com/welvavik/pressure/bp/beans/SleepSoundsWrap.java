package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of sleep sounds as the catalog JSON lists it.
 */
public class SleepSoundsWrap {
    private int type;

    private String title;

    private List<SleepSoundsModel> list;

    public SleepSoundsWrap() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SleepSoundsModel> getList() {
        return list;
    }

    public void setList(List<SleepSoundsModel> list) {
        this.list = list;
    }

    /**
     * The mixes tab (category 4), which lists no single sounds.
     */
    public static SleepSoundsWrap getMixSoundsWrap() {
        SleepSoundsWrap wrap = new SleepSoundsWrap();
        wrap.setType(4);
        wrap.setList(new ArrayList<>());
        return wrap;
    }

}
