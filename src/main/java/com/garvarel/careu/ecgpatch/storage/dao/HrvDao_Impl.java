/*
 * Stores and reads rows of the statistics_hrv table through a Room database handle. writeHrv
 * inserts one Hrv inside a transaction, using an insertion adapter built once in the constructor.
 * getAllHrvByRecord reads every row for a record synchronously and maps all seventeen columns back
 * to Hrv fields. getAvgHrv and getHRVsWithRecordId bind their query arguments up front but run the
 * query lazily inside an RxJava Single, so the SQL executes on the subscribing thread each time
 * the Single is subscribed. Their shared statement object is released only when the callable is
 * finalized.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Hrv;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HrvDao_Impl implements HrvDao {
  /**
   * Shared database handle used for every query and for transaction control in writeHrv.
   */
  private final RoomDatabase __db;

  /**
   * Created once per instance; it holds the INSERT text and the field-to-placeholder binding for
   * Hrv, and every writeHrv call reuses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHrv;

  public HrvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHrv = new EntityInsertionAdapter<Hrv>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing or skipping the row. The seventeen placeholders are
        // filled in this column order by bind below, so adding or reordering a column means
        // changing both together.
        return "INSERT OR ABORT INTO `statistics_hrv`(`id`,`no`,`record_id`,`offset`,`data_time`,`data_state`,`mode`,`sdnn`,`rmssd`,`tp`,`vlf`,`lf`,`hf`,`msi`,`fat`,`psi`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hrv value) {
        // Each nullable field is written as SQL NULL when absent, because unboxing a null wrapper
        // would throw a NullPointerException. Placeholder numbers are 1-based and match the column
        // list position, e.g. id is 1 and user_id is 17.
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
        // detectDate fills the data_time column at placeholder 5; the field and column names
        // differ, and getAllHrvByRecord reads it back with the same pairing.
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
        if (value.sdnn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.sdnn);
        }
        if (value.rmssd == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.rmssd);
        }
        if (value.tp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.tp);
        }
        if (value.vlf == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.vlf);
        }
        if (value.lf == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.lf);
        }
        if (value.hf == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.hf);
        }
        if (value.msi == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.msi);
        }
        if (value.fat == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.fat);
        }
        if (value.psi == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.psi);
        }
        // userId is the one text column and is bound as a string; every other field is bound as an
        // integer.
        if (value.userId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.userId);
        }
      }
    };
  }

  @Override
  public void writeHrv(Hrv hrv) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back; endTransaction must run on every path to close the transaction
    // begun here.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrv.insert(hrv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<HrvDao.AvgHrv>> getAvgHrv(final long recordId) {
    // Each subquery is an aggregate without GROUP BY, so it always yields exactly one row, and
    // listing nine of them in FROM cross-joins them into a single row of nine averages. Zeros are
    // excluded per column, e.g. sdnn values 40, 0 and 50 average to 45, not 30. A column whose
    // values are all zero, or a record with no rows, averages to NULL.
    final String _sql = "SELECT * FROM((SELECT AVG(sdnn) AS sdnn FROM statistics_hrv WHERE record_id=? AND sdnn!=0), (SELECT AVG(rmssd) AS rmssd FROM statistics_hrv WHERE record_id=? AND rmssd!=0), (SELECT AVG(tp) AS tp FROM statistics_hrv WHERE record_id=? AND tp!=0), (SELECT AVG(vlf) AS vlf FROM statistics_hrv WHERE record_id=? AND vlf!=0), (SELECT AVG(lf) AS lf FROM statistics_hrv WHERE record_id=? AND lf!=0), (SELECT AVG(hf) AS hf FROM statistics_hrv WHERE record_id=? AND hf!=0), (SELECT AVG(msi) AS msi FROM statistics_hrv WHERE record_id=? AND msi!=0), (SELECT AVG(fat) AS fat FROM statistics_hrv WHERE record_id=? AND fat!=0), (SELECT AVG(psi) AS psi FROM statistics_hrv WHERE record_id=? AND psi!=0))";
    final int _argCount = 9;
    // Nine placeholders, one per subquery, all bound to the same recordId; the count must match
    // the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, recordId);
    // Nothing is read yet: the callable runs when the Single is subscribed, and a second
    // subscription re-runs the query with the same bound statement.
    return Single.fromCallable(new Callable<List<HrvDao.AvgHrv>>() {
      @Override
      public List<HrvDao.AvgHrv> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSdnn = _cursor.getColumnIndexOrThrow("sdnn");
          final int _cursorIndexOfRmssd = _cursor.getColumnIndexOrThrow("rmssd");
          final int _cursorIndexOfTp = _cursor.getColumnIndexOrThrow("tp");
          final int _cursorIndexOfVlf = _cursor.getColumnIndexOrThrow("vlf");
          final int _cursorIndexOfLf = _cursor.getColumnIndexOrThrow("lf");
          final int _cursorIndexOfHf = _cursor.getColumnIndexOrThrow("hf");
          final int _cursorIndexOfMsi = _cursor.getColumnIndexOrThrow("msi");
          final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
          final int _cursorIndexOfPsi = _cursor.getColumnIndexOrThrow("psi");
          // Because the SQL always returns one row, this list ends up holding exactly one AvgHrv.
          final List<HrvDao.AvgHrv> _result = new ArrayList<HrvDao.AvgHrv>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AvgHrv _item;
            _item = new AvgHrv();
            // sdnn keeps SQL NULL as a Java null, so a record with no nonzero sdnn reads as null
            // here.
            if (_cursor.isNull(_cursorIndexOfSdnn)) {
              _item.sdnn = null;
            } else {
              // AVG yields a real value and getInt truncates it, e.g. an average of 42.7 becomes
              // 42.
              _item.sdnn = _cursor.getInt(_cursorIndexOfSdnn);
            }
            // The remaining averages are read without a null check, so a NULL average comes back
            // from Android's cursor as 0 rather than null.
            _item.rmssd = _cursor.getInt(_cursorIndexOfRmssd);
            _item.tp = _cursor.getInt(_cursorIndexOfTp);
            _item.vlf = _cursor.getInt(_cursorIndexOfVlf);
            _item.lf = _cursor.getInt(_cursorIndexOfLf);
            _item.hf = _cursor.getInt(_cursorIndexOfHf);
            _item.msi = _cursor.getInt(_cursorIndexOfMsi);
            _item.fat = _cursor.getInt(_cursorIndexOfFat);
            _item.psi = _cursor.getInt(_cursorIndexOfPsi);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns to the RoomSQLiteQuery pool only when this callable is
        // garbage collected, which lets repeated subscriptions reuse the bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public List<Hrv> getAllHrvByRecord(long recordId) {
    // Returns all rows for one record with no ORDER BY, so their order is not fixed; this runs on
    // the caller's thread and blocks until the cursor is fully read.
    final String _sql = "SELECT * FROM statistics_hrv where record_id=? ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Columns are located by name, so the column order of SELECT * does not matter;
    // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("no");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
      final int _cursorIndexOfDetectDate = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfDataState = _cursor.getColumnIndexOrThrow("data_state");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfSdnn = _cursor.getColumnIndexOrThrow("sdnn");
      final int _cursorIndexOfRmssd = _cursor.getColumnIndexOrThrow("rmssd");
      final int _cursorIndexOfTp = _cursor.getColumnIndexOrThrow("tp");
      final int _cursorIndexOfVlf = _cursor.getColumnIndexOrThrow("vlf");
      final int _cursorIndexOfLf = _cursor.getColumnIndexOrThrow("lf");
      final int _cursorIndexOfHf = _cursor.getColumnIndexOrThrow("hf");
      final int _cursorIndexOfMsi = _cursor.getColumnIndexOrThrow("msi");
      final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
      final int _cursorIndexOfPsi = _cursor.getColumnIndexOrThrow("psi");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      // A recordId with no rows gives an empty list, never null.
      final List<Hrv> _result = new ArrayList<Hrv>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Hrv _item;
        _item = new Hrv();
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
        // data_time is read back into detectDate, mirroring the insert binding.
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
        if (_cursor.isNull(_cursorIndexOfSdnn)) {
          _item.sdnn = null;
        } else {
          _item.sdnn = _cursor.getInt(_cursorIndexOfSdnn);
        }
        if (_cursor.isNull(_cursorIndexOfRmssd)) {
          _item.rmssd = null;
        } else {
          _item.rmssd = _cursor.getInt(_cursorIndexOfRmssd);
        }
        if (_cursor.isNull(_cursorIndexOfTp)) {
          _item.tp = null;
        } else {
          _item.tp = _cursor.getInt(_cursorIndexOfTp);
        }
        if (_cursor.isNull(_cursorIndexOfVlf)) {
          _item.vlf = null;
        } else {
          _item.vlf = _cursor.getInt(_cursorIndexOfVlf);
        }
        if (_cursor.isNull(_cursorIndexOfLf)) {
          _item.lf = null;
        } else {
          _item.lf = _cursor.getInt(_cursorIndexOfLf);
        }
        if (_cursor.isNull(_cursorIndexOfHf)) {
          _item.hf = null;
        } else {
          _item.hf = _cursor.getInt(_cursorIndexOfHf);
        }
        if (_cursor.isNull(_cursorIndexOfMsi)) {
          _item.msi = null;
        } else {
          _item.msi = _cursor.getInt(_cursorIndexOfMsi);
        }
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _item.fat = null;
        } else {
          _item.fat = _cursor.getInt(_cursorIndexOfFat);
        }
        if (_cursor.isNull(_cursorIndexOfPsi)) {
          _item.psi = null;
        } else {
          _item.psi = _cursor.getInt(_cursorIndexOfPsi);
        }
        // getString returns null for a NULL user_id, so this object-typed field needs no isNull
        // check.
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, and then the statement is released as soon as this synchronous
      // read finishes, unlike in the Single-based queries.
      _statement.release();
    }
  }

  @Override
  public Single<List<HrvDao.HrvClass>> getHRVsWithRecordId(final long recordId) {
    // A row is kept only when msi, fat and psi are all nonzero. A NULL in any of them also drops
    // the row, because NULL != 0 is not true in SQL. Result order is not specified.
    final String _sql = "SELECT msi,fat,psi FROM statistics_hrv WHERE msi != 0 AND fat != 0 AND psi != 0 AND record_id=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    return Single.fromCallable(new Callable<List<HrvDao.HrvClass>>() {
      @Override
      public List<HrvDao.HrvClass> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMsi = _cursor.getColumnIndexOrThrow("msi");
          final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
          final int _cursorIndexOfPsi = _cursor.getColumnIndexOrThrow("psi");
          final List<HrvDao.HrvClass> _result = new ArrayList<HrvDao.HrvClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvClass _item;
            _item = new HrvClass();
            // The WHERE clause rules out NULLs, so these values are read without null checks.
            _item.msi = _cursor.getInt(_cursorIndexOfMsi);
            _item.fat = _cursor.getInt(_cursorIndexOfFat);
            _item.psi = _cursor.getInt(_cursorIndexOfPsi);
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
}
