/*
 * Maps Wave objects to rows of the ecg_wave table and back, for inserts, full-row updates, a
 * one-column status change and four read queries. Each write runs in its own transaction on the
 * shared RoomDatabase and commits only if every step before setTransactionSuccessful finished
 * without throwing. Each read binds its arguments when the method is called but queries only when
 * the returned Single is subscribed, on whatever thread runs the subscription. The columns tie the
 * methods together: getUnUploadEcg selects rows with synced_state 1 and data_state 0,
 * updateEcgDataById moves a row to data_state 1, and getEcgCountByRecordId counts rows in each of
 * these states for one record_id.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Wave;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked casts come from the raw adapter field types below, which are created with a Wave type
 * argument in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class WaveDao_Impl implements WaveDao {
    // Database that every adapter and statement is bound to; all transactions and queries go
    // through it.
    private final RoomDatabase __db;

    // Raw-typed holder of the Wave insert adapter built in the constructor; insertEcgData is its
    // only caller here.
    private final EntityInsertionAdapter __insertionAdapterOfWave;

    // Raw-typed holder of the Wave update adapter; updateEcgData passes whole Wave objects to it.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfWave;

    // Reusable statement for updateEcgDataById, acquired and released around each call so one
    // compiled statement can serve repeated calls.
    private final SharedSQLiteStatement __preparedStmtOfUpdateEcgDataById;

    // Builds the adapters and shared statement once; none of them touches the database until a DAO
    // method is called.
    public WaveDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds all twelve Wave fields to the twelve placeholders, in the same order as the column
        // list in the SQL.
        this.__insertionAdapterOfWave = new EntityInsertionAdapter<Wave>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as an id already in the table, abort
                // this statement and throw, so insertEcgData never commits it.
                return "INSERT OR ABORT INTO `ecg_wave`(`id`,`no`,`record_id`,`offset`,`mode`,`auto_analysis`,`wave_synced_length`,`synced_state`,`data_state`,`data_time`,`data_uri`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Index n fills the nth placeholder, so fields and columns must be kept in step if
            // either list changes.
            @Override
            public void bind(SupportSQLiteStatement stmt, Wave value) {
                // Boxed fields are checked for null first so a missing value is stored as SQL NULL
                // instead of failing on unboxing; the Integer fields widen to long for bindLong.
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
                if (value.mode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.mode);
                }
                if (value.analyzeResult == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.analyzeResult);
                }
                if (value.waveLength == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.waveLength);
                }
                if (value.syncedState == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.syncedState);
                }
                if (value.dataState == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.dataState);
                }
                if (value.detectDate == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.detectDate);
                }
                // dataUri and userId are the only text columns; the others all go through
                // bindLong.
                if (value.dataUri == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.dataUri);
                }
                if (value.userId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.userId);
                }
            }
        };
        // Updates the row whose id matches the Wave's id, rewriting every column including id
        // itself.
        this.__updateAdapterOfWave = new EntityDeletionOrUpdateAdapter<Wave>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: the first twelve set the columns, the thirteenth is the
                // id in the WHERE clause.
                return "UPDATE OR ABORT `ecg_wave` SET `id` = ?,`no` = ?,`record_id` = ?,`offset` = ?,`mode` = ?,`auto_analysis` = ?,`wave_synced_length` = ?,`synced_state` = ?,`data_state` = ?,`data_time` = ?,`data_uri` = ?,`user_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Wave value) {
                // Placeholders 1 to 12 repeat the insert binding, with the same null handling and
                // column order.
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
                if (value.mode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.mode);
                }
                if (value.analyzeResult == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.analyzeResult);
                }
                if (value.waveLength == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.waveLength);
                }
                if (value.syncedState == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.syncedState);
                }
                if (value.dataState == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.dataState);
                }
                if (value.detectDate == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.detectDate);
                }
                if (value.dataUri == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.dataUri);
                }
                if (value.userId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.userId);
                }
                // A null id binds NULL here, and WHERE id = NULL matches no row in SQL, so such a
                // Wave updates nothing and raises no error.
                if (value.id == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.id);
                }
            }
        };
        // Shared statement with a single placeholder; it sets data_state to 1 and leaves the other
        // columns alone.
        this.__preparedStmtOfUpdateEcgDataById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // An id with no matching row changes nothing and raises no error.
                final String query = "UPDATE ecg_wave SET data_state = 1 WHERE id=?";
                return query;
            }
        };
    }

    @Override
    public void insertEcgData(Wave data) {
        // The transaction wraps the single insert so a throw from it reaches endTransaction
        // without setTransactionSuccessful, rolling back.
        __db.beginTransaction();
        try {
            // Binds the Wave through the adapter's bind method and executes the INSERT OR ABORT
            // statement.
            __insertionAdapterOfWave.insert(data);
            // Marks the work to be committed; without this call endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, so a failed insert never leaves one open on the
            // database.
            __db.endTransaction();
        }
    }

    @Override
    public void updateEcgData(Wave data) {
        __db.beginTransaction();
        try {
            // handle binds the Wave and runs the UPDATE; with a matching id one row is rewritten,
            // otherwise none.
            __updateAdapterOfWave.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateEcgDataById(long id) {
        // The statement is acquired before the transaction opens and released only after it ends,
        // so it is not handed to another caller while in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEcgDataById.acquire();
        // One statement runs inside the transaction, so it commits or rolls back as a unit.
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the statement goes back for reuse whether the
            // update succeeded or threw.
            __preparedStmtOfUpdateEcgDataById.release(_stmt);
        }
    }

    @Override
    public Single<List<Wave>> getEcgItemsByRecordId(long deviceId) {
        // The value passed in as deviceId is compared with the record_id column, so this returns
        // every wave row of that record_id.
        final String _sql = "SELECT * FROM  ecg_wave WHERE record_id=?";
        // The pooled query object holds one bound argument; it is bound now, at call time, not at
        // subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        // fromCallable defers the query until subscription, and each new subscription runs the
        // query again with the same bound argument.
        return Single.fromCallable(new Callable<List<Wave>>() {
            @Override
            public List<Wave> call() throws Exception {
                // Column indexes are looked up by name once per query; getColumnIndexOrThrow
                // throws if the table lacks a named column.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("no");
                    final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
                    final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
                    final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
                    final int _cursorIndexOfAnalyzeResult = _cursor.getColumnIndexOrThrow("auto_analysis");
                    final int _cursorIndexOfWaveLength = _cursor.getColumnIndexOrThrow("wave_synced_length");
                    final int _cursorIndexOfSyncedState = _cursor.getColumnIndexOrThrow("synced_state");
                    final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
                    final int _cursorIndexOfDetectDate = _cursor.getColumnIndexOrThrow("data_time");
                    final int _cursorIndexOfDataUri = _cursor.getColumnIndexOrThrow("data_uri");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
                    // The list is sized from the row count, so a record_id with no rows returns an
                    // empty list, not an error.
                    final List<Wave> _result = new ArrayList<Wave>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Wave _item;
                        _item = new Wave();
                        // isNull keeps SQL NULL as a null boxed field; a plain getLong or getInt
                        // would turn NULL into a number.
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
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _item.mode = null;
                        } else {
                            _item.mode = _cursor.getInt(_cursorIndexOfMode);
                        }
                        if (_cursor.isNull(_cursorIndexOfAnalyzeResult)) {
                            _item.analyzeResult = null;
                        } else {
                            _item.analyzeResult = _cursor.getLong(_cursorIndexOfAnalyzeResult);
                        }
                        if (_cursor.isNull(_cursorIndexOfWaveLength)) {
                            _item.waveLength = null;
                        } else {
                            _item.waveLength = _cursor.getLong(_cursorIndexOfWaveLength);
                        }
                        if (_cursor.isNull(_cursorIndexOfSyncedState)) {
                            _item.syncedState = null;
                        } else {
                            _item.syncedState = _cursor.getInt(_cursorIndexOfSyncedState);
                        }
                        if (_cursor.isNull(_cursorIndexOfDataState)) {
                            _item.dataState = null;
                        } else {
                            _item.dataState = _cursor.getInt(_cursorIndexOfDataState);
                        }
                        if (_cursor.isNull(_cursorIndexOfDetectDate)) {
                            _item.detectDate = null;
                        } else {
                            _item.detectDate = _cursor.getLong(_cursorIndexOfDetectDate);
                        }
                        // The two text columns are read with getString and have no separate null
                        // check.
                        _item.dataUri = _cursor.getString(_cursorIndexOfDataUri);
                        _item.userId = _cursor.getString(_cursorIndexOfUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when the Callable is garbage collected, so it
            // stays bound for every later subscription to this Single.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<WaveDao.UnSyncPercent> getEcgCountByRecordId(long deviceId) {
        // Three single-row subqueries are joined with ecg_wave: totalCount counts ecg_wave rows of
        // the record_id, and every joined row carries the same unsyncedCount and uploadedCount
        // values. For example, 10 rows where 3 have synced_state 0 and 4 have data_state 1 give
        // totalCount 10, unsyncedCount 3 and uploadedCount 4.
        final String _sql = "SELECT  COUNT(ecg_wave.id) as totalCount, unsynced.unsyncedCount, uploaded.uploadedCount  "
                + " FROM ecg_wave,  (SELECT COUNT(id) as unsyncedCount FROM ecg_wave WHERE synced_state=0 AND record_id=?) unsynced, (SELECT COUNT(id) as uploadedCount FROM ecg_wave WHERE data_state=1 AND record_id=?) uploaded  WHERE record_id=?";
        // The same value is bound to all three placeholders: the two subqueries and the outer
        // WHERE filter on one record_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, deviceId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, deviceId);
        return Single.fromCallable(new Callable<WaveDao.UnSyncPercent>() {
            @Override
            public WaveDao.UnSyncPercent call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
                    final int _cursorIndexOfUnsyncedCount = _cursor.getColumnIndexOrThrow("unsyncedCount");
                    final int _cursorIndexOfUploadedCount = _cursor.getColumnIndexOrThrow("uploadedCount");
                    final WaveDao.UnSyncPercent _result;
                    // An aggregate query without GROUP BY returns one row in SQLite even when no
                    // rows match, so with no rows for the record_id totalCount reads as 0.
                    if (_cursor.moveToFirst()) {
                        _result = new WaveDao.UnSyncPercent();
                        _result.totalCount = _cursor.getInt(_cursorIndexOfTotalCount);
                        _result.unsyncedCount = _cursor.getInt(_cursorIndexOfUnsyncedCount);
                        _result.uploadedCount = _cursor.getInt(_cursorIndexOfUploadedCount);
                    } else {
                        // No row becomes null here, and the null is then turned into an exception
                        // below.
                        _result = null;
                    }
                    // Single does not allow a null value, so an empty result is sent as an
                    // EmptyResultSetException error that includes the SQL.
                    if (_result == null) {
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
    public Single<List<Wave>> getUnUploadEcg(long deviceId) {
        // Rows whose synced_state is 1 and whose data_state is still 0; updateEcgDataById sets
        // data_state to 1, which takes a row out of this result.
        final String _sql = "SELECT * FROM ecg_wave WHERE (data_state=0 AND synced_state=1) AND record_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        return Single.fromCallable(new Callable<List<Wave>>() {
            @Override
            public List<Wave> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("no");
                    final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
                    final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
                    final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
                    final int _cursorIndexOfAnalyzeResult = _cursor.getColumnIndexOrThrow("auto_analysis");
                    final int _cursorIndexOfWaveLength = _cursor.getColumnIndexOrThrow("wave_synced_length");
                    final int _cursorIndexOfSyncedState = _cursor.getColumnIndexOrThrow("synced_state");
                    final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
                    final int _cursorIndexOfDetectDate = _cursor.getColumnIndexOrThrow("data_time");
                    final int _cursorIndexOfDataUri = _cursor.getColumnIndexOrThrow("data_uri");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
                    // Empty list when no row meets all three conditions; each matching row is
                    // mapped to a Wave exactly as in getEcgItemsByRecordId.
                    final List<Wave> _result = new ArrayList<Wave>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Wave _item;
                        _item = new Wave();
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
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _item.mode = null;
                        } else {
                            _item.mode = _cursor.getInt(_cursorIndexOfMode);
                        }
                        if (_cursor.isNull(_cursorIndexOfAnalyzeResult)) {
                            _item.analyzeResult = null;
                        } else {
                            _item.analyzeResult = _cursor.getLong(_cursorIndexOfAnalyzeResult);
                        }
                        if (_cursor.isNull(_cursorIndexOfWaveLength)) {
                            _item.waveLength = null;
                        } else {
                            _item.waveLength = _cursor.getLong(_cursorIndexOfWaveLength);
                        }
                        if (_cursor.isNull(_cursorIndexOfSyncedState)) {
                            _item.syncedState = null;
                        } else {
                            _item.syncedState = _cursor.getInt(_cursorIndexOfSyncedState);
                        }
                        if (_cursor.isNull(_cursorIndexOfDataState)) {
                            _item.dataState = null;
                        } else {
                            _item.dataState = _cursor.getInt(_cursorIndexOfDataState);
                        }
                        if (_cursor.isNull(_cursorIndexOfDetectDate)) {
                            _item.detectDate = null;
                        } else {
                            _item.detectDate = _cursor.getLong(_cursorIndexOfDetectDate);
                        }
                        _item.dataUri = _cursor.getString(_cursorIndexOfDataUri);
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
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<WaveDao.Ecg>> getEcgsByRecordId(long recordId) {
        // Inner join with monitor_records on record_id, so waves whose record_id has no
        // monitor_records row are left out. The aliases rename the columns to the names looked up
        // below.
        final String _sql =
                "SELECT id, monitor_records.record_id AS recordId, data_time AS dataTime, data_uri AS dataUri, auto_analysis AS autoAnalysis, "
                        + "data_state AS dataState, monitor_records.start_time AS startTime, duration, "
                        + "local_interval as interval FROM ecg_wave,monitor_records WHERE monitor_records.record_id=? AND ecg_wave.record_id=monitor_records.record_id";
        // One argument: the record_id that monitor_records must match, and through the join the
        // one ecg_wave must match too.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recordId);
        return Single.fromCallable(new Callable<List<WaveDao.Ecg>>() {
            @Override
            public List<WaveDao.Ecg> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordId");
                    final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("dataTime");
                    final int _cursorIndexOfDataUri = _cursor.getColumnIndexOrThrow("dataUri");
                    final int _cursorIndexOfAutoAnalysis = _cursor.getColumnIndexOrThrow("autoAnalysis");
                    final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("dataState");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
                    final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                    final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
                    // Each joined row becomes one Ecg; no matching record gives an empty list.
                    final List<WaveDao.Ecg> _result = new ArrayList<WaveDao.Ecg>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WaveDao.Ecg _item;
                        _item = new WaveDao.Ecg();
                        // Every Ecg field is a primitive read with no isNull check, so unlike the
                        // Wave mapping no SQL NULL is kept as null here.
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
                        _item.dataTime = _cursor.getLong(_cursorIndexOfDataTime);
                        _item.dataUri = _cursor.getString(_cursorIndexOfDataUri);
                        _item.autoAnalysis = _cursor.getInt(_cursorIndexOfAutoAnalysis);
                        _item.dataState = _cursor.getInt(_cursorIndexOfDataState);
                        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.interval = _cursor.getInt(_cursorIndexOfInterval);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in the other queries, the pooled statement stays bound until the Callable is
            // garbage collected, so resubscribing repeats the same join.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
