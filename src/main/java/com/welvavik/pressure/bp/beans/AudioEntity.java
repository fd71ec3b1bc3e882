/*
 * Describes one saved audio recording as a Room row in tb_mp3, with file name, size, location,
 * timing, loudness figures and play statistics. Room uses the full constructor, which takes every
 * column including the generated id. The shorter, ignored constructor builds a new row before
 * insert: it leaves the id null so the database assigns it, and starts the click count at zero.
 * All numeric columns are boxed types, so any of them can be null, and callers that unbox them
 * need a value first.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "tb_mp3")
public class AudioEntity {


    @Ignore
    public static final String TABLE = StringDecryptor.decrypt("","");


    /**
     * Leaves mp3Id, fileUrl and favorite null. The primitive arguments are boxed on assignment, so
     * every other numeric column gets a non-null value here.
     */
    @Ignore
    public AudioEntity(@NonNull String fileName, long fileSize, long createDate, long totalDur,
                       long avgDb, long hourZone, float diff, String realTimeNoise,long sectionId, int labelIndex) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.createDate = createDate;
        this.totalDur = totalDur;
        this.avgDb = avgDb;
        this.hourZone = hourZone;
        this.diff = diff;
        this.realTimeNoise = realTimeNoise;
        this.sectionId = sectionId;
        this.labelIndex = labelIndex;
        this.clickCount = 0L;
    }

    /**
     * Takes all fourteen columns. A null argument overrides the field defaults below; for example,
     * a null labelIndex stays null rather than 0.
     */
    public AudioEntity(Long mp3Id, @NonNull String fileName, Long createDate, Long totalDur,
                       Long avgDb, Long fileSize, String fileUrl, Long hourZone, Boolean favorite,
                       Long clickCount, Integer labelIndex, Float diff, String realTimeNoise,Long sectionId) {
        this.mp3Id = mp3Id;
        this.fileName = fileName;
        this.createDate = createDate;
        this.totalDur = totalDur;
        this.avgDb = avgDb;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.hourZone = hourZone;
        this.favorite = favorite;
        this.clickCount = clickCount;
        this.labelIndex = labelIndex;
        this.diff = diff;
        this.realTimeNoise = realTimeNoise;
        this.sectionId = sectionId;
    }

    /**
     * Stored in column _id. With autoGenerate on a Long, a null id on insert lets SQLite assign
     * the next rowid.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private Long mp3Id;

    /**
     * Initialised to an empty string, which both constructors then overwrite with their argument.
     */
    @ColumnInfo(name ="file_name")
    @NotNull
    private String fileName = "";

    @ColumnInfo(name ="create_date")
    private Long createDate; // 录音创建日期

    @ColumnInfo(name ="total_dur")
    private Long totalDur; // 总时长

    @ColumnInfo(name ="avg_db")
    private Long avgDb; // 总声音均值

    @ColumnInfo(name ="file_size")
    private Long fileSize; //文件大小

    @ColumnInfo(name ="file_url")
    private String fileUrl; //文件地址

    @ColumnInfo(name ="hour_zone")
    private Long hourZone; // 小时区间

    @ColumnInfo(name ="favorite")
    private Boolean favorite; // 是否收藏

    @ColumnInfo(name ="click_count")
    private Long clickCount; //播放次数

    /**
     * Starts at 0 in the field initializer, but both constructors assign it: the short one from an
     * int, the full one from an Integer that may be null.
     */
    @ColumnInfo(name ="label_index")
    private Integer labelIndex = 0; // 下标

    @ColumnInfo(name ="diff")
    private Float diff; // 波动

    /**
     * Both constructors replace this initial value with their argument.
     */
    @ColumnInfo(name ="real_time_noise")
    private String realTimeNoise = StringDecryptor.decrypt("",""); // 实时分贝

    @ColumnInfo(name ="section_id")
    private Long sectionId; // section id

    public Long getMp3Id() {
        return mp3Id;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public Long getTotalDur() {
        return totalDur;
    }

    public Long getAvgDb() {
        return avgDb;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getHourZone() {
        return hourZone;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public Long getClickCount() {
        return clickCount;
    }

    public Integer getLabelIndex() {
        return labelIndex;
    }

    public Float getDiff() {
        return diff;
    }

    public String getRealTimeNoise() {
        return realTimeNoise;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setMp3Id(Long mp3Id) {
        this.mp3Id = mp3Id;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setTotalDur(Long totalDur) {
        this.totalDur = totalDur;
    }

    public void setAvgDb(Long avgDb) {
        this.avgDb = avgDb;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setHourZone(Long hourZone) {
        this.hourZone = hourZone;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public void setLabelIndex(Integer labelIndex) {
        this.labelIndex = labelIndex;
    }

    public void setDiff(Float diff) {
        this.diff = diff;
    }

    public void setRealTimeNoise(String realTimeNoise) {
        this.realTimeNoise = realTimeNoise;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }
}
