/*
 * Room DAO contract for statistics_new_pedometer: it inserts one Pedometer, lists every row of a
 * record, or fetches that record's row with the highest id via a descending sort limited to one
 * row.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Pedometer;

import java.util.List;

@Dao
public interface PedometerDao {

    @Insert
    void writePedometer(Pedometer dto);

    @Query("SELECT * FROM statistics_new_pedometer WHERE record_id=:recordId ")
    List<Pedometer> getPedometersByRecord(long recordId);

    @Query("SELECT * FROM statistics_new_pedometer WHERE record_id=:recordId ORDER BY id DESC LIMIT 0,1")
    Pedometer getLastPedometerByRecord(long recordId);

}
