/*
 * Declares the posture sample operations: one insert, a lookup of a record's newest row, and a
 * deferred query for all rows of a record.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Posture;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PostureDao {
    @Insert
    void writePosture(Posture sample);

    /**
     * Returns null when the record has no posture rows.
     */
    @Query("SELECT * FROM statistics_posture WHERE record_id=:recordId ORDER BY id DESC LIMIT 0,1")
    Posture getLastPostureByRecord(long recordId);

    /**
     * Wrapped in Single, so the query runs only when the result is subscribed to.
     */
    @Query("SELECT * FROM statistics_posture WHERE record_id=:recordId ")
    Single<List<Posture>> getPosturesByRecord(long recordId);
}
