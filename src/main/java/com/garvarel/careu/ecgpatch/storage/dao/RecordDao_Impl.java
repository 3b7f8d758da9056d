/*
 * Stores and reads Record rows in the monitor_records table through Room. The constructor builds
 * two statement adapters, one for insert and one for update, and both write all seventeen columns
 * from the Record's fields. insertRecord and updateRecord run at once on the calling thread, each
 * inside a transaction on the shared RoomDatabase. The four query methods bind their arguments
 * right away but run the SQL only when the returned Single is subscribed, copying each cursor row
 * into a new Record field by field. Single-row queries signal "no match" with
 * EmptyResultSetException rather than emitting null.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Record;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Needed because both adapter fields are declared with raw types, while the objects assigned to
 * them are typed for Record.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl implements RecordDao {
  /**
   * The one database handle used for every transaction and query here; the same instance is passed
   * to both adapters, so their statements run on this database.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor from the insert text in createQuery and its bind method; each
   * insertRecord call goes through it.
   */
  private final EntityInsertionAdapter insertionAdapterOfRecord;

  /**
   * Built once in the constructor from the update text and its bind method; each updateRecord call
   * goes through it via handle.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfRecord;

  /**
   * Both adapters are created here, before any method can run, and keep a reference to db, so the
   * database must be fully usable when this object is used.
   */
  public RecordDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite stop this one statement and raise an error when a constraint is
        // broken, so insert throws instead of replacing or skipping the row. The seventeen
        // placeholders follow the column list in order, and the bind method must fill indexes 1 to
        // 17 in that same order; note that column 8, local_interval, is filled from the field
        // surveyInterval.
        return "INSERT OR ABORT INTO `monitor_records`(`record_id`,`start_time`,`duration`,`dev_status`,`local_state`,`local_is_synced`,`local_sub_state`,`local_interval`,`dev_id`,`user_id`,`mode`,`remote_id`,`remote_state`,`dev_core_ver`,`total_beat`,`abnormal_beat`,`consult_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every field is a boxed value, so each one is checked for null first: null becomes SQL
      // NULL, integer fields are bound as long, the two id strings as text and devCoreVer as a
      // double.
      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        // A null recordId is written as NULL rather than 0, so the column's own rules in the table
        // definition decide what the stored value becomes.
        if (value.recordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.recordId);
        }
        if (value.startTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.startTime);
        }
        if (value.duration == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.duration);
        }
        if (value.devStatus == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.devStatus);
        }
        if (value.localState == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.localState);
        }
        if (value.localIsSynced == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.localIsSynced);
        }
        if (value.localSubState == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.localSubState);
        }
        // The field name and column name differ here; the read methods map local_interval back to
        // surveyInterval, and the two sides must stay in step.
        if (value.surveyInterval == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.surveyInterval);
        }
        // devId and userId are the only text columns; the queries below match on them with
        // user_id=? and dev_id=?, so the exact string stored here is what later lookups must pass.
        if (value.devId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.devId);
        }
        if (value.userId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userId);
        }
        if (value.mode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.mode);
        }
        if (value.remoteId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.remoteId);
        }
        if (value.remoteState == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.remoteState);
        }
        // devCoreVer is the only column written with bindDouble, so it is stored as a REAL value
        // and read back with getDouble.
        if (value.devCoreVer == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.devCoreVer);
        }
        if (value.totalBeat == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.totalBeat);
        }
        if (value.abnormalBeat == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.abnormalBeat);
        }
        if (value.consultId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.consultId);
        }
      }
    };
    // Finds the row to change by record_id and overwrites every column of it with the Record's
    // current field values, including any that are null.
    this.updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: 1 to 17 are the SET values in the same column order as the
        // insert, and 18 is the record_id in the WHERE clause. If no row has that record_id the
        // statement changes nothing and raises no error. OR ABORT makes a constraint failure
        // throw.
        return "UPDATE OR ABORT `monitor_records` SET `record_id` = ?,`start_time` = ?,`duration` = ?,`dev_status` = ?,`local_state` = ?,`local_is_synced` = ?,`local_sub_state` = ?,`local_interval` = ?,`dev_id` = ?,`user_id` = ?,`mode` = ?,`remote_id` = ?,`remote_state` = ?,`dev_core_ver` = ?,`total_beat` = ?,`abnormal_beat` = ?,`consult_id` = ? WHERE `record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        // Positions 1 to 17 are bound exactly as in the insert adapter, so a change to the column
        // list has to be made in both bind methods and both query strings.
        if (value.recordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.recordId);
        }
        if (value.startTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.startTime);
        }
        if (value.duration == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.duration);
        }
        if (value.devStatus == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.devStatus);
        }
        if (value.localState == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.localState);
        }
        if (value.localIsSynced == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.localIsSynced);
        }
        if (value.localSubState == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.localSubState);
        }
        if (value.surveyInterval == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.surveyInterval);
        }
        if (value.devId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.devId);
        }
        if (value.userId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userId);
        }
        if (value.mode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.mode);
        }
        if (value.remoteId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.remoteId);
        }
        if (value.remoteState == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.remoteState);
        }
        if (value.devCoreVer == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.devCoreVer);
        }
        if (value.totalBeat == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.totalBeat);
        }
        if (value.abnormalBeat == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.abnormalBeat);
        }
        if (value.consultId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.consultId);
        }
        // The WHERE value comes from the same recordId as the SET value at position 1, so the row
        // keeps its key. With a null recordId this binds NULL, and record_id = NULL is never true
        // in SQL, so no row is updated.
        if (value.recordId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.recordId);
        }
      }
    };
  }

  /**
   * Runs the insert at once on the caller's thread, wrapped in its own transaction (or nested in
   * one the caller already opened on db).
   */
  @Override
  public void insertRecord(Record record) {
    // Opening the transaction before the insert lets endTransaction in the finally block undo the
    // write if insert throws.
    db.beginTransaction();
    try {
      insertionAdapterOfRecord.insert(record);
      // Only this call marks the work for commit; if insert throws, this line is skipped and
      // endTransaction rolls the transaction back. The exception then reaches the caller.
      db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whether the insert succeeded or threw, so the database is
      // never left with an open transaction from this call.
      db.endTransaction();
    }
  }

  /**
   * Runs at once on the caller's thread inside a transaction, like insertRecord. handle returns
   * the number of rows changed, but that count is discarded here, so the caller cannot tell
   * whether any row matched record_id.
   */
  @Override
  public void updateRecord(Record record) {
    db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so the finally block rolls back.
      updateAdapterOfRecord.handle(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the user's records whose start_time lies in the given range, newest first, as one list
   * emitted by a Single.
   */
  @Override
  public Single<List<Record>> getAllRecordByTime(String userId, long startTime, long endTime) {
    // BETWEEN includes both ends: with startTime 1000 and endTime 2000, rows starting at 1000,
    // 1500 and 2000 all match, while 999 and 2001 do not. If startTime is greater than endTime no
    // row matches. Rows come back by start_time from largest to smallest.
    final String _sql = "SELECT * FROM monitor_records WHERE (start_time BETWEEN ? AND ?) AND user_id=? ORDER BY start_time DESC";
    // Takes a query object from Room's pool sized for three arguments; the arguments below are
    // bound before any subscription, so the values passed to this method are fixed for the life of
    // the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null userId is bound as NULL, and user_id = NULL is never true in SQL, so the Single then
    // emits an empty list rather than failing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }

      // fromCallable defers the work: nothing touches the database until subscription, the query
      // runs on whatever thread the subscriber uses, and each new subscription runs the query
      // again with the same bound arguments.
      return Single.fromCallable(new Callable<List<Record>>() {
        // The pooled query object goes back to Room's pool only when this Callable is garbage
        // collected, so it stays bound and usable for every subscription until then.
        @Override
        protected void finalize() {
          _statement.release();
        }

      // Runs the query, turns each row into a Record, and returns the whole list; any SQL or
      // cursor exception thrown here reaches the subscriber as an error.
      public List<Record> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name once, before the row loop.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is not in the result,
          // which fails the Single.
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfDevStatus = _cursor.getColumnIndexOrThrow("dev_status");
          final int _cursorIndexOfLocalState = _cursor.getColumnIndexOrThrow("local_state");
          final int _cursorIndexOfLocalIsSynced = _cursor.getColumnIndexOrThrow("local_is_synced");
          final int _cursorIndexOfLocalSubState = _cursor.getColumnIndexOrThrow("local_sub_state");
          final int _cursorIndexOfSurveyInterval = _cursor.getColumnIndexOrThrow("local_interval");
          final int _cursorIndexOfDevId = _cursor.getColumnIndexOrThrow("dev_id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
          final int _cursorIndexOfRemoteState = _cursor.getColumnIndexOrThrow("remote_state");
          final int _cursorIndexOfDevCoreVer = _cursor.getColumnIndexOrThrow("dev_core_ver");
          final int _cursorIndexOfTotalBeat = _cursor.getColumnIndexOrThrow("total_beat");
          final int _cursorIndexOfAbnormalBeat = _cursor.getColumnIndexOrThrow("abnormal_beat");
          final int _cursorIndexOfConsultId = _cursor.getColumnIndexOrThrow("consult_id");
          // The list is created with room for exactly as many rows as the cursor reports, so it
          // does not grow while rows are added.
          final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; with no
          // matching rows the loop never runs and an empty list is returned.
          while (_cursor.moveToNext()) {
            final Record _item;
            _item = new Record();
            // The isNull check comes before every numeric read because getLong and getInt give 0
            // for a NULL column, which would make a missing value look like a real zero.
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _item.recordId = null;
            } else {
              _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            }
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _item.startTime = null;
            } else {
              _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getLong(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDevStatus)) {
              _item.devStatus = null;
            } else {
              // Integer fields are read with getInt, the long fields with getLong, matching the
              // field types set in the insert bind.
              _item.devStatus = _cursor.getInt(_cursorIndexOfDevStatus);
            }
            if (_cursor.isNull(_cursorIndexOfLocalState)) {
              _item.localState = null;
            } else {
              _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
            }
            if (_cursor.isNull(_cursorIndexOfLocalIsSynced)) {
              _item.localIsSynced = null;
            } else {
              _item.localIsSynced = _cursor.getInt(_cursorIndexOfLocalIsSynced);
            }
            if (_cursor.isNull(_cursorIndexOfLocalSubState)) {
              _item.localSubState = null;
            } else {
              _item.localSubState = _cursor.getInt(_cursorIndexOfLocalSubState);
            }
            if (_cursor.isNull(_cursorIndexOfSurveyInterval)) {
              _item.surveyInterval = null;
            } else {
              _item.surveyInterval = _cursor.getInt(_cursorIndexOfSurveyInterval);
            }
            // getString returns null for a NULL column, so the two text fields need no isNull
            // check.
            _item.devId = _cursor.getString(_cursorIndexOfDevId);
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getInt(_cursorIndexOfMode);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _item.remoteId = null;
            } else {
              _item.remoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteState)) {
              _item.remoteState = null;
            } else {
              _item.remoteState = _cursor.getInt(_cursorIndexOfRemoteState);
            }
            if (_cursor.isNull(_cursorIndexOfDevCoreVer)) {
              _item.devCoreVer = null;
            } else {
              // Read back as a double, the same type written by bindDouble in both adapters.
              _item.devCoreVer = _cursor.getDouble(_cursorIndexOfDevCoreVer);
            }
            if (_cursor.isNull(_cursorIndexOfTotalBeat)) {
              _item.totalBeat = null;
            } else {
              _item.totalBeat = _cursor.getInt(_cursorIndexOfTotalBeat);
            }
            if (_cursor.isNull(_cursorIndexOfAbnormalBeat)) {
              _item.abnormalBeat = null;
            } else {
              _item.abnormalBeat = _cursor.getInt(_cursorIndexOfAbnormalBeat);
            }
            if (_cursor.isNull(_cursorIndexOfConsultId)) {
              _item.consultId = null;
            } else {
              _item.consultId = _cursor.getLong(_cursorIndexOfConsultId);
            }
            // A new Record is built for every row, so no two list elements share an object.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, both after the list is built and when a column lookup
          // or read throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the record with the given record_id, or fails the Single with EmptyResultSetException
   * when none exists.
   */
  @Override
  public Single<Record> getRecordById(long recordId) {
    // The query has no LIMIT; if more than one row had this record_id, only the first row the
    // cursor returns would be used.
    final String _sql = "SELECT * FROM monitor_records WHERE record_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);

      return Single.fromCallable(new Callable<Record>() {
        @Override
        protected void finalize() {
          _statement.release();
        }

        @Override
        public Record call() throws Exception {
          // The query runs when the Single is subscribed, not when getRecordById is called, so a
          // row inserted in between is found.
          final Cursor _cursor = db.query(_statement);
          try {
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfDevStatus = _cursor.getColumnIndexOrThrow("dev_status");
            final int _cursorIndexOfLocalState = _cursor.getColumnIndexOrThrow("local_state");
            final int _cursorIndexOfLocalIsSynced = _cursor.getColumnIndexOrThrow("local_is_synced");
            final int _cursorIndexOfLocalSubState = _cursor.getColumnIndexOrThrow("local_sub_state");
            final int _cursorIndexOfSurveyInterval = _cursor.getColumnIndexOrThrow("local_interval");
            final int _cursorIndexOfDevId = _cursor.getColumnIndexOrThrow("dev_id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
            final int _cursorIndexOfRemoteState = _cursor.getColumnIndexOrThrow("remote_state");
            final int _cursorIndexOfDevCoreVer = _cursor.getColumnIndexOrThrow("dev_core_ver");
            final int _cursorIndexOfTotalBeat = _cursor.getColumnIndexOrThrow("total_beat");
            final int _cursorIndexOfAbnormalBeat = _cursor.getColumnIndexOrThrow("abnormal_beat");
            final int _cursorIndexOfConsultId = _cursor.getColumnIndexOrThrow("consult_id");
            final Record _result;
            // moveToFirst returns false on an empty result, which is the only path that leaves
            // _result null.
            if(_cursor.moveToFirst()) {
              _result = new Record();
              if (_cursor.isNull(_cursorIndexOfRecordId)) {
                _result.recordId = null;
              } else {
                _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
              }
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _result.startTime = null;
              } else {
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
              }
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _result.duration = null;
              } else {
                _result.duration = _cursor.getLong(_cursorIndexOfDuration);
              }
              if (_cursor.isNull(_cursorIndexOfDevStatus)) {
                _result.devStatus = null;
              } else {
                _result.devStatus = _cursor.getInt(_cursorIndexOfDevStatus);
              }
              if (_cursor.isNull(_cursorIndexOfLocalState)) {
                _result.localState = null;
              } else {
                _result.localState = _cursor.getInt(_cursorIndexOfLocalState);
              }
              if (_cursor.isNull(_cursorIndexOfLocalIsSynced)) {
                _result.localIsSynced = null;
              } else {
                _result.localIsSynced = _cursor.getInt(_cursorIndexOfLocalIsSynced);
              }
              if (_cursor.isNull(_cursorIndexOfLocalSubState)) {
                _result.localSubState = null;
              } else {
                _result.localSubState = _cursor.getInt(_cursorIndexOfLocalSubState);
              }
              if (_cursor.isNull(_cursorIndexOfSurveyInterval)) {
                _result.surveyInterval = null;
              } else {
                _result.surveyInterval = _cursor.getInt(_cursorIndexOfSurveyInterval);
              }
              // Text columns are copied as-is, with NULL becoming a null field.
              _result.devId = _cursor.getString(_cursorIndexOfDevId);
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
              if (_cursor.isNull(_cursorIndexOfMode)) {
                _result.mode = null;
              } else {
                _result.mode = _cursor.getInt(_cursorIndexOfMode);
              }
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _result.remoteId = null;
              } else {
                _result.remoteId = _cursor.getLong(_cursorIndexOfRemoteId);
              }
              if (_cursor.isNull(_cursorIndexOfRemoteState)) {
                _result.remoteState = null;
              } else {
                _result.remoteState = _cursor.getInt(_cursorIndexOfRemoteState);
              }
              if (_cursor.isNull(_cursorIndexOfDevCoreVer)) {
                _result.devCoreVer = null;
              } else {
                _result.devCoreVer = _cursor.getDouble(_cursorIndexOfDevCoreVer);
              }
              if (_cursor.isNull(_cursorIndexOfTotalBeat)) {
                _result.totalBeat = null;
              } else {
                _result.totalBeat = _cursor.getInt(_cursorIndexOfTotalBeat);
              }
              if (_cursor.isNull(_cursorIndexOfAbnormalBeat)) {
                _result.abnormalBeat = null;
              } else {
                _result.abnormalBeat = _cursor.getInt(_cursorIndexOfAbnormalBeat);
              }
              if (_cursor.isNull(_cursorIndexOfConsultId)) {
                _result.consultId = null;
              } else {
                _result.consultId = _cursor.getLong(_cursorIndexOfConsultId);
              }
            } else {
              // The null is set only to reach the check below; a null is never returned to the
              // subscriber.
              _result = null;
            }
            // An empty result is turned into EmptyResultSetException, whose message holds the SQL
            // text, and RxJava delivers it to onError, since a Single cannot emit null.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            // Closed in every case, including the empty-result throw just above.
            _cursor.close();
          }
        }
      });
  }

  /**
   * Returns the user's newest record that meets the remote_state and local_is_synced conditions in
   * the query, or fails with EmptyResultSetException when there is none.
   */
  @Override
  public Single<Record> getLastUnUploadRecord(String userId) {
    // A row matches only if remote_state is one of the three listed values, local_is_synced is
    // exactly 1 and user_id equals the argument. A NULL in remote_state or local_is_synced never
    // matches these tests. Among matches the one with the largest start_time is kept, and LIMIT 1
    // returns at most one row.
    final String _sql = "SELECT * FROM monitor_records WHERE (remote_state = 0 OR remote_state = 308 OR remote_state = 400) AND (local_is_synced = 1) AND user_id=? ORDER BY start_time DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which no row can equal, so the Single then always fails with
    // EmptyResultSetException.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
      // As in the other queries, the SQL runs only on subscription, and the pooled statement is
      // released when the Callable is garbage collected.
      return Single.fromCallable(new Callable<Record>() {
        @Override
        protected void finalize() {
          _statement.release();
        }

        @Override
        public Record call() throws Exception {
          // Runs the single-row query; LIMIT 1 means the cursor holds zero or one row.
          final Cursor _cursor = db.query(_statement);
          try {
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfDevStatus = _cursor.getColumnIndexOrThrow("dev_status");
            final int _cursorIndexOfLocalState = _cursor.getColumnIndexOrThrow("local_state");
            final int _cursorIndexOfLocalIsSynced = _cursor.getColumnIndexOrThrow("local_is_synced");
            final int _cursorIndexOfLocalSubState = _cursor.getColumnIndexOrThrow("local_sub_state");
            final int _cursorIndexOfSurveyInterval = _cursor.getColumnIndexOrThrow("local_interval");
            final int _cursorIndexOfDevId = _cursor.getColumnIndexOrThrow("dev_id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
            final int _cursorIndexOfRemoteState = _cursor.getColumnIndexOrThrow("remote_state");
            final int _cursorIndexOfDevCoreVer = _cursor.getColumnIndexOrThrow("dev_core_ver");
            final int _cursorIndexOfTotalBeat = _cursor.getColumnIndexOrThrow("total_beat");
            final int _cursorIndexOfAbnormalBeat = _cursor.getColumnIndexOrThrow("abnormal_beat");
            final int _cursorIndexOfConsultId = _cursor.getColumnIndexOrThrow("consult_id");
            final Record _result;
            // With LIMIT 1 there is at most one row, so moveToFirst either finds it or shows that
            // nothing matched.
            if(_cursor.moveToFirst()) {
              _result = new Record();
              if (_cursor.isNull(_cursorIndexOfRecordId)) {
                _result.recordId = null;
              } else {
                _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
              }
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _result.startTime = null;
              } else {
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
              }
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _result.duration = null;
              } else {
                _result.duration = _cursor.getLong(_cursorIndexOfDuration);
              }
              if (_cursor.isNull(_cursorIndexOfDevStatus)) {
                _result.devStatus = null;
              } else {
                _result.devStatus = _cursor.getInt(_cursorIndexOfDevStatus);
              }
              if (_cursor.isNull(_cursorIndexOfLocalState)) {
                _result.localState = null;
              } else {
                _result.localState = _cursor.getInt(_cursorIndexOfLocalState);
              }
              if (_cursor.isNull(_cursorIndexOfLocalIsSynced)) {
                _result.localIsSynced = null;
              } else {
                _result.localIsSynced = _cursor.getInt(_cursorIndexOfLocalIsSynced);
              }
              if (_cursor.isNull(_cursorIndexOfLocalSubState)) {
                _result.localSubState = null;
              } else {
                _result.localSubState = _cursor.getInt(_cursorIndexOfLocalSubState);
              }
              if (_cursor.isNull(_cursorIndexOfSurveyInterval)) {
                _result.surveyInterval = null;
              } else {
                _result.surveyInterval = _cursor.getInt(_cursorIndexOfSurveyInterval);
              }
              _result.devId = _cursor.getString(_cursorIndexOfDevId);
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
              if (_cursor.isNull(_cursorIndexOfMode)) {
                _result.mode = null;
              } else {
                _result.mode = _cursor.getInt(_cursorIndexOfMode);
              }
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _result.remoteId = null;
              } else {
                _result.remoteId = _cursor.getLong(_cursorIndexOfRemoteId);
              }
              if (_cursor.isNull(_cursorIndexOfRemoteState)) {
                _result.remoteState = null;
              } else {
                _result.remoteState = _cursor.getInt(_cursorIndexOfRemoteState);
              }
              if (_cursor.isNull(_cursorIndexOfDevCoreVer)) {
                _result.devCoreVer = null;
              } else {
                _result.devCoreVer = _cursor.getDouble(_cursorIndexOfDevCoreVer);
              }
              if (_cursor.isNull(_cursorIndexOfTotalBeat)) {
                _result.totalBeat = null;
              } else {
                _result.totalBeat = _cursor.getInt(_cursorIndexOfTotalBeat);
              }
              if (_cursor.isNull(_cursorIndexOfAbnormalBeat)) {
                _result.abnormalBeat = null;
              } else {
                _result.abnormalBeat = _cursor.getInt(_cursorIndexOfAbnormalBeat);
              }
              if (_cursor.isNull(_cursorIndexOfConsultId)) {
                _result.consultId = null;
              } else {
                _result.consultId = _cursor.getLong(_cursorIndexOfConsultId);
              }
            } else {
              _result = null;
            }
            // An empty result fails the Single with EmptyResultSetException; subscribers have to
            // handle that error to cover the case where no record is waiting.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            // The cursor is released on every path, including the throw above.
            _cursor.close();
          }
        }
      });
  }

  /**
   * Returns the newest matching record for this user and device whose mode is at least 10 and
   * whose local_is_synced is 0 or NULL, or fails with EmptyResultSetException when there is none.
   */
  @Override
  public Single<Record> getLastUnSyncRecord(String userId, String devId) {
    // NULL local_is_synced is accepted here, unlike the previous query, but a NULL mode fails mode
    // >=10. Rows are sorted by record_id, not start_time, and LIMIT 0,1 means skip zero rows, take
    // one. Example: for the same user and device, rows with record_id 5 (local_is_synced 0, mode
    // 12) and 7 (local_is_synced NULL, mode 10) both match, and 7 is returned.
    final String _sql = "SELECT * FROM monitor_records WHERE user_id=? AND dev_id=? AND mode >=10 AND (local_is_synced=0 OR local_is_synced IS NULL) ORDER BY record_id DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound at index 1, the first placeholder, user_id. A null userId binds NULL and so matches no
    // row.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Bound at index 2, the dev_id placeholder; a null devId likewise matches no row and leads to
    // EmptyResultSetException.
    if (devId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, devId);
    }

      // Deferred like the other reads: the two arguments are fixed now, and the SQL runs on each
      // subscription.
      return Single.fromCallable(new Callable<Record>() {
        @Override
        protected void finalize() {
          _statement.release();
        }

        @Override
        public Record call() throws Exception {
          // Any SQL failure here, like the empty-result exception below, reaches the subscriber
          // through onError.
          final Cursor _cursor = db.query(_statement);
          try {
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfDevStatus = _cursor.getColumnIndexOrThrow("dev_status");
            final int _cursorIndexOfLocalState = _cursor.getColumnIndexOrThrow("local_state");
            final int _cursorIndexOfLocalIsSynced = _cursor.getColumnIndexOrThrow("local_is_synced");
            final int _cursorIndexOfLocalSubState = _cursor.getColumnIndexOrThrow("local_sub_state");
            final int _cursorIndexOfSurveyInterval = _cursor.getColumnIndexOrThrow("local_interval");
            final int _cursorIndexOfDevId = _cursor.getColumnIndexOrThrow("dev_id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remote_id");
            final int _cursorIndexOfRemoteState = _cursor.getColumnIndexOrThrow("remote_state");
            final int _cursorIndexOfDevCoreVer = _cursor.getColumnIndexOrThrow("dev_core_ver");
            final int _cursorIndexOfTotalBeat = _cursor.getColumnIndexOrThrow("total_beat");
            final int _cursorIndexOfAbnormalBeat = _cursor.getColumnIndexOrThrow("abnormal_beat");
            final int _cursorIndexOfConsultId = _cursor.getColumnIndexOrThrow("consult_id");
            final Record _result;
            // Only the first row is read; the ORDER BY and LIMIT have already made it the one with
            // the highest record_id.
            if(_cursor.moveToFirst()) {
              _result = new Record();
              if (_cursor.isNull(_cursorIndexOfRecordId)) {
                _result.recordId = null;
              } else {
                _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
              }
              if (_cursor.isNull(_cursorIndexOfStartTime)) {
                _result.startTime = null;
              } else {
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
              }
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _result.duration = null;
              } else {
                _result.duration = _cursor.getLong(_cursorIndexOfDuration);
              }
              if (_cursor.isNull(_cursorIndexOfDevStatus)) {
                _result.devStatus = null;
              } else {
                _result.devStatus = _cursor.getInt(_cursorIndexOfDevStatus);
              }
              if (_cursor.isNull(_cursorIndexOfLocalState)) {
                _result.localState = null;
              } else {
                _result.localState = _cursor.getInt(_cursorIndexOfLocalState);
              }
              if (_cursor.isNull(_cursorIndexOfLocalIsSynced)) {
                _result.localIsSynced = null;
              } else {
                _result.localIsSynced = _cursor.getInt(_cursorIndexOfLocalIsSynced);
              }
              if (_cursor.isNull(_cursorIndexOfLocalSubState)) {
                _result.localSubState = null;
              } else {
                _result.localSubState = _cursor.getInt(_cursorIndexOfLocalSubState);
              }
              if (_cursor.isNull(_cursorIndexOfSurveyInterval)) {
                _result.surveyInterval = null;
              } else {
                _result.surveyInterval = _cursor.getInt(_cursorIndexOfSurveyInterval);
              }
              // devId and userId are copied as stored; given the WHERE clause they equal the bound
              // arguments.
              _result.devId = _cursor.getString(_cursorIndexOfDevId);
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
              if (_cursor.isNull(_cursorIndexOfMode)) {
                _result.mode = null;
              } else {
                _result.mode = _cursor.getInt(_cursorIndexOfMode);
              }
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _result.remoteId = null;
              } else {
                _result.remoteId = _cursor.getLong(_cursorIndexOfRemoteId);
              }
              if (_cursor.isNull(_cursorIndexOfRemoteState)) {
                _result.remoteState = null;
              } else {
                _result.remoteState = _cursor.getInt(_cursorIndexOfRemoteState);
              }
              if (_cursor.isNull(_cursorIndexOfDevCoreVer)) {
                _result.devCoreVer = null;
              } else {
                _result.devCoreVer = _cursor.getDouble(_cursorIndexOfDevCoreVer);
              }
              if (_cursor.isNull(_cursorIndexOfTotalBeat)) {
                _result.totalBeat = null;
              } else {
                _result.totalBeat = _cursor.getInt(_cursorIndexOfTotalBeat);
              }
              if (_cursor.isNull(_cursorIndexOfAbnormalBeat)) {
                _result.abnormalBeat = null;
              } else {
                _result.abnormalBeat = _cursor.getInt(_cursorIndexOfAbnormalBeat);
              }
              if (_cursor.isNull(_cursorIndexOfConsultId)) {
                _result.consultId = null;
              } else {
                _result.consultId = _cursor.getLong(_cursorIndexOfConsultId);
              }
            } else {
              // The null marks "no row" so the shared check below can raise the exception.
              _result = null;
            }
            if(_result == null) {
              // No matching record gives EmptyResultSetException with the SQL in its message, so
              // "nothing to sync" arrives as an error, not as a value.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            // Closed in finally so the cursor is released after the success path and after any
            // throw.
            _cursor.close();
          }
        }
      });
  }
}
