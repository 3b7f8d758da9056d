/*
 * Room DAO for the statistics_hr table. It writes one heart-rate row at a time and reads a
 * record's rows back as a list, or as their mean, highest or lowest value. The Single methods run
 * their query when subscribed; getAllByRecord and getRangeAvgHr run on the calling thread.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Hr;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface HrDao {

    @Insert
    void writeHr(Hr hr);

    @Query("SELECT mea FROM statistics_hr WHERE record_id=:recordId")
    Single<List<Integer>> getHrsByRecord(long recordId);

    @Query("SELECT * FROM statistics_hr WHERE record_id=:recordId ")
    List<Hr> getAllByRecord(long recordId);

    /**
     * Rows with mea 0 are left out so they do not pull the average down; the real average is read
     * into the int HrClass.hr.
     */
    @Query("SELECT avg(mea) AS hr FROM statistics_hr WHERE mea > 0 AND record_id=:recordId")
    Single<HrClass> getAvgHr(long recordId);

    /**
     * As with the average, zero rows are skipped; without that filter, min(min) in getMinHr would
     * return 0 whenever a zero row exists.
     */
    @Query("SELECT max(max) AS hr FROM statistics_hr WHERE max > 0 AND record_id=:recordId")
    Single<HrClass> getMaxHr(long recordId);

    @Query("SELECT min(min) AS hr FROM statistics_hr WHERE min > 0 AND record_id=:recordId")
    Single<HrClass> getMinHr(long recordId);

    /**
     * Average over the half-open window [startTime, endTime).
     */
    @Query("SELECT avg(mea) AS hr FROM statistics_hr WHERE mea > 0 AND record_id=:recordId AND data_time<:endTime AND data_time>=:startTime")
    HrClass getRangeAvgHr(long recordId, long startTime, long endTime);

    /**
     * Room maps each aggregate onto this field because the queries alias it AS hr.
     */
    class HrClass {
        public int hr;
    }
}
