/*
 * Implements SearchDao over a RoomDatabase. The insert and the delete each run inside a
 * transaction, and the name lookups bind the name and turn each row into a Search through
 * readSearch. The insert adapter and the delete statement are built once in the constructor and
 * reused. The lookup statements are taken from RoomSQLiteQuery's pool on each call.
 * getSearchLikeByName waits to run its query until the Single is subscribed.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.garvarel.careu.ecgpatch.storage.entity.Search;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `search` table, the doctor search history.
 */
public class SearchDao_Impl implements SearchDao {
  /**
   * Shared by every method here. The Single's callable runs its query through it later, on
   * whatever thread subscribes.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearch;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound in the order of the INSERT list: id to 1, name to 2.
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id throw a constraint exception. addSearch then skips
        // setTransactionSuccessful, so the insert is rolled back.
        return "INSERT OR ABORT INTO `search`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and lends the same statement to each call. It
    // must be released after every use.
    this.__preparedStmtOfDeleteAllSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search";
        return _query;
      }
    };
  }

  @Override
  public void addSearch(Search search) {
    // If the insert throws, setTransactionSuccessful is never reached, and endTransaction in the
    // finally rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearch.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearch() {
    // Acquired before the transaction starts and released only after endTransaction, so the shared
    // statement is never handed out while it is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearch.release(_stmt);
    }
  }

  @Override
  public Search getSearchByName(String name) {
    final String _sql = "SELECT * FROM search WHERE name=? LIMIT 0,1";
    // The second argument is the number of ? slots. The statement goes back to the pool in the
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // "name = NULL" is never true in SQL, so a null name always gives a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Search _result;
      // No row means the name was never stored. LIMIT 0,1 makes the first row the only one.
      if(_cursor.moveToFirst()) {
        _result = readSearch(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Search>> getSearchLikeByName(String name) {
    // The statement is bound now but run later. It is given back only when the callable is
    // finalized, so every subscription reruns the same bound query.
    final String _sql = "SELECT * FROM search WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Single.fromCallable(new Callable<List<Search>>() {
      @Override
      public List<Search> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount sizes the list exactly for the rows that come back.
          final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readSearch(_cursor));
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

  /**
   * Column indexes are looked up by name, so the order of the SELECT * columns does not matter. A
   * missing column throws IllegalArgumentException.
   */
  private Search readSearch(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final Search _item = new Search();
    // Checked first because getLong turns NULL into 0, which would look like a real id.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _item.id = null;
    } else {
      _item.id = _cursor.getLong(_cursorIndexOfId);
    }
    _item.name = _cursor.getString(_cursorIndexOfName);
    return _item;
  }
}
