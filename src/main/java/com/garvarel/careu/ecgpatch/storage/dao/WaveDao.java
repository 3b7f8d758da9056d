/*
 * Declares the Room queries for the `ecg_wave` table: inserting and updating Wave rows, setting
 * one row's data_state to 1, counting a record's rows, and listing a record's rows either as
 * entities or joined with `monitor_records`. All reads are returned as RxJava Singles. The nested
 * Ecg and UnSyncPercent classes receive projected columns by matching field names to SELECT
 * aliases, so renaming either side breaks the mapping.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.garvarel.careu.ecgpatch.storage.entity.Wave;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface WaveDao {
    /**
     * Insert an ECG entity into the database.
     *
     * @param wave ECG entity.
     */
    @Insert
    void insertEcgData(Wave wave);

    @Update
    void updateEcgData(Wave wave);

    /**
     * Sets data_state to 1. The count query below tallies data_state=1 as uploadedCount, and
     * getUnUploadEcg selects only data_state=0.
     */
    @Query("UPDATE ecg_wave SET data_state = 1 WHERE id=:waveId")
    void updateEcgDataById(long waveId);

    /**
     * Count the ECG items of a record: total, unsynced and uploaded.
     *
     * @return the counts for the record.
     */
    @Query("SELECT  COUNT(ecg_wave.id) as totalCount, unsynced.unsyncedCount, uploaded.uploadedCount "
            + "  FROM ecg_wave, " +
            " (SELECT COUNT(id) as unsyncedCount FROM ecg_wave WHERE synced_state=0 AND record_id=:recordId) unsynced, " +
            "(SELECT COUNT(id) as uploadedCount FROM ecg_wave WHERE data_state=1 AND record_id=:recordId) uploaded " +
            " WHERE record_id=:recordId")
    Single<UnSyncPercent> getEcgCountByRecordId(long recordId);

    @Query("SELECT * FROM  ecg_wave WHERE record_id=:recordId")
    Single<List<Wave>> getEcgItemsByRecordId(long recordId);

    /**
     * Joins each wave of the record to its monitor_records row, so every Ecg carries the record's
     * start_time. A record that has no monitor_records row yields an empty list.
     */
    @Query("SELECT id, monitor_records.record_id AS recordId, data_time AS dataTime, data_uri AS dataUri, auto_analysis AS autoAnalysis, " +
            "data_state AS dataState, monitor_records.start_time AS startTime, duration, local_interval as interval " +
            "FROM ecg_wave,monitor_records WHERE monitor_records.record_id=:recordId AND ecg_wave.record_id=monitor_records.record_id")
    Single<List<Ecg>> getEcgsByRecordId(long recordId);

    /**
     * Selects only rows of this record where synced_state is 1 and data_state is still 0.
     */
    @Query("SELECT * FROM ecg_wave WHERE (data_state=0 AND synced_state=1) AND record_id=:recordId")
    Single<List<Wave>> getUnUploadEcg(long recordId);

    /**
     * Receives the rows of getEcgsByRecordId by alias. For example, interval is filled from
     * local_interval.
     */
    class Ecg {
        public long   id;
        public long   recordId;
        public long   dataTime;
        public String dataUri;
        public int    autoAnalysis;
        public int    dataState;
        public long   startTime;
        public long   duration;
        public int    interval;
    }

    /**
     * Receives the count query's single row. Each subselect yields one row, so the cross join
     * keeps the record's total beside both filtered counts. For example, 10 rows, 3 with
     * synced_state=0 and 4 with data_state=1, give 10, 3 and 4.
     */
    class UnSyncPercent {
        public int totalCount;
        public int unsyncedCount;
        public int uploadedCount;
    }
}
