/*
 * Room DAO contract for lead_info: it inserts one LeadInfo or fetches the row with the highest id
 * for a given record.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.LeadInfo;

@Dao
public interface LeadInfoDao {

    @Insert
    void writeLeadInfo(LeadInfo leadInfo);

    @Query("SELECT * FROM lead_info WHERE record_id=:recordId ORDER BY id DESC LIMIT 0,1")
    LeadInfo getLastLeadInfoByRecord(long recordId);

}
