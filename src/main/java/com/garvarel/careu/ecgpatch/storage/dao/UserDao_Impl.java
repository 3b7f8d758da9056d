/*
 * Implements UserDao on a Room database for the `userNew` table. The constructor builds three
 * statement holders, and the insert, update and delete-all methods reuse them, each inside its own
 * transaction. The two read methods select at most one row with LIMIT 0,1 and copy its columns
 * onto a User by column name. getUserInfo defers the query into an RxJava Single that fails with
 * EmptyResultSetException when no row exists, while getUserInfoDirect runs on the caller's thread
 * and returns null instead.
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

import com.garvarel.careu.ecgpatch.storage.entity.User;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  /**
   * Every write opens a transaction on this database, and every read queries through it.
   */
  private final RoomDatabase db;

  /**
   * Binds all twelve User columns in the order of the INSERT column list. Because of OR ABORT, a
   * constraint violation aborts the statement and throws instead of replacing the existing row.
   */
  private final EntityInsertionAdapter insertionAdapterOfUser;

  /**
   * Matches the target row by user_id. The entity's userId is bound both as the new value (1) and
   * as the WHERE key (13), so an update never moves a row to a different user_id.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfUser;

  /**
   * Held as a shared statement so that deleteAllUsers can acquire and release one compiled DELETE
   * rather than building it on each call.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAllUsers;

  public UserDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUser = new EntityInsertionAdapter<User>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `userNew`(`user_id`,`token`,`expired`,`account_name`,`nick_name`,`avatar`,`gender`,`state`,`birthday`,`height`,`weight`,`id_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each null field is bound explicitly as SQL NULL, and every other field goes through
        // bindString; the twelve branches follow the placeholder order 1 to 12.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
        if (value.expired == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.expired);
        }
        if (value.accountName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountName);
        }
        if (value.nickName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickName);
        }
        if (value.avatar == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatar);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gender);
        }
        if (value.state == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.state);
        }
        if (value.birthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.birthday);
        }
        // Height and weight are boxed Doubles. A null stays NULL, and any other value is unboxed
        // and bound through bindDouble.
        if (value.height == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.height);
        }
        if (value.weight == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.weight);
        }
        if (value.idCard == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.idCard);
        }
      }
    };
    this.updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `userNew` SET `user_id` = ?,`token` = ?,`expired` = ?,`account_name` = ?,`nick_name` = ?,`avatar` = ?,`gender` = ?,`state` = ?,`birthday` = ?,`height` = ?,`weight` = ?,`id_card` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.token);
        }
        if (value.expired == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.expired);
        }
        if (value.accountName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountName);
        }
        if (value.nickName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickName);
        }
        if (value.avatar == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatar);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gender);
        }
        if (value.state == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.state);
        }
        if (value.birthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.birthday);
        }
        if (value.height == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.height);
        }
        if (value.weight == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.weight);
        }
        if (value.idCard == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.idCard);
        }
        // Parameter 13 is the WHERE key. If userId is null, `user_id = NULL` is never true in SQL,
        // so no row is updated and no error is raised.
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
      }
    };
    this.preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        String _query = "DELETE FROM userNew";
        return _query;
      }
    };
  }

  @Override
  public void insertUserInfo(User users) {
    // A successful commit is marked only after insert returns. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
    db.beginTransaction();
    try {
      insertionAdapterOfUser.insert(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateUserInfo(User user) {
    db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. When the user's id matches no row, nothing
      // changes.
      updateAdapterOfUser.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. It therefore goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllUsers.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public Single<User> getUserInfo() {
    // LIMIT 0,1 skips zero rows and keeps one. The query has no ORDER BY, so when the table holds
    // several rows, SQLite does not specify which row is read.
    final String _sql = "SELECT * FROM userNew LIMIT 0,1";
    // The argument count is 0 because the SQL has no placeholders. The query is released only in
    // finalize below, not after each run, so the Single can execute it again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, so it runs on whatever scheduler the
    // subscriber uses.
    return Single.fromCallable(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Indexes are resolved by column name on every run. A missing column throws here, before
          // any row is read.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfExpired = _cursor.getColumnIndexOrThrow("expired");
          final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("account_name");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nick_name");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("id_card");
          final User _result;
          // An empty table makes moveToFirst return false and leaves the result null. That null is
          // turned into the exception below, because a Single cannot emit a null item.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.userId = _cursor.getString(_cursorIndexOfUserId);
            _result.token = _cursor.getString(_cursorIndexOfToken);
            _result.expired = _cursor.getString(_cursorIndexOfExpired);
            _result.accountName = _cursor.getString(_cursorIndexOfAccountName);
            _result.nickName = _cursor.getString(_cursorIndexOfNickName);
            _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.gender = _cursor.getString(_cursorIndexOfGender);
            _result.state = _cursor.getString(_cursorIndexOfState);
            _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
            // isNull is checked first because getDouble returns a primitive that cannot represent
            // NULL. A stored NULL height or weight therefore stays null on the User.
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _result.height = null;
            } else {
              _result.height = _cursor.getDouble(_cursorIndexOfHeight);
            }
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _result.weight = null;
            } else {
              _result.weight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            _result.idCard = _cursor.getString(_cursorIndexOfIdCard);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the return path and the throw path, while the query
          // object stays open for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized, because the Single
        // may be subscribed any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same query and mapping as getUserInfo, but runs immediately on the calling thread and
   * returns null for an empty table instead of throwing.
   */
  @Override
  public User getUserInfoDirect() {
    final String _sql = "SELECT * FROM userNew LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfExpired = _cursor.getColumnIndexOrThrow("expired");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("account_name");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nick_name");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("id_card");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.token = _cursor.getString(_cursorIndexOfToken);
        _result.expired = _cursor.getString(_cursorIndexOfExpired);
        _result.accountName = _cursor.getString(_cursorIndexOfAccountName);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.state = _cursor.getString(_cursorIndexOfState);
        _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _result.height = null;
        } else {
          _result.height = _cursor.getDouble(_cursorIndexOfHeight);
        }
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _result.weight = null;
        } else {
          _result.weight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _result.idCard = _cursor.getString(_cursorIndexOfIdCard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query runs exactly once, so it is released right away, after the cursor is
      // closed.
      _statement.release();
    }
  }
}
