/*
 * Declares a single insert operation for RealtimeAbnormalHr entities.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.garvarel.careu.ecgpatch.storage.entity.RealtimeAbnormalHr;

@Dao
public interface RealtimeAbnormalHrDao {
    @Insert
    void writeAbnormalHr(RealtimeAbnormalHr realtimeAbnormalHr);
}
