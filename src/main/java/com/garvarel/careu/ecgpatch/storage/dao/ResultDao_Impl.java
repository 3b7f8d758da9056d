/*
 * Implements ResultDao by hand with Room's query API. It binds the record id, runs the SELECT on
 * the given database, and copies each cursor row into a new Result. The statement comes from
 * Room's pool through acquire and must go back through release, and the cursor must be closed. The
 * finally block does both, even when reading a row throws.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for `monitor_result`. Its one query runs on the calling thread.
 */
public class ResultDao_Impl implements ResultDao {
  private final RoomDatabase __db;

  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Result> getUnuploadAnalyseByRecord(long recordId) {
    final String _sql = "SELECT * FROM monitor_result where record_id=? ";
    // acquire takes the SQL and its number of bind arguments, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, matching the single ? in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      // The column is code, but it fills the analyse field.
      final int _cursorIndexOfAnalyse = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Sized to the row count up front.
      final List<Result> _result = new ArrayList<Result>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Result _item = new Result();
        // Each column is checked for NULL first, since getLong and getInt would not return null;
        // the boxed fields keep the null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        if (_cursor.isNull(_cursorIndexOfAnalyse)) {
          _item.analyse = null;
        } else {
          _item.analyse = _cursor.getLong(_cursorIndexOfAnalyse);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
