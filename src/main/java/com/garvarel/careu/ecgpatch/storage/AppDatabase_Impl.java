/*
 * Implements the app's Room database: it defines sixteen SQLite tables, checks after a schema
 * migration that each table in the file still has the expected layout, and hands out one
 * data-access object per DAO getter. createOpenHelper wires a RoomOpenHelper delegate for schema
 * version 4 into the SQLite helper factory from the configuration. Through that delegate, table
 * creation, post-migration checks and open hooks run whenever the file is opened. The invalidation
 * tracker watches all sixteen tables, and clearAllTables empties them in one transaction. The DAO
 * getters lock on this instance, build each DAO lazily and then reuse it for the life of the
 * database.
 */
package com.garvarel.careu.ecgpatch.storage;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.garvarel.careu.ecgpatch.storage.dao.AbnormalDao;
import com.garvarel.careu.ecgpatch.storage.dao.AbnormalDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.DeviceDao;
import com.garvarel.careu.ecgpatch.storage.dao.DeviceDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.FailureEcgFileDao;
import com.garvarel.careu.ecgpatch.storage.dao.FailureEcgFileDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.HrDao;
import com.garvarel.careu.ecgpatch.storage.dao.HrDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.HrvDao;
import com.garvarel.careu.ecgpatch.storage.dao.HrvDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.LeadInfoDao;
import com.garvarel.careu.ecgpatch.storage.dao.LeadInfoDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.PedometerDao;
import com.garvarel.careu.ecgpatch.storage.dao.PedometerDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.PostureDao;
import com.garvarel.careu.ecgpatch.storage.dao.PostureDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.RealtimeAbnormalHrDao;
import com.garvarel.careu.ecgpatch.storage.dao.RealtimeAbnormalHrDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.RecordDao;
import com.garvarel.careu.ecgpatch.storage.dao.RecordDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.ResultDao;
import com.garvarel.careu.ecgpatch.storage.dao.ResultDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.SearchDao;
import com.garvarel.careu.ecgpatch.storage.dao.SearchDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.TempDao;
import com.garvarel.careu.ecgpatch.storage.dao.TempDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.UserDao;
import com.garvarel.careu.ecgpatch.storage.dao.UserDao_Impl;
import com.garvarel.careu.ecgpatch.storage.dao.WaveDao;
import com.garvarel.careu.ecgpatch.storage.dao.WaveDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclass of AppDatabase that supplies the schema, the open helper and the DAO implementations.
 * Each DAO field below starts null and is filled at most once by its getter, and every getter
 * locks on this same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Lazily created DAO caches. They are volatile so that a thread reading a non-null value on the
  // unsynchronized fast path also sees the object fully built, because it was published inside the
  // synchronized block.
  private volatile RecordDao _recordDao;

  private volatile HrDao _hrDao;

  private volatile UserDao _userDao;

  private volatile DeviceDao _deviceDao;

  private volatile TempDao _tempDao;

  private volatile PostureDao _postureDao;

  private volatile HrvDao _hrvDao;

  private volatile WaveDao _waveDao;

  private volatile AbnormalDao _abnormalDao;

  private volatile ResultDao _resultDao;

  private volatile SearchDao _searchDao;

  private volatile LeadInfoDao _leadInfoDao;

  private volatile RealtimeAbnormalHrDao _realtimeAbnormalHrDao;

  private volatile FailureEcgFileDao _failureEcgFileDao;

  private volatile PedometerDao _pedometerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version 4 given here with the version stored in the file to decide whether
    // migrations must run. The two strings passed after the delegate are the identity hashes
    // RoomOpenHelper checks on open. The first of them is the same value createAllTables writes
    // into room_master_table, so the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Called by RoomOpenHelper for a brand-new file, and again after dropAllTables when a
      // destructive rebuild is allowed. IF NOT EXISTS keeps each statement harmless if its table
      // is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // record_id is declared INTEGER with a table-level PRIMARY KEY, which makes it an alias of
        // the SQLite rowid. An insert with a null record_id therefore gets a fresh id instead of
        // failing. Without AUTOINCREMENT, the id of a deleted highest row can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitor_records` (`record_id` INTEGER, `start_time` INTEGER, `duration` INTEGER, `dev_status` INTEGER, `local_state` INTEGER, `local_is_synced` INTEGER, `local_sub_state` INTEGER, `local_interval` INTEGER, `dev_id` TEXT, `user_id` TEXT, `mode` INTEGER, `remote_id` INTEGER, `remote_state` INTEGER, `dev_core_ver` REAL, `total_beat` INTEGER, `abnormal_beat` INTEGER, `consult_id` INTEGER, PRIMARY KEY(`record_id`))");
        // statistics_hr, statistics_hrv, ecg_wave and statistics_temp key on id the same way as
        // monitor_records: INTEGER with a table-level key and no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_hr` (`id` INTEGER, `no` INTEGER, `record_id` INTEGER, `offset` INTEGER, `data_time` INTEGER, `data_state` INTEGER, `mode` INTEGER, `min` INTEGER, `max` INTEGER, `mea` INTEGER, `user_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_hrv` (`id` INTEGER, `no` INTEGER, `record_id` INTEGER, `offset` INTEGER, `data_time` INTEGER, `data_state` INTEGER, `mode` INTEGER, `sdnn` INTEGER, `rmssd` INTEGER, `tp` INTEGER, `vlf` INTEGER, `lf` INTEGER, `hf` INTEGER, `msi` INTEGER, `fat` INTEGER, `psi` INTEGER, `user_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ecg_wave` (`id` INTEGER, `no` INTEGER, `record_id` INTEGER, `offset` INTEGER, `mode` INTEGER, `auto_analysis` INTEGER, `wave_synced_length` INTEGER, `synced_state` INTEGER, `data_state` INTEGER, `data_time` INTEGER, `data_uri` TEXT, `user_id` TEXT, PRIMARY KEY(`id`))");
        // bt_mac is a TEXT key marked NOT NULL, so unlike the integer keys it is not a rowid
        // alias. A device row cannot be stored without a bt_mac value, and a second row with the
        // same value conflicts on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceNew` (`user_id` TEXT, `bt_mac` TEXT NOT NULL, `bt_name` TEXT, `uuid` TEXT, `mac` TEXT, `bind_time` TEXT, `bt_version` TEXT, `bt_upgrade` TEXT, `core_version` TEXT, `core_upgrade` TEXT, PRIMARY KEY(`bt_mac`))");
        // userNew follows the same rule with user_id as its NOT NULL TEXT key. height and weight
        // are the only REAL columns here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userNew` (`user_id` TEXT NOT NULL, `token` TEXT, `expired` TEXT, `account_name` TEXT, `nick_name` TEXT, `avatar` TEXT, `gender` TEXT, `state` TEXT, `birthday` TEXT, `height` REAL, `weight` REAL, `id_card` TEXT, PRIMARY KEY(`user_id`))");
        // With AUTOINCREMENT, SQLite never reuses an id that an earlier, deleted row held. It
        // keeps the highest id used in sqlite_sequence to do this.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_abnormal_count` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `data_time` INTEGER, `mode` INTEGER, `user_id` TEXT, `type` INTEGER, `count` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monitor_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `code` INTEGER, `type` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_temp` (`id` INTEGER, `no` INTEGER, `record_id` INTEGER, `offset` INTEGER, `data_time` INTEGER, `mode` INTEGER, `data_state` INTEGER, `user_id` TEXT, `temp` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_item` (`id` INTEGER, `record_id` INTEGER, `offset` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_posture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `no` INTEGER, `offset` INTEGER, `pose` INTEGER, `sec_offset` INTEGER, `mode` INTEGER, `data_state` INTEGER, `user_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lead_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `lead` INTEGER, `sec_offset` INTEGER, `mode` INTEGER, `data_state` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `realtime_abnormal_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `mode` INTEGER, `data_time` INTEGER, `type` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `failure_ecg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `file_name` TEXT, `ecg_ver` TEXT, `real_file` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_new_pedometer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `record_id` INTEGER, `step` INTEGER, `distance` INTEGER, `calorie` INTEGER, `sec_offset` INTEGER, `mode` INTEGER, `data_state` INTEGER)");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads back on every
        // open. A file whose stored hash differs from the expected one is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one identity row, even if this
        // statement runs again after a rebuild.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c4dbcae8dc681861286113607624c6b8\")");
      }

      // Drops the sixteen entity tables but leaves room_master_table in place. Room calls this
      // during a destructive rebuild and follows it with createAllTables, which recreates the
      // tables and rewrites the identity row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `monitor_records`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_hr`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_hrv`");
        _db.execSQL("DROP TABLE IF EXISTS `ecg_wave`");
        _db.execSQL("DROP TABLE IF EXISTS `deviceNew`");
        _db.execSQL("DROP TABLE IF EXISTS `userNew`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_abnormal_count`");
        _db.execSQL("DROP TABLE IF EXISTS `monitor_result`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `data_item`");
        _db.execSQL("DROP TABLE IF EXISTS `search`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_posture`");
        _db.execSQL("DROP TABLE IF EXISTS `lead_info`");
        _db.execSQL("DROP TABLE IF EXISTS `realtime_abnormal_hr`");
        _db.execSQL("DROP TABLE IF EXISTS `failure_ecg`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_new_pedometer`");
      }

      // Runs after createAllTables on a new file and forwards the event to the callbacks
      // registered on the database builder, in list order. The loop is skipped when mCallbacks is
      // null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker initialised before the user callbacks
      // run. That way a callback that queries or writes through this database already has change
      // tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied. For each table it builds the expected layout,
      // reads the real one from the file with TableInfo.read, and throws IllegalStateException at
      // the first table that differs. A migration that leaves a wrong column name, type,
      // nullability or key position therefore stops the open, instead of letting DAOs run against
      // a mismatched table.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity of 17 equals the number of columns. In each Column, the third argument
        // is NOT NULL and the fourth is the position in the primary key, where 0 means the column
        // is not part of the key. record_id, at position 1, is the sole key column, and its false
        // matches the absence of NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsMonitorRecords = new HashMap<String, TableInfo.Column>(17);
        _columnsMonitorRecords.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 1));
        _columnsMonitorRecords.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0));
        _columnsMonitorRecords.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0));
        _columnsMonitorRecords.put("dev_status", new TableInfo.Column("dev_status", "INTEGER", false, 0));
        _columnsMonitorRecords.put("local_state", new TableInfo.Column("local_state", "INTEGER", false, 0));
        _columnsMonitorRecords.put("local_is_synced", new TableInfo.Column("local_is_synced", "INTEGER", false, 0));
        _columnsMonitorRecords.put("local_sub_state", new TableInfo.Column("local_sub_state", "INTEGER", false, 0));
        _columnsMonitorRecords.put("local_interval", new TableInfo.Column("local_interval", "INTEGER", false, 0));
        _columnsMonitorRecords.put("dev_id", new TableInfo.Column("dev_id", "TEXT", false, 0));
        _columnsMonitorRecords.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsMonitorRecords.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsMonitorRecords.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
        _columnsMonitorRecords.put("remote_state", new TableInfo.Column("remote_state", "INTEGER", false, 0));
        _columnsMonitorRecords.put("dev_core_ver", new TableInfo.Column("dev_core_ver", "REAL", false, 0));
        _columnsMonitorRecords.put("total_beat", new TableInfo.Column("total_beat", "INTEGER", false, 0));
        _columnsMonitorRecords.put("abnormal_beat", new TableInfo.Column("abnormal_beat", "INTEGER", false, 0));
        _columnsMonitorRecords.put("consult_id", new TableInfo.Column("consult_id", "INTEGER", false, 0));
        // Both sets are empty, so the expected layout for monitor_records declares no foreign keys
        // and no indices. The same holds for every table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorRecords = new TableInfo("monitor_records", _columnsMonitorRecords, _foreignKeysMonitorRecords, _indicesMonitorRecords);
        // A table that a migration left out entirely also fails here, because it reads back
        // without the expected columns.
        final TableInfo _existingMonitorRecords = TableInfo.read(_db, "monitor_records");
        // On a mismatch, the message prints both the expected and the found layout, so the
        // differing column can be compared side by side.
        if (! _infoMonitorRecords.equals(_existingMonitorRecords)) {
          throw new IllegalStateException("Migration didn't properly handle monitor_records(com.garvarel.careu.ecgpatch.storage.entity.Record).\n"
                  + " Expected:\n" + _infoMonitorRecords + "\n"
                  + " Found:\n" + _existingMonitorRecords);
        }
        // Same pattern for statistics_hr, with id as the only key column. new HashMap(11) rounds
        // up to a 16-slot table whose 0.75 load threshold is 12, which is above the eleven puts,
        // so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsStatisticsHr = new HashMap<String, TableInfo.Column>(11);
        _columnsStatisticsHr.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatisticsHr.put("no", new TableInfo.Column("no", "INTEGER", false, 0));
        _columnsStatisticsHr.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsStatisticsHr.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0));
        _columnsStatisticsHr.put("data_time", new TableInfo.Column("data_time", "INTEGER", false, 0));
        _columnsStatisticsHr.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        _columnsStatisticsHr.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsStatisticsHr.put("min", new TableInfo.Column("min", "INTEGER", false, 0));
        _columnsStatisticsHr.put("max", new TableInfo.Column("max", "INTEGER", false, 0));
        _columnsStatisticsHr.put("mea", new TableInfo.Column("mea", "INTEGER", false, 0));
        _columnsStatisticsHr.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsHr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsHr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsHr = new TableInfo("statistics_hr", _columnsStatisticsHr, _foreignKeysStatisticsHr, _indicesStatisticsHr);
        final TableInfo _existingStatisticsHr = TableInfo.read(_db, "statistics_hr");
        if (! _infoStatisticsHr.equals(_existingStatisticsHr)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_hr(com.garvarel.careu.ecgpatch.storage.entity.Hr).\n"
                  + " Expected:\n" + _infoStatisticsHr + "\n"
                  + " Found:\n" + _existingStatisticsHr);
        }
        // statistics_hrv repeats the seven leading columns of statistics_hr (id through mode),
        // then nine INTEGER metric columns and user_id, for 17 in all. A migration that declared
        // any of the metrics with a different type would fail this check.
        final HashMap<String, TableInfo.Column> _columnsStatisticsHrv = new HashMap<String, TableInfo.Column>(17);
        _columnsStatisticsHrv.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatisticsHrv.put("no", new TableInfo.Column("no", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("data_time", new TableInfo.Column("data_time", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("sdnn", new TableInfo.Column("sdnn", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("rmssd", new TableInfo.Column("rmssd", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("tp", new TableInfo.Column("tp", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("vlf", new TableInfo.Column("vlf", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("lf", new TableInfo.Column("lf", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("hf", new TableInfo.Column("hf", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("msi", new TableInfo.Column("msi", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("fat", new TableInfo.Column("fat", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("psi", new TableInfo.Column("psi", "INTEGER", false, 0));
        _columnsStatisticsHrv.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsHrv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsHrv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsHrv = new TableInfo("statistics_hrv", _columnsStatisticsHrv, _foreignKeysStatisticsHrv, _indicesStatisticsHrv);
        final TableInfo _existingStatisticsHrv = TableInfo.read(_db, "statistics_hrv");
        if (! _infoStatisticsHrv.equals(_existingStatisticsHrv)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_hrv(com.garvarel.careu.ecgpatch.storage.entity.Hrv).\n"
                  + " Expected:\n" + _infoStatisticsHrv + "\n"
                  + " Found:\n" + _existingStatisticsHrv);
        }
        // ecg_wave has twelve columns, and only data_uri and user_id are TEXT. Key position 1 is
        // again id.
        final HashMap<String, TableInfo.Column> _columnsEcgWave = new HashMap<String, TableInfo.Column>(12);
        _columnsEcgWave.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEcgWave.put("no", new TableInfo.Column("no", "INTEGER", false, 0));
        _columnsEcgWave.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsEcgWave.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0));
        _columnsEcgWave.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsEcgWave.put("auto_analysis", new TableInfo.Column("auto_analysis", "INTEGER", false, 0));
        _columnsEcgWave.put("wave_synced_length", new TableInfo.Column("wave_synced_length", "INTEGER", false, 0));
        _columnsEcgWave.put("synced_state", new TableInfo.Column("synced_state", "INTEGER", false, 0));
        _columnsEcgWave.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        _columnsEcgWave.put("data_time", new TableInfo.Column("data_time", "INTEGER", false, 0));
        _columnsEcgWave.put("data_uri", new TableInfo.Column("data_uri", "TEXT", false, 0));
        _columnsEcgWave.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcgWave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcgWave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcgWave = new TableInfo("ecg_wave", _columnsEcgWave, _foreignKeysEcgWave, _indicesEcgWave);
        final TableInfo _existingEcgWave = TableInfo.read(_db, "ecg_wave");
        if (! _infoEcgWave.equals(_existingEcgWave)) {
          throw new IllegalStateException("Migration didn't properly handle ecg_wave(com.garvarel.careu.ecgpatch.storage.entity.Wave).\n"
                  + " Expected:\n" + _infoEcgWave + "\n"
                  + " Found:\n" + _existingEcgWave);
        }
        // bt_mac is the one entry here with notNull true, mirroring its NOT NULL in
        // createAllTables. user_id is listed first but is not part of the key. Insertion order is
        // irrelevant because the columns are compared as a map keyed by name.
        final HashMap<String, TableInfo.Column> _columnsDeviceNew = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceNew.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsDeviceNew.put("bt_mac", new TableInfo.Column("bt_mac", "TEXT", true, 1));
        _columnsDeviceNew.put("bt_name", new TableInfo.Column("bt_name", "TEXT", false, 0));
        _columnsDeviceNew.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsDeviceNew.put("mac", new TableInfo.Column("mac", "TEXT", false, 0));
        _columnsDeviceNew.put("bind_time", new TableInfo.Column("bind_time", "TEXT", false, 0));
        _columnsDeviceNew.put("bt_version", new TableInfo.Column("bt_version", "TEXT", false, 0));
        _columnsDeviceNew.put("bt_upgrade", new TableInfo.Column("bt_upgrade", "TEXT", false, 0));
        _columnsDeviceNew.put("core_version", new TableInfo.Column("core_version", "TEXT", false, 0));
        _columnsDeviceNew.put("core_upgrade", new TableInfo.Column("core_upgrade", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceNew = new TableInfo("deviceNew", _columnsDeviceNew, _foreignKeysDeviceNew, _indicesDeviceNew);
        final TableInfo _existingDeviceNew = TableInfo.read(_db, "deviceNew");
        if (! _infoDeviceNew.equals(_existingDeviceNew)) {
          throw new IllegalStateException("Migration didn't properly handle deviceNew(com.garvarel.careu.ecgpatch.storage.entity.Device).\n"
                  + " Expected:\n" + _infoDeviceNew + "\n"
                  + " Found:\n" + _existingDeviceNew);
        }
        // user_id is both the key (position 1) and NOT NULL. It is the same pairing as bt_mac in
        // deviceNew, and the only other TEXT primary key in the schema.
        final HashMap<String, TableInfo.Column> _columnsUserNew = new HashMap<String, TableInfo.Column>(12);
        _columnsUserNew.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
        _columnsUserNew.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUserNew.put("expired", new TableInfo.Column("expired", "TEXT", false, 0));
        _columnsUserNew.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0));
        _columnsUserNew.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0));
        _columnsUserNew.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUserNew.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUserNew.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsUserNew.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsUserNew.put("height", new TableInfo.Column("height", "REAL", false, 0));
        _columnsUserNew.put("weight", new TableInfo.Column("weight", "REAL", false, 0));
        _columnsUserNew.put("id_card", new TableInfo.Column("id_card", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNew = new TableInfo("userNew", _columnsUserNew, _foreignKeysUserNew, _indicesUserNew);
        final TableInfo _existingUserNew = TableInfo.read(_db, "userNew");
        if (! _infoUserNew.equals(_existingUserNew)) {
          throw new IllegalStateException("Migration didn't properly handle userNew(com.garvarel.careu.ecgpatch.storage.entity.User).\n"
                  + " Expected:\n" + _infoUserNew + "\n"
                  + " Found:\n" + _existingUserNew);
        }
        final HashMap<String, TableInfo.Column> _columnsStatisticsAbnormalCount = new HashMap<String, TableInfo.Column>(7);
        _columnsStatisticsAbnormalCount.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatisticsAbnormalCount.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsStatisticsAbnormalCount.put("data_time", new TableInfo.Column("data_time", "INTEGER", false, 0));
        _columnsStatisticsAbnormalCount.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsStatisticsAbnormalCount.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsStatisticsAbnormalCount.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsStatisticsAbnormalCount.put("count", new TableInfo.Column("count", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsAbnormalCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsAbnormalCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsAbnormalCount = new TableInfo("statistics_abnormal_count", _columnsStatisticsAbnormalCount, _foreignKeysStatisticsAbnormalCount, _indicesStatisticsAbnormalCount);
        final TableInfo _existingStatisticsAbnormalCount = TableInfo.read(_db, "statistics_abnormal_count");
        if (! _infoStatisticsAbnormalCount.equals(_existingStatisticsAbnormalCount)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_abnormal_count(com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount).\n"
                  + " Expected:\n" + _infoStatisticsAbnormalCount + "\n"
                  + " Found:\n" + _existingStatisticsAbnormalCount);
        }
        // monitor_result has four columns. Here record_id is an ordinary nullable column, not a
        // key as it is in monitor_records.
        final HashMap<String, TableInfo.Column> _columnsMonitorResult = new HashMap<String, TableInfo.Column>(4);
        _columnsMonitorResult.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMonitorResult.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsMonitorResult.put("code", new TableInfo.Column("code", "INTEGER", false, 0));
        _columnsMonitorResult.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorResult = new TableInfo("monitor_result", _columnsMonitorResult, _foreignKeysMonitorResult, _indicesMonitorResult);
        final TableInfo _existingMonitorResult = TableInfo.read(_db, "monitor_result");
        if (! _infoMonitorResult.equals(_existingMonitorResult)) {
          throw new IllegalStateException("Migration didn't properly handle monitor_result(com.garvarel.careu.ecgpatch.storage.entity.Result).\n"
                  + " Expected:\n" + _infoMonitorResult + "\n"
                  + " Found:\n" + _existingMonitorResult);
        }
        // temp is REAL. Every other measurement column in the statistics_ tables is INTEGER, so a
        // migration must keep this one's declared type distinct.
        final HashMap<String, TableInfo.Column> _columnsStatisticsTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsStatisticsTemp.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatisticsTemp.put("no", new TableInfo.Column("no", "INTEGER", false, 0));
        _columnsStatisticsTemp.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsStatisticsTemp.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0));
        _columnsStatisticsTemp.put("data_time", new TableInfo.Column("data_time", "INTEGER", false, 0));
        _columnsStatisticsTemp.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsStatisticsTemp.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        _columnsStatisticsTemp.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsStatisticsTemp.put("temp", new TableInfo.Column("temp", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsTemp = new TableInfo("statistics_temp", _columnsStatisticsTemp, _foreignKeysStatisticsTemp, _indicesStatisticsTemp);
        final TableInfo _existingStatisticsTemp = TableInfo.read(_db, "statistics_temp");
        if (! _infoStatisticsTemp.equals(_existingStatisticsTemp)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_temp(com.garvarel.careu.ecgpatch.storage.entity.Temp).\n"
                  + " Expected:\n" + _infoStatisticsTemp + "\n"
                  + " Found:\n" + _existingStatisticsTemp);
        }
        // The column maps are compared in full, so an extra column that a migration added to
        // data_item makes them differ and fails the open, just as a missing one would.
        final HashMap<String, TableInfo.Column> _columnsDataItem = new HashMap<String, TableInfo.Column>(3);
        _columnsDataItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDataItem.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsDataItem.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataItem = new TableInfo("data_item", _columnsDataItem, _foreignKeysDataItem, _indicesDataItem);
        final TableInfo _existingDataItem = TableInfo.read(_db, "data_item");
        if (! _infoDataItem.equals(_existingDataItem)) {
          throw new IllegalStateException("Migration didn't properly handle data_item(com.garvarel.careu.ecgpatch.storage.entity.DateItem).\n"
                  + " Expected:\n" + _infoDataItem + "\n"
                  + " Found:\n" + _existingDataItem);
        }
        // The file's search table must have exactly these two columns: id as key position 1 and a
        // nullable TEXT name.
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsSearch.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "search");
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle search(com.garvarel.careu.ecgpatch.storage.entity.Search).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsStatisticsPosture = new HashMap<String, TableInfo.Column>(9);
        _columnsStatisticsPosture.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatisticsPosture.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("no", new TableInfo.Column("no", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("pose", new TableInfo.Column("pose", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("sec_offset", new TableInfo.Column("sec_offset", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        _columnsStatisticsPosture.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsPosture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsPosture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsPosture = new TableInfo("statistics_posture", _columnsStatisticsPosture, _foreignKeysStatisticsPosture, _indicesStatisticsPosture);
        final TableInfo _existingStatisticsPosture = TableInfo.read(_db, "statistics_posture");
        if (! _infoStatisticsPosture.equals(_existingStatisticsPosture)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_posture(com.garvarel.careu.ecgpatch.storage.entity.Posture).\n"
                  + " Expected:\n" + _infoStatisticsPosture + "\n"
                  + " Found:\n" + _existingStatisticsPosture);
        }
        // lead_info has no user_id column, unlike statistics_hr or statistics_posture. A migration
        // that added one would break the column-map comparison.
        final HashMap<String, TableInfo.Column> _columnsLeadInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsLeadInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLeadInfo.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsLeadInfo.put("lead", new TableInfo.Column("lead", "INTEGER", false, 0));
        _columnsLeadInfo.put("sec_offset", new TableInfo.Column("sec_offset", "INTEGER", false, 0));
        _columnsLeadInfo.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsLeadInfo.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadInfo = new TableInfo("lead_info", _columnsLeadInfo, _foreignKeysLeadInfo, _indicesLeadInfo);
        final TableInfo _existingLeadInfo = TableInfo.read(_db, "lead_info");
        if (! _infoLeadInfo.equals(_existingLeadInfo)) {
          throw new IllegalStateException("Migration didn't properly handle lead_info(com.garvarel.careu.ecgpatch.storage.entity.LeadInfo).\n"
                  + " Expected:\n" + _infoLeadInfo + "\n"
                  + " Found:\n" + _existingLeadInfo);
        }
        // Only id takes key position 1 in realtime_abnormal_hr. record_id, mode, data_time and
        // type are plain nullable INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsRealtimeAbnormalHr = new HashMap<String, TableInfo.Column>(5);
        _columnsRealtimeAbnormalHr.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRealtimeAbnormalHr.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsRealtimeAbnormalHr.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsRealtimeAbnormalHr.put("data_time", new TableInfo.Column("data_time", "INTEGER", false, 0));
        _columnsRealtimeAbnormalHr.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealtimeAbnormalHr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealtimeAbnormalHr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealtimeAbnormalHr = new TableInfo("realtime_abnormal_hr", _columnsRealtimeAbnormalHr, _foreignKeysRealtimeAbnormalHr, _indicesRealtimeAbnormalHr);
        final TableInfo _existingRealtimeAbnormalHr = TableInfo.read(_db, "realtime_abnormal_hr");
        if (! _infoRealtimeAbnormalHr.equals(_existingRealtimeAbnormalHr)) {
          throw new IllegalStateException("Migration didn't properly handle realtime_abnormal_hr(com.garvarel.careu.ecgpatch.storage.entity.RealtimeAbnormalHr).\n"
                  + " Expected:\n" + _infoRealtimeAbnormalHr + "\n"
                  + " Found:\n" + _existingRealtimeAbnormalHr);
        }
        // failure_ecg mixes TEXT (file_name, ecg_ver) and INTEGER (real_file) columns. Each
        // declared type must match what the migrated file reports.
        final HashMap<String, TableInfo.Column> _columnsFailureEcg = new HashMap<String, TableInfo.Column>(5);
        _columnsFailureEcg.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsFailureEcg.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsFailureEcg.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsFailureEcg.put("ecg_ver", new TableInfo.Column("ecg_ver", "TEXT", false, 0));
        _columnsFailureEcg.put("real_file", new TableInfo.Column("real_file", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailureEcg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailureEcg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailureEcg = new TableInfo("failure_ecg", _columnsFailureEcg, _foreignKeysFailureEcg, _indicesFailureEcg);
        final TableInfo _existingFailureEcg = TableInfo.read(_db, "failure_ecg");
        if (! _infoFailureEcg.equals(_existingFailureEcg)) {
          throw new IllegalStateException("Migration didn't properly handle failure_ecg(com.garvarel.careu.ecgpatch.storage.entity.FailureEcgFile).\n"
                  + " Expected:\n" + _infoFailureEcg + "\n"
                  + " Found:\n" + _existingFailureEcg);
        }
        // Last table checked. If it matches, validateMigration returns normally and RoomOpenHelper
        // goes on to store the new identity hash in room_master_table.
        final HashMap<String, TableInfo.Column> _columnsStatisticsNewPedometer = new HashMap<String, TableInfo.Column>(8);
        _columnsStatisticsNewPedometer.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatisticsNewPedometer.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0));
        _columnsStatisticsNewPedometer.put("step", new TableInfo.Column("step", "INTEGER", false, 0));
        _columnsStatisticsNewPedometer.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0));
        _columnsStatisticsNewPedometer.put("calorie", new TableInfo.Column("calorie", "INTEGER", false, 0));
        _columnsStatisticsNewPedometer.put("sec_offset", new TableInfo.Column("sec_offset", "INTEGER", false, 0));
        _columnsStatisticsNewPedometer.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0));
        _columnsStatisticsNewPedometer.put("data_state", new TableInfo.Column("data_state", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsNewPedometer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsNewPedometer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsNewPedometer = new TableInfo("statistics_new_pedometer", _columnsStatisticsNewPedometer, _foreignKeysStatisticsNewPedometer, _indicesStatisticsNewPedometer);
        final TableInfo _existingStatisticsNewPedometer = TableInfo.read(_db, "statistics_new_pedometer");
        if (! _infoStatisticsNewPedometer.equals(_existingStatisticsNewPedometer)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_new_pedometer(com.garvarel.careu.ecgpatch.storage.entity.Pedometer).\n"
                  + " Expected:\n" + _infoStatisticsNewPedometer + "\n"
                  + " Found:\n" + _existingStatisticsNewPedometer);
        }
      }
    }, "c4dbcae8dc681861286113607624c6b8", "56ad0cb6a14e8e24092ca64194a6ac1a");
    // The open helper gets the Room context, the database name and the RoomOpenHelper callback.
    // Every open of the file then passes through that callback's create, upgrade and open
    // handling.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the factory carried in the configuration. Room keeps the
    // returned helper and serves it later through getOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks the sixteen entity tables so that observers are notified when a write touches any of
    // them. The names must match the CREATE statements exactly, including the mixed-case deviceNew
    // and userNew.
    return new InvalidationTracker(this, "monitor_records","statistics_hr","statistics_hrv","ecg_wave","deviceNew","userNew","statistics_abnormal_count","monitor_result","statistics_temp","data_item","search","statistics_posture","lead_info","realtime_abnormal_hr","failure_ecg","statistics_new_pedometer");
  }

  // Empties every entity table but keeps their layout and the room_master_table row, so the
  // identity check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and the VACUUM
    // below all do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction. If any DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back, so no partial clear is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `monitor_records`");
      _db.execSQL("DELETE FROM `statistics_hr`");
      _db.execSQL("DELETE FROM `statistics_hrv`");
      _db.execSQL("DELETE FROM `ecg_wave`");
      _db.execSQL("DELETE FROM `deviceNew`");
      _db.execSQL("DELETE FROM `userNew`");
      _db.execSQL("DELETE FROM `statistics_abnormal_count`");
      _db.execSQL("DELETE FROM `monitor_result`");
      _db.execSQL("DELETE FROM `statistics_temp`");
      _db.execSQL("DELETE FROM `data_item`");
      _db.execSQL("DELETE FROM `search`");
      _db.execSQL("DELETE FROM `statistics_posture`");
      _db.execSQL("DELETE FROM `lead_info`");
      _db.execSQL("DELETE FROM `realtime_abnormal_hr`");
      _db.execSQL("DELETE FROM `failure_ecg`");
      _db.execSQL("DELETE FROM `statistics_new_pedometer`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and on failure alike. After a rollback, the checkpoint
      // and VACUUM still run against the unchanged tables.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves logged changes into the main database file before
      // VACUUM rebuilds it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. If the caller wrapped this call in its
      // own transaction, the file is left uncompacted rather than failing.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the file so the pages freed by the deletes are returned to the file
        // system instead of staying in the file as free space.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The first volatile read skips locking once the DAO exists. The
  // second check inside synchronized stops two threads that both saw null from each building a
  // RecordDao_Impl, so only one instance is ever handed out.
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  // Same pattern as recordDao. HrDao_Impl receives this database instance, and the object built on
  // the first call is returned on every later call.
  @Override
  public HrDao hrDao() {
    if (_hrDao != null) {
      return _hrDao;
    } else {
      synchronized(this) {
        if(_hrDao == null) {
          _hrDao = new HrDao_Impl(this);
        }
        return _hrDao;
      }
    }
  }

  // The getters all lock on this instance, so first calls to different DAOs briefly wait for each
  // other. Once a field is set, its getter never takes the lock again.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern for DeviceDao. A null check outside the lock alone would allow two threads
  // to create two DeviceDao_Impl objects.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Lazy creation of TempDao, reused after the first call.
  @Override
  public TempDao tempDao() {
    if (_tempDao != null) {
      return _tempDao;
    } else {
      synchronized(this) {
        if(_tempDao == null) {
          _tempDao = new TempDao_Impl(this);
        }
        return _tempDao;
      }
    }
  }

  // The method name postureDaoDao comes from AppDatabase, as @Override requires. Renaming it here
  // alone would stop this compiling, while the field keeps the name _postureDao.
  @Override
  public PostureDao postureDaoDao() {
    if (_postureDao != null) {
      return _postureDao;
    } else {
      synchronized(this) {
        if(_postureDao == null) {
          _postureDao = new PostureDao_Impl(this);
        }
        return _postureDao;
      }
    }
  }

  // Lazy creation of HrvDao under the shared lock.
  @Override
  public HrvDao hrvDao() {
    if (_hrvDao != null) {
      return _hrvDao;
    } else {
      synchronized(this) {
        if(_hrvDao == null) {
          _hrvDao = new HrvDao_Impl(this);
        }
        return _hrvDao;
      }
    }
  }

  // Lazy creation of WaveDao. The assignment happens inside synchronized, and the field is
  // volatile, so readers see the built object.
  @Override
  public WaveDao waveDao() {
    if (_waveDao != null) {
      return _waveDao;
    } else {
      synchronized(this) {
        if(_waveDao == null) {
          _waveDao = new WaveDao_Impl(this);
        }
        return _waveDao;
      }
    }
  }

  // Lazy creation of AbnormalDao, built at most once per database instance.
  @Override
  public AbnormalDao abnormalDao() {
    if (_abnormalDao != null) {
      return _abnormalDao;
    } else {
      synchronized(this) {
        if(_abnormalDao == null) {
          _abnormalDao = new AbnormalDao_Impl(this);
        }
        return _abnormalDao;
      }
    }
  }

  // Lazy creation of ResultDao. The inner null check makes a second caller that waited on the lock
  // reuse the first caller's object.
  @Override
  public ResultDao resultDao() {
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }

  // Lazy creation of SearchDao, same double-checked pattern.
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  // Lazy creation of LeadInfoDao, same double-checked pattern.
  @Override
  public LeadInfoDao leadInfoDao() {
    if (_leadInfoDao != null) {
      return _leadInfoDao;
    } else {
      synchronized(this) {
        if(_leadInfoDao == null) {
          _leadInfoDao = new LeadInfoDao_Impl(this);
        }
        return _leadInfoDao;
      }
    }
  }

  // Lazy creation of RealtimeAbnormalHrDao, same double-checked pattern.
  @Override
  public RealtimeAbnormalHrDao realtimeAbnormalHrDao() {
    if (_realtimeAbnormalHrDao != null) {
      return _realtimeAbnormalHrDao;
    } else {
      synchronized(this) {
        if(_realtimeAbnormalHrDao == null) {
          _realtimeAbnormalHrDao = new RealtimeAbnormalHrDao_Impl(this);
        }
        return _realtimeAbnormalHrDao;
      }
    }
  }

  // Lazy creation of FailureEcgFileDao, same double-checked pattern.
  @Override
  public FailureEcgFileDao failureEcgFileDao() {
    if (_failureEcgFileDao != null) {
      return _failureEcgFileDao;
    } else {
      synchronized(this) {
        if(_failureEcgFileDao == null) {
          _failureEcgFileDao = new FailureEcgFileDao_Impl(this);
        }
        return _failureEcgFileDao;
      }
    }
  }

  // Lazy creation of PedometerDao, the last of the fifteen getters, all of which follow the same
  // volatile-read-then-lock pattern.
  @Override
  public PedometerDao pedometerDao() {
    if (_pedometerDao != null) {
      return _pedometerDao;
    } else {
      synchronized(this) {
        if(_pedometerDao == null) {
          _pedometerDao = new PedometerDao_Impl(this);
        }
        return _pedometerDao;
      }
    }
  }
}
