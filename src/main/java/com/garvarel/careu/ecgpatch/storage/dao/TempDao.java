/*
 * Declares the Room access to statistics_temp: inserting one reading, max, average and min over a
 * record's positive readings, the record's raw readings, and an average over a time window.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Temp;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface TempDao {

    @Insert
    void writeTemp(Temp temp);

    /**
     * Readings of 0 or below are left out of all three values. Each alias must match a MeaTemp
     * field name for Room to fill it.
     */
    @Query("SELECT max(temp) AS maxTemperature, avg(temp) AS meaTemperature, min(temp) AS minTemperature FROM statistics_temp WHERE temp > 0 AND record_id=:recordId")
    Single<MeaTemp> getMeaTemp(long recordId);

    /**
     * Like getMeaTemp, counting only the readings from time on.
     */
    @Query("SELECT max(temp) AS maxTemperature, avg(temp) AS meaTemperature, min(temp) AS minTemperature FROM statistics_temp WHERE temp > 0 AND record_id=:recordId AND data_time>=:time")
    Single<MeaTemp> getMeaTempAfterNode(long recordId, long time);

    /**
     * Unlike the statistics queries, this keeps every reading of the record, including those at or
     * below 0 and NULL ones.
     */
    @Query("SELECT temp FROM statistics_temp WHERE record_id=:recordId")
    Single<List<Float>> getTempsByRecord(long recordId);

    /**
     * Average over the half-open window [startTime, endTime); 0 when it holds no reading.
     */
    @Query("SELECT avg(temp) AS t FROM statistics_temp WHERE temp > 0 AND record_id=:recordId AND data_time<:endTime AND data_time>=:startTime")
    OnlyTempClass getRangeAvgTemp(long recordId, long startTime, long endTime);

    /**
     * Holds the one aggregate row. Each field is filled from the column aliased with its own name.
     */
    class MeaTemp {
        public double maxTemperature;
        public double meaTemperature;
        public double minTemperature;
    }

    /**
     * t is filled from the column aliased "t" in getRangeAvgTemp.
     */
    class OnlyTempClass {
        public float t;
    }
}
