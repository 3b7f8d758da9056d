/*
 * Declares the monitor_records operations: insert and update by entity, plus Single-returning
 * lookups by user, device, time window and id.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.garvarel.careu.ecgpatch.storage.entity.Record;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface RecordDao {

    /**
     * Filters on remote_state 0, 308 or 400 and local_is_synced = 1 for one user, and picks the
     * row with the latest start_time.
     */
    @Query("SELECT * FROM monitor_records WHERE (remote_state = 0 OR remote_state = 308 OR remote_state = 400) AND (local_is_synced = 1) AND user_id=:userId ORDER BY start_time DESC limit 1")
    Single<Record> getLastUnUploadRecord(String userId);

    /**
     * NULL is tested separately because local_is_synced=0 is not true for NULL rows. Only rows
     * with mode of at least 10 qualify, and the highest record_id wins.
     */
    @Query("SELECT * FROM monitor_records WHERE user_id=:userId AND dev_id=:devId AND mode >=10 AND (local_is_synced=0 OR local_is_synced IS NULL) ORDER BY record_id DESC LIMIT 0,1")
    Single<Record> getLastUnSyncRecord(String userId, String devId);

    @Insert
    void insertRecord(Record record);

    @Update
    void updateRecord(Record record);

    /**
     * BETWEEN includes both endpoints, so records starting exactly at startTime or endTime are
     * returned, newest first.
     */
    @Query("SELECT * FROM monitor_records WHERE (start_time BETWEEN :startTime AND :endTime) AND user_id=:userId ORDER BY start_time DESC")
    Single<List<Record>> getAllRecordByTime(String userId, long startTime, long endTime);

    @Query("SELECT * FROM monitor_records WHERE record_id= :recordId")
    Single<Record> getRecordById(long recordId);
}
