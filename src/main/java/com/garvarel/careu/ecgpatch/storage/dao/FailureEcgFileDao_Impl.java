/*
 * Inserts lists of failure_ecg rows through Room. The constructor builds one insert adapter whose
 * SQL and bind order define the column mapping, and insetFailureEcgFile writes the whole list
 * inside a single transaction.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.garvarel.careu.ecgpatch.storage.entity.FailureEcgFile;

import java.util.List;

public class FailureEcgFileDao_Impl implements FailureEcgFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFailureEcgFile;

  public FailureEcgFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailureEcgFile = new EntityInsertionAdapter<FailureEcgFile>(__db) {
      @Override
      public String createQuery() {
        // id, record_id and real_file are bound as longs, and file_name and ecg_ver as strings,
        // each as SQL NULL when the field is null; OR ABORT makes any conflict throw.
        return "INSERT OR ABORT INTO `failure_ecg`(`id`,`record_id`,`file_name`,`ecg_ver`,`real_file`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailureEcgFile value) {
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
        if (value.fileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileName);
        }
        if (value.ecgVer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ecgVer);
        }
        if (value.realFile == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.realFile);
        }
      }
    };
  }

  @Override
  public void insetFailureEcgFile(List<FailureEcgFile> failureEcgFiles) {
    __db.beginTransaction();
    try {
      // All elements share one compiled statement and one transaction, so a conflict on the third
      // of five rows also rolls back the first two; an empty list commits with no rows written.
      __insertionAdapterOfFailureEcgFile.insert(failureEcgFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
