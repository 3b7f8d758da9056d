/*
 * Implements the DeviceDao persistence operations on the deviceNew table through Room. The
 * constructor builds one insert adapter and two reusable delete statements, and the write methods
 * share them. getDevice builds a pooled query on each call. Each write runs between
 * beginTransaction and endTransaction, and setTransactionSuccessful is reached only if nothing
 * throws, so a failure rolls the write back. getDevice defers its query into an RxJava Single, so
 * the database is read only on subscription, and a missing row reaches the subscriber as an
 * EmptyResultSetException error.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Device;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  /**
   * Its insert call acquires the shared compiled INSERT, binds one Device and executes it, so the
   * column order in createQuery must match the bind indexes 1 to 10.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDevice;

  /**
   * Reusable compiled DELETE: acquire hands out the shared statement, and release must follow in
   * finally so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful in
        // insertDev and so rolls the insert back.
        return "INSERT OR ABORT INTO `deviceNew`(`user_id`,`bt_mac`,`bt_name`,`uuid`,`mac`,`bind_time`,`bt_version`,`bt_upgrade`,`core_version`,`core_upgrade`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Each String field is bound as SQL NULL when it is null, because bindString rejects null;
        // placeholders are numbered in the same order as the column list.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.btMac == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.btMac);
        }
        if (value.btName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.btName);
        }
        if (value.uuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuid);
        }
        if (value.mac == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mac);
        }
        if (value.bindTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bindTime);
        }
        if (value.btVersion == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.btVersion);
        }
        if (value.btUpgrade == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.btUpgrade);
        }
        if (value.coreVersion == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.coreVersion);
        }
        if (value.coreUpgrade == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.coreUpgrade);
        }
      }
    };
    this.__preparedStmtOfRemoveDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null userId the parameter is NULL, and user_id = NULL matches no row, so
        // removeDevice returns 0.
        final String _query = "DELETE  FROM deviceNew WHERE user_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deviceNew";
        return _query;
      }
    };
  }

  @Override
  public void insertDev(Device device) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeDevice(String userId) {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDevice.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // executeUpdateDelete returns the number of rows removed, e.g. 2 if two rows shared this
      // user_id, and that count is the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveDevice.release(_stmt);
    }
  }

  @Override
  public void deleteAllDevice() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevice.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDevice.release(_stmt);
    }
  }

  @Override
  public Single<Device> getDevice(String userId) {
    // LIMIT 0,1 skips no rows and takes one, so only the first matching row is mapped even if
    // several share the user_id; without ORDER BY, SQLite decides which row comes first.
    final String _sql = "SELECT * FROM deviceNew WHERE user_id= ? LIMIT 0,1";
    // The parameter is bound now but the query runs only inside call(), so the Single reflects the
    // table as it is at subscription time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Each subscription runs call() again against the same bound statement, which goes back to
    // Room's pool only when this Callable is finalized.
    return Single.fromCallable(new Callable<Device>() {
      @Override
      public Device call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so a missing column fails here with
          // IllegalArgumentException instead of filling the wrong field.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfBtMac = _cursor.getColumnIndexOrThrow("bt_mac");
          final int _cursorIndexOfBtName = _cursor.getColumnIndexOrThrow("bt_name");
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
          final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
          final int _cursorIndexOfBindTime = _cursor.getColumnIndexOrThrow("bind_time");
          final int _cursorIndexOfBtVersion = _cursor.getColumnIndexOrThrow("bt_version");
          final int _cursorIndexOfBtUpgrade = _cursor.getColumnIndexOrThrow("bt_upgrade");
          final int _cursorIndexOfCoreVersion = _cursor.getColumnIndexOrThrow("core_version");
          final int _cursorIndexOfCoreUpgrade = _cursor.getColumnIndexOrThrow("core_upgrade");
          final Device _result;
          if(_cursor.moveToFirst()) {
            _result = new Device();
            _result.userId = _cursor.getString(_cursorIndexOfUserId);
            _result.btMac = _cursor.getString(_cursorIndexOfBtMac);
            _result.btName = _cursor.getString(_cursorIndexOfBtName);
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.mac = _cursor.getString(_cursorIndexOfMac);
            _result.bindTime = _cursor.getString(_cursorIndexOfBindTime);
            _result.btVersion = _cursor.getString(_cursorIndexOfBtVersion);
            _result.btUpgrade = _cursor.getString(_cursorIndexOfBtUpgrade);
            _result.coreVersion = _cursor.getString(_cursorIndexOfCoreVersion);
            _result.coreUpgrade = _cursor.getString(_cursorIndexOfCoreUpgrade);
          } else {
            _result = null;
          }
          // A missing row becomes an error rather than a null value, because a Single cannot emit
          // null; an unknown or null userId therefore reaches subscribers as
          // EmptyResultSetException.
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
}
