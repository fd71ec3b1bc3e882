package com.welvavik.pressure.bp.beans;

/**
 * A sleep sound: its code, cover and mp3 address; type is its category (SleepSoundsType).
 */
public class SleepSoundsModel {
    private String resCode; // the sound's code, used as a key (favorites, mixes, asset names)

    private String cover;

    private String mp3Url;

    private int resType;

    private int type;

    private boolean isNew;

    private boolean isPro;

    public SleepSoundsModel(int resCode, String cover, String mp3Url, int resType, int type, boolean isNew, boolean isPro) {
        this.resCode = String.valueOf(resCode);
        this.cover = cover;
        this.mp3Url = mp3Url;
        this.resType = resType;
        this.type = type;
        this.isNew = isNew;
        this.isPro = isPro;
    }

    public SleepSoundsModel(int resCode, String cover, String mp3Url, int resType) {
        this(resCode, cover, mp3Url, resType, -1, false, false);
    }

    public SleepSoundsModel(int resCode, String cover, String mp3Url, int resType, @SleepSoundsType int type) {
        this(resCode, cover, mp3Url, resType, type, false, false);
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean New) {
        this.isNew = New;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean Pro) {
        this.isPro = Pro;
    }

    /**
     * Resource kind 2 is a sound fetched from its mp3 address; the others ship with the app.
     */
    public boolean isOnlineRes() {
        return resType == 2;
    }

}
