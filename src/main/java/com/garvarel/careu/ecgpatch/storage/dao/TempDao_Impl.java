/*
 * Implements TempDao over a RoomDatabase. writeTemp inserts one row inside a transaction, and each
 * query binds its arguments into a pooled RoomSQLiteQuery. getMeaTemp and getMeaTempAfterNode
 * differ only in their SQL and bindings, and both hand their statement to meaTempSingle, which
 * turns the aggregate row into a MeaTemp. getTempsByRecord reads the first column of each row.
 * getRangeAvgTemp is the only query that reads at once and gives its statement back before
 * returning.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Temp;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for `statistics_temp`. The Single methods query lazily on subscription, and the plain
 * methods query on the calling thread.
 */
public class TempDao_Impl implements TempDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTemp;

  public TempDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemp = new EntityInsertionAdapter<Temp>(__db) {
      @Override
      public String createQuery() {
        // The nine columns match bind indexes 1 to 9 below. OR ABORT makes a duplicate id throw,
        // and writeTemp then rolls back.
        return "INSERT OR ABORT INTO `statistics_temp`(`id`,`no`,`record_id`,`offset`,`data_time`,`mode`,`data_state`,`user_id`,`temp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temp value) {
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
        // The entity field detectDate is stored in the data_time column, the one the time filters
        // below compare against.
        if (value.detectDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.detectDate);
        }
        if (value.mode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.mode);
        }
        if (value.dataState == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.dataState);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        // Bound as a double. Reads come back as a double in MeaTemp and as a Float in
        // getTempsByRecord.
        if (value.temperature == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.temperature);
        }
      }
    };
  }

  @Override
  public void writeTemp(Temp temp) {
    // A throwing insert skips setTransactionSuccessful, so endTransaction undoes it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemp.insert(temp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<MeaTemp> getMeaTemp(long recordId) {
    final String _sql = "SELECT max(temp) AS maxTemperature, avg(temp) AS meaTemperature, min(temp) AS minTemperature FROM statistics_temp WHERE temp > 0 AND record_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // The statement is not released here. meaTempSingle owns it from now on and releases it only
    // when its callable is finalized.
    return meaTempSingle(_statement);
  }

  @Override
  public Single<MeaTemp> getMeaTempAfterNode(long recordId, long time) {
    final String _sql = "SELECT max(temp) AS maxTemperature, avg(temp) AS meaTemperature, min(temp) AS minTemperature FROM statistics_temp WHERE temp > 0 AND record_id=? AND data_time>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Arguments are bound by ? position: record_id first, then the time for data_time>=.
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return meaTempSingle(_statement);
  }

  /**
   * fromCallable runs the query again on each subscription, against the one statement bound by the
   * caller.
   */
  private Single<MeaTemp> meaTempSingle(final RoomSQLiteQuery _statement) {
    return Single.fromCallable(new Callable<MeaTemp>() {
      @Override
      public MeaTemp call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMaxTemperature = _cursor.getColumnIndexOrThrow("maxTemperature");
          final int _cursorIndexOfMeaTemperature = _cursor.getColumnIndexOrThrow("meaTemperature");
          final int _cursorIndexOfMinTemperature = _cursor.getColumnIndexOrThrow("minTemperature");
          final MeaTemp _result;
          // The aggregates always yield one row; with no reading they are NULL, read as 0.
          if(_cursor.moveToFirst()) {
            _result = new MeaTemp();
            _result.maxTemperature = _cursor.getDouble(_cursorIndexOfMaxTemperature);
            _result.meaTemperature = _cursor.getDouble(_cursorIndexOfMeaTemperature);
            _result.minTemperature = _cursor.getDouble(_cursorIndexOfMinTemperature);
          } else {
            _result = null;
          }
          // A Single cannot emit null in RxJava 2, so a missing row fails with
          // EmptyResultSetException, whose message carries the SQL.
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
  public Single<List<Float>> getTempsByRecord(long recordId) {
    final String _sql = "SELECT temp FROM statistics_temp WHERE record_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return Single.fromCallable(new Callable<List<Float>>() {
      @Override
      public List<Float> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Capacity is taken from the row count, one Float per reading of the record.
          final List<Float> _result = new ArrayList<Float>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Float _item;
            // A NULL temp stays a null element, because getFloat would read it as 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getFloat(0);
            }
            _result.add(_item);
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
  public OnlyTempClass getRangeAvgTemp(long recordId, long startTime, long endTime) {
    // The SQL tests the end before the start, so endTime is bound second and startTime third. With
    // startTime 1000 and endTime 2000 the filter is data_time<2000 AND data_time>=1000.
    final String _sql = "SELECT avg(temp) AS t FROM statistics_temp WHERE temp > 0 AND record_id=? AND data_time<? AND data_time>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
      final OnlyTempClass _result;
      // getFloat narrows SQLite's double average to a float.
      if(_cursor.moveToFirst()) {
        _result = new OnlyTempClass();
        _result.t = _cursor.getFloat(_cursorIndexOfT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before its statement goes back to the pool.
      _statement.release();
    }
  }
}
