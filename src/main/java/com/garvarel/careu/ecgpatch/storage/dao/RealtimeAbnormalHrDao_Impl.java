/*
 * Inserts RealtimeAbnormalHr rows into the realtime_abnormal_hr table through a reusable insertion
 * adapter, one row per transaction. The adapter binds five positional parameters, turning null
 * fields into SQL NULL and binding the others with bindLong.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.garvarel.careu.ecgpatch.storage.entity.RealtimeAbnormalHr;

public class RealtimeAbnormalHrDao_Impl implements RealtimeAbnormalHrDao {
  private final RoomDatabase __db;
  @SuppressWarnings("unchecked")
  private final EntityInsertionAdapter __insertionAdapterOfRealtimeAbnormalHr;

  public RealtimeAbnormalHrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRealtimeAbnormalHr = new EntityInsertionAdapter<RealtimeAbnormalHr>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception; the listed column order sets
        // positions 1 to 5 in bind.
        return "INSERT OR ABORT INTO `realtime_abnormal_hr`(`id`,`record_id`,`mode`,`data_time`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RealtimeAbnormalHr value) {
        // Each field is checked for null before binding, so a missing value becomes SQL NULL
        // rather than a number.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.recordId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.recordId);
        }
        if (value.mode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.mode);
        }
        if (value.dataTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.dataTime);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.type);
        }
      }
    };
  }

  @Override
  public void writeAbnormalHr(RealtimeAbnormalHr realtimeAbnormalHr) {
    // If the insert throws, the transaction is never marked successful and endTransaction rolls it
    // back, so the caller gets the exception and no row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRealtimeAbnormalHr.insert(realtimeAbnormalHr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
