/*
 * Stores and reads step-count rows in the statistics_new_pedometer table through the RoomDatabase
 * handed to the constructor. Writes go through one insertion adapter, built once, that binds each
 * nullable Pedometer field to a positional parameter, and each insert is wrapped in a transaction
 * so a failed insert leaves nothing behind. Both readers bind the record id to a pooled
 * RoomSQLiteQuery and run it at once on the calling thread. They map cursor columns back into
 * Pedometer fields by name, then close the cursor and release the statement in finally blocks.
 * getPedometersByRecord returns every matching row, and getLastPedometerByRecord returns only the
 * row with the largest id, or null.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Pedometer;

import java.util.ArrayList;
import java.util.List;

public class PedometerDao_Impl implements PedometerDao {
  /**
   * Database shared by the adapter and both queries; transactions and queries all run against this
   * one handle.
   */
  private final RoomDatabase __db;
  /**
   * Raw-typed adapter, hence the unchecked suppression; it is created once here and reused by
   * every writePedometer call.
   */
  @SuppressWarnings("unchecked")
  private final EntityInsertionAdapter __insertionAdapterOfPedometer;

  public PedometerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL from createQuery and calls bind with the entity before executing
    // the insert.
    this.__insertionAdapterOfPedometer = new EntityInsertionAdapter<Pedometer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception rather than
        // replace or skip the row. The column order here fixes parameter positions 1 to 8 used in
        // bind.
        return "INSERT OR ABORT INTO `statistics_new_pedometer`(`id`,`record_id`,`step`,`distance`,`calorie`,`sec_offset`,`mode`,`data_state`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pedometer value) {
        // Each field is null-checked before binding, so a null field is stored as SQL NULL.
        // Otherwise the value goes through bindLong, which also widens the Integer fields such as
        // step. Positions must follow the column list of the INSERT text, or values land in the
        // wrong columns without any error.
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
        if (value.step == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.step);
        }
        if (value.distance == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.distance);
        }
        if (value.calorie == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.calorie);
        }
        if (value.secOffset == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.secOffset);
        }
        if (value.mode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.mode);
        }
        if (value.dataState == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.dataState);
        }
      }
    };
  }

  @Override
  public void writePedometer(Pedometer pedometer) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back, so the exception reaches the caller and no row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPedometer.insert(pedometer);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even on failure; leaving it open would keep
      // the database inside an unfinished transaction.
      __db.endTransaction();
    }
  }

  @Override
  public List<Pedometer> getPedometersByRecord(long recordId) {
    // No ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM statistics_new_pedometer WHERE record_id=? ";
    // Acquires a pooled query object sized for one bound argument; it must be released once the
    // cursor is done, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, for example after the table's
      // columns change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfStep = _cursor.getColumnIndexOrThrow("step");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfSecOffset = _cursor.getColumnIndexOrThrow("sec_offset");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
      // Presized to the row count. When no rows match, the loop never runs and an empty list is
      // returned, not null.
      final List<Pedometer> _result = new ArrayList<Pedometer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pedometer _item;
        _item = new Pedometer();
        final Long _tmpId;
        // isNull is checked before each read so that a NULL column stays null in the entity
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        _item.recordId = _tmpRecordId;
        final Integer _tmpStep;
        if (_cursor.isNull(_cursorIndexOfStep)) {
          _tmpStep = null;
        } else {
          // step and the later columns are read with getInt to match their Integer fields, while
          // id and record_id use getLong.
          _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        }
        _item.step = _tmpStep;
        final Integer _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        }
        _item.distance = _tmpDistance;
        final Integer _tmpCalorie;
        if (_cursor.isNull(_cursorIndexOfCalorie)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        }
        _item.calorie = _tmpCalorie;
        final Integer _tmpSecOffset;
        if (_cursor.isNull(_cursorIndexOfSecOffset)) {
          _tmpSecOffset = null;
        } else {
          _tmpSecOffset = _cursor.getInt(_cursorIndexOfSecOffset);
        }
        _item.secOffset = _tmpSecOffset;
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _item.mode = _tmpMode;
        final Integer _tmpDataState;
        if (_cursor.isNull(_cursorIndexOfDataState)) {
          _tmpDataState = null;
        } else {
          _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        }
        _item.dataState = _tmpDataState;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this happens on both
      // the normal return and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Pedometer getLastPedometerByRecord(long recordId) {
    // ORDER BY id DESC with LIMIT 0,1 (offset 0, count 1) keeps only the row with the highest id
    // for this record; rows with ids 4, 9 and 7 yield the one with id 9.
    final String _sql = "SELECT * FROM statistics_new_pedometer WHERE record_id=? ORDER BY id DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfStep = _cursor.getColumnIndexOrThrow("step");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfSecOffset = _cursor.getColumnIndexOrThrow("sec_offset");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
      final Pedometer _result;
      // moveToFirst is false when no row matches, which takes the else branch, so callers must
      // expect a null result.
      if(_cursor.moveToFirst()) {
        _result = new Pedometer();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        _result.recordId = _tmpRecordId;
        final Integer _tmpStep;
        if (_cursor.isNull(_cursorIndexOfStep)) {
          _tmpStep = null;
        } else {
          _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        }
        _result.step = _tmpStep;
        final Integer _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        }
        _result.distance = _tmpDistance;
        final Integer _tmpCalorie;
        if (_cursor.isNull(_cursorIndexOfCalorie)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        }
        _result.calorie = _tmpCalorie;
        final Integer _tmpSecOffset;
        if (_cursor.isNull(_cursorIndexOfSecOffset)) {
          _tmpSecOffset = null;
        } else {
          _tmpSecOffset = _cursor.getInt(_cursorIndexOfSecOffset);
        }
        _result.secOffset = _tmpSecOffset;
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.mode = _tmpMode;
        final Integer _tmpDataState;
        if (_cursor.isNull(_cursorIndexOfDataState)) {
          _tmpDataState = null;
        } else {
          _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        }
        _result.dataState = _tmpDataState;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
