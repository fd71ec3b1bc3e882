package com.welvavik.pressure.bp.beans;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One night of sleep recording (tb_section). section_mark is -1 while the section is unmarked.
 * The @Ignore fields are filled at run time from the section's samples and are not stored.
 */
@Entity(tableName = "tb_section")
public class SectionModel {
    @PrimaryKey
    @ColumnInfo(name = "section_id")
    public Long sectionId;

    @ColumnInfo(name = "section_date")
    public long sectionStartDate;

    public Long sectionEndDate;

    @ColumnInfo(name = "section_mark")
    public long sectionMark;

    public Long startSampleId;

    public Long endSampleId;

    public String sectionFactors;

    public String sectionCustomFactors;

    public Float baseDb;

    public Long sectionRatings;

    public String volumeJson;

    public Long appVcode;

    public Long durationGoal;

    public Long fallAsleepDuration;

    public Long sectionScore;

    public Float newScore;

    public Integer pushed;

    public Integer deleted;

    public Float serviceTime;

    public Float serviceEndTime;

    public String factorProportion;

    public Integer feedback;

    public Float percent;

    public String snoringJson;

    public Float snoringTime;

    public Integer stayUp;

    public Integer relyBed;

    public Float maxSnoring;

    public Float avgSnoring;

    public String textNote;

    @Ignore
    public List<SampleModel> samples;

    @Ignore
    public List<SleepVolume> volumes;

    @Ignore
    public int awakeCount;

    @Ignore
    public int deepCount;

    @Ignore
    public int lightCount;

    @Ignore
    public int emptyCount;

    @Ignore
    public int totalCount;

    public SectionModel() {
    }

    /**
     * Length of the section in seconds; 0 while the section has no end yet.
     */
    public long getDuration() {
        if (sectionEndDate == null) {
            return 0L;
        }
        return (sectionEndDate - sectionStartDate) / 1000;
    }
}
