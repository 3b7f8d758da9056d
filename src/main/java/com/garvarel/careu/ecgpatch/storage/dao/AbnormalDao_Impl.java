/*
 * Implements AbnormalDao for the statistics_abnormal_count table on top of a RoomDatabase. The
 * constructor prepares two statement adapters, one for insert and one for update. Each maps an
 * AbnormalCount's seven nullable fields to columns in a fixed order. Writes run inside a
 * transaction. The three reads bind their arguments into a pooled query, look up column indexes
 * once and copy each cursor row into a new AbnormalCount. Reads keep SQL NULL as a null field. The
 * field statType holds the type column and statNum holds the count column, in both directions.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class AbnormalDao_Impl implements AbnormalDao {
    // The database shared by every method: the adapters compile their statements against it and
    // queries and transactions run on it.
    private final RoomDatabase __db;
    // Holds the INSERT text and binder; insert fills it per entity and runs it.
    private final EntityInsertionAdapter __insertionAdapterOfAbnormalCount;
    // Used for the update path; its handle method binds an entity into the UPDATE below and runs
    // it.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAbnormalCount;
    public AbnormalDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAbnormalCount = new EntityInsertionAdapter<AbnormalCount>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a conflict, such as a duplicate id, aborts the statement with an
                // exception. That exception then rolls back writeAbnormal's transaction.
                // Placeholders 1 to 7 follow the column list order.
                return "INSERT OR ABORT INTO `statistics_abnormal_count`(`id`,`record_id`,`data_time`,`mode`,`user_id`,`type`,`count`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AbnormalCount value) {
                // Every field is a boxed type, so a null is bound as SQL NULL instead of being
                // unboxed, which would throw.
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
                if (value.dataTime == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.dataTime);
                }
                if (value.mode == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.mode);
                }
                if (value.userId == null) {
                    stmt.bindNull(5);
                } else {
                    // The only text column; userId is bound as a string.
                    stmt.bindString(5, value.userId);
                }
                // statType goes to the type column, the same column getAllByRecord filters on.
                if (value.statType == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.statType);
                }
                // statNum is written to the count column.
                if (value.statNum == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.statNum);
                }
            }
        };
        this.__updateAdapterOfAbnormalCount = new EntityDeletionOrUpdateAdapter<AbnormalCount>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 8 is the WHERE id. SET id = ? writes the same id back, so the row
                // keeps its key. An entity with a null id matches no row, since id = NULL is never
                // true, and the update changes nothing.
                return "UPDATE OR ABORT `statistics_abnormal_count` SET `id` = ?,`record_id` = ?,`data_time` = ?,`mode` = ?,`user_id` = ?,`type` = ?,`count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AbnormalCount value) {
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
                if (value.dataTime == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.dataTime);
                }
                if (value.mode == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.mode);
                }
                if (value.userId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.userId);
                }
                if (value.statType == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.statType);
                }
                if (value.statNum == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.statNum);
                }
                // Binds id a second time for the WHERE clause; it must match the first binding or
                // a different row would be rewritten.
                if (value.id == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.id);
                }
            }
        };
    }

    @Override
    public void writeAbnormal(AbnormalCount value) {
        // endTransaction commits only if setTransactionSuccessful ran. If the insert throws, that
        // call is skipped and the insert rolls back while the exception still reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAbnormalCount.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAbnormal(AbnormalCount value) {
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so updating an entity whose id has
            // no row succeeds silently with no change.
            __updateAdapterOfAbnormalCount.handle(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AbnormalCount> getAllByRecord(long recordId) {
        // Rows of type 129 are left out here, while getAbnormalCountByRecordSingle returns every
        // type.
        final String _sql = "SELECT * FROM statistics_abnormal_count where record_id=? AND type != 129";
        // Takes a statement with one argument slot from Room's pool; it must be released after
        // use, as the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recordId);
        // Runs synchronously on the calling thread, which the database's main-thread allowance
        // permits.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indexes are looked up once before the loop. A missing column throws here instead of
            // silently reading a wrong column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfStatType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfStatNum = _cursor.getColumnIndexOrThrow("count");
            // Sized to the row count; with no matching rows the result is an empty list, never
            // null.
            final List<AbnormalCount> _result = new ArrayList<AbnormalCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AbnormalCount _item;
                _item = new AbnormalCount();
                final Long _tmpId;
                // getLong cannot return null, so isNull is checked first; a NULL id stays null
                // instead of becoming a number.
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
                final Long _tmpDataTime;
                if (_cursor.isNull(_cursorIndexOfDataTime)) {
                    _tmpDataTime = null;
                } else {
                    _tmpDataTime = _cursor.getLong(_cursorIndexOfDataTime);
                }
                _item.dataTime = _tmpDataTime;
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _item.mode = _tmpMode;
                final String _tmpUserId;
                // Text is read straight through getString without the isNull check that the boxed
                // numeric fields need.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.userId = _tmpUserId;
                final Integer _tmpStatType;
                if (_cursor.isNull(_cursorIndexOfStatType)) {
                    _tmpStatType = null;
                } else {
                    _tmpStatType = _cursor.getInt(_cursorIndexOfStatType);
                }
                _item.statType = _tmpStatType;
                final Integer _tmpStatNum;
                if (_cursor.isNull(_cursorIndexOfStatNum)) {
                    _tmpStatNum = null;
                } else {
                    _tmpStatNum = _cursor.getInt(_cursorIndexOfStatNum);
                }
                _item.statNum = _tmpStatNum;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before returning the statement to the pool; both run even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Single<List<AbnormalCount>> getAbnormalCountByRecordSingle(long recordId) {
        final String _sql = "SELECT * FROM statistics_abnormal_count where record_id=? ";
        // Arguments are bound now, but no query runs until the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recordId);
        // The callable runs once per subscription, on whatever thread subscribes, and reuses the
        // same bound statement each time. An empty table still succeeds with an empty list.
        return Single.fromCallable(new Callable<List<AbnormalCount>>() {
            @Override
            public List<AbnormalCount> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
                    final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
                    final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
                    final int _cursorIndexOfStatType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfStatNum = _cursor.getColumnIndexOrThrow("count");
                    final List<AbnormalCount> _result = new ArrayList<AbnormalCount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AbnormalCount _item;
                        _item = new AbnormalCount();
                        final Long _tmpId;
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
                        final Long _tmpDataTime;
                        if (_cursor.isNull(_cursorIndexOfDataTime)) {
                            _tmpDataTime = null;
                        } else {
                            _tmpDataTime = _cursor.getLong(_cursorIndexOfDataTime);
                        }
                        _item.dataTime = _tmpDataTime;
                        final Integer _tmpMode;
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _tmpMode = null;
                        } else {
                            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                        }
                        _item.mode = _tmpMode;
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.userId = _tmpUserId;
                        final Integer _tmpStatType;
                        if (_cursor.isNull(_cursorIndexOfStatType)) {
                            _tmpStatType = null;
                        } else {
                            _tmpStatType = _cursor.getInt(_cursorIndexOfStatType);
                        }
                        _item.statType = _tmpStatType;
                        final Integer _tmpStatNum;
                        if (_cursor.isNull(_cursorIndexOfStatNum)) {
                            _tmpStatNum = null;
                        } else {
                            _tmpStatNum = _cursor.getInt(_cursorIndexOfStatNum);
                        }
                        _item.statNum = _tmpStatNum;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays bound so a later
                    // subscription can run it again.
                    _cursor.close();
                }
            }

            // The statement goes back to the pool only when this callable is garbage collected,
            // since no single run can tell it is the last.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public AbnormalCount queryAbnormalCountByType(long recordId, int type) {
        // LIMIT 0,1 reads at most one row starting at offset 0. With no ORDER BY, which of several
        // matching rows comes back is not fixed.
        final String _sql = "SELECT * FROM statistics_abnormal_count where record_id=? AND type=? LIMIT 0,1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recordId);
        // The int type is widened to long for binding; SQLite compares it with the stored integer
        // unchanged.
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
            final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfStatType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfStatNum = _cursor.getColumnIndexOrThrow("count");
            final AbnormalCount _result;
            // moveToFirst is false when no row matches. The result is then null, so callers must
            // check for null before use.
            if(_cursor.moveToFirst()) {
                _result = new AbnormalCount();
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
                final Long _tmpDataTime;
                if (_cursor.isNull(_cursorIndexOfDataTime)) {
                    _tmpDataTime = null;
                } else {
                    _tmpDataTime = _cursor.getLong(_cursorIndexOfDataTime);
                }
                _result.dataTime = _tmpDataTime;
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _result.mode = _tmpMode;
                // Assigned directly from getString, unlike the boxed numeric fields, which go
                // through an isNull check.
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                final Integer _tmpStatType;
                if (_cursor.isNull(_cursorIndexOfStatType)) {
                    _tmpStatType = null;
                } else {
                    _tmpStatType = _cursor.getInt(_cursorIndexOfStatType);
                }
                _result.statType = _tmpStatType;
                final Integer _tmpStatNum;
                if (_cursor.isNull(_cursorIndexOfStatNum)) {
                    _tmpStatNum = null;
                } else {
                    _tmpStatNum = _cursor.getInt(_cursorIndexOfStatNum);
                }
                _result.statNum = _tmpStatNum;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // As in getAllByRecord, the cursor closes and the statement returns to the pool
            // whether or not reading succeeded.
            _cursor.close();
            _statement.release();
        }
    }
}
