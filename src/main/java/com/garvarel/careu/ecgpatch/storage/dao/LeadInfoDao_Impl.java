/*
 * Implements the lead_info DAO on a Room database handle. writeLeadInfo binds the six LeadInfo
 * fields to a prepared insert inside a transaction. getLastLeadInfoByRecord runs a synchronous
 * query and returns the row with the highest id for a record, mapped field by field, or null when
 * the record has no rows.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.LeadInfo;

public class LeadInfoDao_Impl implements LeadInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLeadInfo;

  public LeadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeadInfo = new EntityInsertionAdapter<LeadInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint conflict instead of replacing the row. The six
        // placeholders are bound in this column order by bind, so secOffset goes to sec_offset at
        // position 4.
        return "INSERT OR ABORT INTO `lead_info`(`id`,`record_id`,`lead`,`sec_offset`,`mode`,`data_state`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeadInfo value) {
        // Absent fields become SQL NULL, because unboxing a null wrapper would throw.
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
        if (value.lead == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.lead);
        }
        if (value.secOffset == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.secOffset);
        }
        if (value.mode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.mode);
        }
        if (value.dataState == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.dataState);
        }
      }
    };
  }

  @Override
  public void writeLeadInfo(LeadInfo leadInfo) {
    // If insert throws, the transaction is never marked successful, and endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeadInfo.insert(leadInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LeadInfo getLastLeadInfoByRecord(long recordId) {
    // LIMIT 0,1 means offset 0 and count 1: if the record has ids 3, 7 and 5, only the row with id
    // 7 is returned.
    final String _sql = "SELECT * FROM lead_info WHERE record_id=? ORDER BY id DESC LIMIT 0,1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfLead = _cursor.getColumnIndexOrThrow("lead");
      final int _cursorIndexOfSecOffset = _cursor.getColumnIndexOrThrow("sec_offset");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
      final LeadInfo _result;
      // moveToFirst returns false on an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new LeadInfo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _result.recordId = null;
        } else {
          _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        if (_cursor.isNull(_cursorIndexOfLead)) {
          _result.lead = null;
        } else {
          _result.lead = _cursor.getInt(_cursorIndexOfLead);
        }
        if (_cursor.isNull(_cursorIndexOfSecOffset)) {
          _result.secOffset = null;
        } else {
          _result.secOffset = _cursor.getInt(_cursorIndexOfSecOffset);
        }
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        if (_cursor.isNull(_cursorIndexOfDataState)) {
          _result.dataState = null;
        } else {
          _result.dataState = _cursor.getInt(_cursorIndexOfDataState);
        }
      } else {
        // Callers receive null, not an empty object, when the record has no lead_info row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled statement released on every path, including when
      // mapping throws.
      _statement.release();
    }
  }
}
