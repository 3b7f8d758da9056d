/*
 * Room database with sixteen entity tables and a schema at version 4, created once per process
 * through a locked lazy singleton. Opening it can upgrade older files. From 1 to 2 and from 2 to 3
 * only the version is logged. From 3 to 4 four new tables are created. Each abstract accessor
 * hands out a DAO for one area of stored data. Main-thread queries are allowed, so the DAOs'
 * blocking methods may be called from the UI thread.
 */
package com.garvarel.careu.ecgpatch.storage;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.garvarel.careu.ecgpatch.storage.dao.AbnormalDao;
import com.garvarel.careu.ecgpatch.storage.dao.DeviceDao;
import com.garvarel.careu.ecgpatch.storage.dao.FailureEcgFileDao;
import com.garvarel.careu.ecgpatch.storage.dao.HrDao;
import com.garvarel.careu.ecgpatch.storage.dao.HrvDao;
import com.garvarel.careu.ecgpatch.storage.dao.LeadInfoDao;
import com.garvarel.careu.ecgpatch.storage.dao.PedometerDao;
import com.garvarel.careu.ecgpatch.storage.dao.PostureDao;
import com.garvarel.careu.ecgpatch.storage.dao.RealtimeAbnormalHrDao;
import com.garvarel.careu.ecgpatch.storage.dao.RecordDao;
import com.garvarel.careu.ecgpatch.storage.dao.ResultDao;
import com.garvarel.careu.ecgpatch.storage.dao.SearchDao;
import com.garvarel.careu.ecgpatch.storage.dao.TempDao;
import com.garvarel.careu.ecgpatch.storage.dao.UserDao;
import com.garvarel.careu.ecgpatch.storage.dao.WaveDao;
import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;
import com.garvarel.careu.ecgpatch.storage.entity.DateItem;
import com.garvarel.careu.ecgpatch.storage.entity.Device;
import com.garvarel.careu.ecgpatch.storage.entity.FailureEcgFile;
import com.garvarel.careu.ecgpatch.storage.entity.Hr;
import com.garvarel.careu.ecgpatch.storage.entity.Hrv;
import com.garvarel.careu.ecgpatch.storage.entity.LeadInfo;
import com.garvarel.careu.ecgpatch.storage.entity.Pedometer;
import com.garvarel.careu.ecgpatch.storage.entity.Posture;
import com.garvarel.careu.ecgpatch.storage.entity.RealtimeAbnormalHr;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
import com.garvarel.careu.ecgpatch.storage.entity.Result;
import com.garvarel.careu.ecgpatch.storage.entity.Search;
import com.garvarel.careu.ecgpatch.storage.entity.Temp;
import com.garvarel.careu.ecgpatch.storage.entity.User;
import com.garvarel.careu.ecgpatch.storage.entity.Wave;

/**
 * 本地数据库
 */
@Database(entities = {Record.class, Hr.class, Hrv.class, Wave.class,
        Device.class, User.class, AbnormalCount.class, Result.class, Temp.class, DateItem.class,
        Search.class, Posture.class, LeadInfo.class, RealtimeAbnormalHr.class, FailureEcgFile.class,Pedometer.class}, version = 4)
public abstract class AppDatabase extends RoomDatabase {
    // Only read or written while holding sLock in getInstance, which is why it needs no volatile.
    private static AppDatabase INSTANCE;
    // Changes no schema; Room still needs a migration object for each step so it can open a
    // version-1 file without failing.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Logs the version the file reports while the migration runs.
            Log.d("MIGRATION_1_2", "version:" + database.getVersion());
        }
    };

    // Like the 1-to-2 step, this only logs; any table difference between versions 2 and 3 is left
    // unchanged.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d("MIGRATION_2_3", "version:" + database.getVersion());
        }
    };

    //新增表
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // Creates lead_info, realtime_abnormal_hr, failure_ecg and statistics_new_pedometer. After
        // migrating, Room compares the tables with the entity definitions. Each column name, type
        // and nullability here must therefore match its entity, or opening the database fails.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
          //lead info
          database.execSQL("CREATE TABLE lead_info (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                          + "record_id BIGINT,"
                          + "lead INTEGER,"
                          + "sec_offset INTEGER," //偏移时间
                          + "mode INTEGER,"    //模式
                          + "data_state INTEGER)");//数据状态

          // No IF NOT EXISTS: if the table already existed in a version-3 file, this statement
          // would throw and stop the migration.
          database.execSQL("CREATE TABLE realtime_abnormal_hr ("
                          + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                          + "record_id BIGINT,"
                          + "mode INTEGER,"
                          + "data_time BIGINT,"
                          + "type INTEGER)");

          // The table is named failure_ecg; the matching entity must use exactly this table name.
          database.execSQL("CREATE TABLE failure_ecg (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                          + "record_id BIGINT,"
                          + "file_name TEXT,"
                          + "ecg_ver TEXT,"
                          + "real_file INTEGER)");

          //statistics_new_pedometer
          database.execSQL("CREATE TABLE statistics_new_pedometer (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                          + "record_id BIGINT,"
                          + "step INTEGER,"
                          + "distance INTEGER,"
                          + "calorie INTEGER,"
                          + "sec_offset INTEGER," //偏移时间
                          + "mode INTEGER,"    //模式
                          + "data_state INTEGER)");//数据状态
        }
    };

    // Returns the one shared instance; every caller after the first gets it back and their context
    // argument is ignored.
    public static AppDatabase getInstance(Context context) {
        // The lock makes the null check and the build one step, so two threads calling first at
        // the same time cannot build two databases.
        synchronized (sLock) {
            if (INSTANCE == null) {
                // Uses the application context so the singleton does not hold on to an activity. A
                // file at version 1 runs the three migrations in order to reach 4. A version with
                // no path, for example a downgrade, makes Room fail to open.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, "g_local_data.db")
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .build();
            }
            return INSTANCE;
        }
    }

    // Static initializers run before any static method can be called, so the lock exists even
    // though it is declared after getInstance.
    private static final Object sLock = new Object();

    public abstract RecordDao recordDao();

    public abstract HrDao hrDao();

    public abstract HrvDao hrvDao();

    public abstract WaveDao waveDao();

    public abstract DeviceDao deviceDao();

    public abstract UserDao userDao();

    public abstract AbnormalDao abnormalDao();

    public abstract ResultDao resultDao();

    public abstract TempDao tempDao();

    public abstract SearchDao searchDao();

    // The doubled Dao in the name is part of the public API; callers must use it as spelled.
    public abstract PostureDao postureDaoDao();

    public abstract LeadInfoDao leadInfoDao();

    public abstract RealtimeAbnormalHrDao realtimeAbnormalHrDao();

    public abstract FailureEcgFileDao failureEcgFileDao();

    public abstract PedometerDao pedometerDao();

}
