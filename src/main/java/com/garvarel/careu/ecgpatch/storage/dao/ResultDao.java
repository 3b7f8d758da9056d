/*
 * Declares a query that returns every monitor_result row for a record, with no other filter
 * applied.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Result;

import java.util.List;

@Dao
public interface ResultDao {
    @Query("SELECT * FROM monitor_result where record_id=:recordId ")
    List<Result> getUnuploadAnalyseByRecord(long recordId);
}
