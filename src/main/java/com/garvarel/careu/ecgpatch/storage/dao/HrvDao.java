/*
 * Room DAO for statistics_hrv. It writes one HRV row at a time, and reads a record's rows, the
 * average of each measure, or the three stress indices row by row.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Hrv;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface HrvDao {

    @Insert
    void writeHrv(Hrv hrv);

    /**
     * Each of the nine subqueries averages one column over the record's rows where that column is
     * non-zero, giving a one-row table. The FROM list cross-joins them into one row with nine
     * columns that maps onto AvgHrv. Because each column drops its own zeros, the averages can
     * come from different rows: with rows A (sdnn 40, psi 0) and B (sdnn 60, psi 20), sdnn is 50
     * and psi 20.
     */
    @Query("SELECT * FROM((SELECT AVG(sdnn) AS sdnn FROM statistics_hrv WHERE record_id=:recordId AND sdnn!=0), (SELECT AVG(rmssd) AS rmssd FROM statistics_hrv WHERE record_id=:recordId AND rmssd!=0), (SELECT AVG(tp) AS tp FROM statistics_hrv WHERE record_id=:recordId AND tp!=0), (SELECT AVG(vlf) AS vlf FROM statistics_hrv WHERE record_id=:recordId AND vlf!=0), (SELECT AVG(lf) AS lf FROM statistics_hrv WHERE record_id=:recordId AND lf!=0), (SELECT AVG(hf) AS hf FROM statistics_hrv WHERE record_id=:recordId AND hf!=0), (SELECT AVG(msi) AS msi FROM statistics_hrv WHERE record_id=:recordId AND msi!=0), (SELECT AVG(fat) AS fat FROM statistics_hrv WHERE record_id=:recordId AND fat!=0), (SELECT AVG(psi) AS psi FROM statistics_hrv WHERE record_id=:recordId AND psi!=0))")
    Single<List<AvgHrv>> getAvgHrv(long recordId);

    @Query("SELECT * FROM statistics_hrv where record_id=:recordId ")
    List<Hrv> getAllHrvByRecord(long recordId);

    /**
     * Unlike getAvgHrv, a row is kept only when all three indices are non-zero.
     */
    @Query("SELECT msi,fat,psi FROM statistics_hrv WHERE msi != 0 AND fat != 0 AND psi != 0 AND record_id=:recordId")
    Single<List<HrvClass>> getHRVsWithRecordId(long recordId);

    /**
     * sdnn is null when the record has no HRV at all.
     */
    class AvgHrv {
        /**
         * Integer so a NULL average, from a record with no non-zero sdnn, stays null; the int
         * fields below cannot hold null.
         */
        public Integer sdnn;
        public int rmssd;
        public int tp;
        public int vlf;
        public int lf;
        public int hf;
        public int msi;
        public int fat;
        public int psi;
    }

    class HrvClass {
        public int msi;
        public int fat;
        public int psi;
    }
}
