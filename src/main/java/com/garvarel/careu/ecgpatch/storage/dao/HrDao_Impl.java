/*
 * Reads and writes heart-rate statistics rows in the statistics_hr table through Room, keyed by
 * record_id. writeHr inserts one row through an adapter built in the constructor. getAllByRecord
 * and getRangeAvgHr query and map on the calling thread and release their pooled statement at
 * once. getHrsByRecord, getAvgHr, getMaxHr and getMinHr bind their query immediately but run it
 * only when the returned RxJava Single is subscribed. The aggregate queries skip values that are
 * zero or below, so zero readings do not pull the average or minimum down.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Hr;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HrDao_Impl implements HrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHr;

  public HrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHr = new EntityInsertionAdapter<Hr>(__db) {
      @Override
      public String createQuery() {
        // Columns map Hr fields by position: detectDate goes to data_time, lowHr to min, highHr to
        // max and meanHr to mea. bind uses the same 1 to 11 order, and OR ABORT makes a conflict
        // throw so writeHr's transaction rolls back.
        return "INSERT OR ABORT INTO `statistics_hr`(`id`,`no`,`record_id`,`offset`,`data_time`,`data_state`,`mode`,`min`,`max`,`mea`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hr value) {
        // Each nullable field is bound as SQL NULL when absent; numeric fields go through
        // bindLong, so Integer values are widened to long.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.no == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.no);
        }
        if (value.recordId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.recordId);
        }
        if (value.offset == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.offset);
        }
        if (value.detectDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.detectDate);
        }
        if (value.dataState == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.dataState);
        }
        if (value.mode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.mode);
        }
        if (value.lowHr == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.lowHr);
        }
        if (value.highHr == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.highHr);
        }
        if (value.meanHr == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.meanHr);
        }
        if (value.userId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userId);
        }
      }
    };
  }

  @Override
  public void writeHr(Hr hr) {
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction; an exception skips setTransactionSuccessful, and
      // endTransaction in finally then discards the row.
      __insertionAdapterOfHr.insert(hr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Integer>> getHrsByRecord(long recordId) {
    // Only mea is selected, so the cursor has a single column and the loop reads it by index 0.
    final String _sql = "SELECT mea FROM statistics_hr WHERE record_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return Single.fromCallable(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sized from the row count; an unknown recordId gives an empty list rather than an
          // error, unlike the single-row Single queries below.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL mea becomes a null element rather than 0, so callers that unbox must handle
            // it; e.g. mea values 72, NULL and 80 give [72, null, 80] in cursor order, with no
            // ORDER BY to fix that order.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays bound for every subscription and returns to the pool only when
      // this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Hr> getAllByRecord(long recordId) {
    // Runs synchronously on the caller's thread, unlike the Single-returning queries, and returns
    // every column of each matching row.
    final String _sql = "SELECT * FROM statistics_hr WHERE record_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("no");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
      // getColumnIndexOrThrow fails fast if a column such as data_time is missing, instead of
      // mapping a wrong index into detectDate.
      final int _cursorIndexOfDetectDate = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfLowHr = _cursor.getColumnIndexOrThrow("min");
      final int _cursorIndexOfHighHr = _cursor.getColumnIndexOrThrow("max");
      final int _cursorIndexOfMeanHr = _cursor.getColumnIndexOrThrow("mea");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final List<Hr> _result = new ArrayList<Hr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Hr _item;
        _item = new Hr();
        // Numeric columns are checked with isNull first, because getInt and getLong cannot signal
        // NULL; this keeps absent values null on the Hr object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _item.no = null;
        } else {
          _item.no = _cursor.getInt(_cursorIndexOfNo);
        }
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _item.offset = null;
        } else {
          _item.offset = _cursor.getLong(_cursorIndexOfOffset);
        }
        if (_cursor.isNull(_cursorIndexOfDetectDate)) {
          _item.detectDate = null;
        } else {
          _item.detectDate = _cursor.getLong(_cursorIndexOfDetectDate);
        }
        if (_cursor.isNull(_cursorIndexOfDataState)) {
          _item.dataState = null;
        } else {
          _item.dataState = _cursor.getInt(_cursorIndexOfDataState);
        }
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _item.mode = null;
        } else {
          _item.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        if (_cursor.isNull(_cursorIndexOfLowHr)) {
          _item.lowHr = null;
        } else {
          _item.lowHr = _cursor.getInt(_cursorIndexOfLowHr);
        }
        if (_cursor.isNull(_cursorIndexOfHighHr)) {
          _item.highHr = null;
        } else {
          _item.highHr = _cursor.getInt(_cursorIndexOfHighHr);
        }
        if (_cursor.isNull(_cursorIndexOfMeanHr)) {
          _item.meanHr = null;
        } else {
          _item.meanHr = _cursor.getInt(_cursorIndexOfMeanHr);
        }
        // userId needs no isNull check, since getString returns null for a NULL column.
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to the pool in finally, so both happen
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<HrClass> getAvgHr(long recordId) {
    // Averages only positive mea values, so zero readings are ignored: 60, 0 and 71 average to
    // 65.5, and getInt drops the fraction to give 65.
    final String _sql = "SELECT avg(mea) AS hr FROM statistics_hr WHERE mea > 0 AND record_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return Single.fromCallable(new Callable<HrClass>() {
      @Override
      public HrClass call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHr = _cursor.getColumnIndexOrThrow("hr");
          final HrClass _result;
          // An aggregate without GROUP BY yields one row even when no row matches; in that case
          // the hr column is NULL and is read through getInt without an isNull check.
          if(_cursor.moveToFirst()) {
            _result = new HrClass();
            _result.hr = _cursor.getInt(_cursorIndexOfHr);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<HrClass> getMaxHr(long recordId) {
    // The column itself is named max, so max(max) takes the largest per-row maximum: values 0, 120
    // and 135 give 135, and the 0 is filtered out by max > 0.
    final String _sql = "SELECT max(max) AS hr FROM statistics_hr WHERE max > 0 AND record_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return Single.fromCallable(new Callable<HrClass>() {
      @Override
      public HrClass call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHr = _cursor.getColumnIndexOrThrow("hr");
          final HrClass _result;
          if(_cursor.moveToFirst()) {
            _result = new HrClass();
            _result.hr = _cursor.getInt(_cursorIndexOfHr);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<HrClass> getMinHr(long recordId) {
    // min(min) likewise runs over positive values only: 0, 55 and 48 give 48, so a stored 0 never
    // becomes the minimum.
    final String _sql = "SELECT min(min) AS hr FROM statistics_hr WHERE min > 0 AND record_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return Single.fromCallable(new Callable<HrClass>() {
      @Override
      public HrClass call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHr = _cursor.getColumnIndexOrThrow("hr");
          final HrClass _result;
          if(_cursor.moveToFirst()) {
            _result = new HrClass();
            _result.hr = _cursor.getInt(_cursorIndexOfHr);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public HrClass getRangeAvgHr(long recordId, long startTime, long endTime) {
    // The window is half-open, with data_time >= startTime and data_time < endTime: with start
    // 1000 and end 2000, a row at 1000 counts and a row at 2000 does not.
    final String _sql = "SELECT avg(mea) AS hr FROM statistics_hr WHERE mea > 0 AND record_id=? AND data_time<? AND data_time>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Placeholders follow their order in the SQL, so endTime is bound second and startTime third;
    // swapping them would match nothing for any start earlier than end.
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHr = _cursor.getColumnIndexOrThrow("hr");
      final HrClass _result;
      if(_cursor.moveToFirst()) {
        _result = new HrClass();
        _result.hr = _cursor.getInt(_cursorIndexOfHr);
      } else {
        // Unlike the Single-returning variants, an empty cursor yields null here instead of an
        // EmptyResultSetException.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
