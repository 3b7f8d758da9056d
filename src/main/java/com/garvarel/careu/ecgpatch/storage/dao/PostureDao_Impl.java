/*
 * Stores and reads posture samples in the statistics_posture table through the RoomDatabase passed
 * to the constructor. Inserts go through a reusable insertion adapter that binds nine positional
 * parameters, and each insert runs inside a transaction. getLastPostureByRecord queries at once on
 * the calling thread and returns the highest-id row or null. getPosturesByRecord binds its
 * statement at once but reads the rows inside a Single, so the database work happens on
 * subscription, on whatever thread the subscriber chooses. Unlike the numeric columns, user_id is
 * bound as a string and read without a null check.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Posture;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PostureDao_Impl implements PostureDao {
  /**
   * Handle shared by the insert adapter, the immediate query and the deferred query's callable.
   */
  private final RoomDatabase __db;
  /**
   * Raw-typed adapter built once in the constructor and reused for every writePosture call.
   */
  @SuppressWarnings("unchecked")
  private final EntityInsertionAdapter __insertionAdapterOfPosture;

  public PostureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosture = new EntityInsertionAdapter<Posture>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing or skipping the row. The
        // nine columns listed here set parameter positions 1 to 9 used in bind.
        return "INSERT OR ABORT INTO `statistics_posture`(`id`,`record_id`,`no`,`offset`,`pose`,`sec_offset`,`mode`,`data_state`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Posture value) {
        // A null field binds SQL NULL, and any other numeric field goes through bindLong, which
        // widens the Integer fields. Positions must match the INSERT column order.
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
        if (value.no == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.no);
        }
        if (value.offset == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.offset);
        }
        if (value.pose == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.pose);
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
        if (value.userId == null) {
          stmt.bindNull(9);
        } else {
          // userId is the only text column, so it is bound with bindString at position 9.
          stmt.bindString(9, value.userId);
        }
      }
    };
  }

  @Override
  public void writePosture(Posture sample) {
    // A throwing insert skips setTransactionSuccessful, so endTransaction in finally rolls back
    // and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosture.insert(sample);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Posture>> getPosturesByRecord(long recordId) {
    final String _sql = "SELECT * FROM statistics_posture WHERE record_id=? ";
    // The statement is acquired and bound when this method is called, not when the Single is
    // subscribed. It is released only in finalize below, so it stays held as long as the callable
    // is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // fromCallable defers the query. Each subscription calls call again and reruns the same bound
    // statement, so a second subscribe sees the table's current rows.
    return Single.fromCallable(new Callable<List<Posture>>() {
      @Override
      public List<Posture> call() throws Exception {
        // The cursor is opened and closed within one call; the statement itself is left unreleased
        // here so later subscriptions can reuse it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
          final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("no");
          final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
          final int _cursorIndexOfPose = _cursor.getColumnIndexOrThrow("pose");
          final int _cursorIndexOfSecOffset = _cursor.getColumnIndexOrThrow("sec_offset");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          // Presized to the row count, and an empty result gives an empty list. This matters
          // because the Single's value is never null.
          final List<Posture> _result = new ArrayList<Posture>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Posture _item;
            _item = new Posture();
            final Long _tmpId;
            // Checking isNull first keeps a NULL column as null in the entity rather than a
            // number.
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
            final Integer _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getInt(_cursorIndexOfNo);
            }
            _item.no = _tmpNo;
            // offset is read as a Long with getLong, unlike no, pose, sec_offset, mode and
            // data_state, which are read with getInt.
            final Long _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
            }
            _item.offset = _tmpOffset;
            final Integer _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getInt(_cursorIndexOfPose);
            }
            _item.pose = _tmpPose;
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
            // user_id is read directly with getString, without the isNull check used for the
            // numeric columns.
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the garbage collector finalizes the callable, so
        // the release time is not under the caller's control.
        _statement.release();
      }
    });
  }

  @Override
  public Posture getLastPostureByRecord(long recordId) {
    // Orders by id descending and takes one row from offset 0, giving the record's newest posture
    // by id; ids 3, 8 and 5 yield the row with id 8.
    final String _sql = "SELECT * FROM statistics_posture WHERE record_id=? ORDER BY id DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Runs synchronously on the calling thread, unlike getPosturesByRecord.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name; a missing column makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("no");
      final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
      final int _cursorIndexOfPose = _cursor.getColumnIndexOrThrow("pose");
      final int _cursorIndexOfSecOffset = _cursor.getColumnIndexOrThrow("sec_offset");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final Posture _result;
      // With no matching row, moveToFirst returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Posture();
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
        final Integer _tmpNo;
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _tmpNo = null;
        } else {
          _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        }
        _result.no = _tmpNo;
        final Long _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
        }
        _result.offset = _tmpOffset;
        final Integer _tmpPose;
        if (_cursor.isNull(_cursorIndexOfPose)) {
          _tmpPose = null;
        } else {
          _tmpPose = _cursor.getInt(_cursorIndexOfPose);
        }
        _result.pose = _tmpPose;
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
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
