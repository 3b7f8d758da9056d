package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * No foreign key ties record_id to monitor_records, so deleting a record leaves these rows in
 * place.
 */
@Entity(tableName = "statistics_abnormal_count")
/**
 * this used to record the statistic of abnormal ECG waveform
 */
public class AbnormalCount {
    @PrimaryKey(autoGenerate = true)
    public Long id;

    @ColumnInfo(name = "record_id")
    public Long recordId;

    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "type")
    public Integer statType;

    /**
     * The columns are named type and count, not after the fields, so queries must use those names.
     * A dataTime of 90 means 90 minutes after the start date.
     */
    @ColumnInfo(name = "count")
    public Integer statNum;

    //this value presents the minute count from the start date
    @ColumnInfo(name = "data_time")
    public Long dataTime;

    public Integer mode;
}
