/*
 * Writes a user, a record, and the record's heart-rate and temperature readings through the DAOs
 * the app uses. It then checks the reads, including the record's averages and its maximum.
 */
package com.garvarel.careu.ecgpatch.storage;

import android.content.Context;

import com.garvarel.careu.ecgpatch.storage.entity.Hr;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
import com.garvarel.careu.ecgpatch.storage.entity.Temp;
import com.garvarel.careu.ecgpatch.storage.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void writesAndReadsUserAndRecordAsTheAppDoes() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context);
        // A fresh database holds no user.
        assertNull(db.userDao().getUserInfoDirect());

        User user = new User();
        user.userId = "u1";
        user.nickName = "Ann";
        user.height = 170.0;
        db.userDao().insertUserInfo(user);
        assertEquals("Ann", db.userDao().getUserInfo().blockingGet().nickName);

        Record record = new Record();
        record.recordId = 7L;
        record.userId = "u1";
        record.startTime = 1000L;
        record.duration = 60L;
        record.mode = 10;
        db.recordDao().insertRecord(record);
        assertEquals(Long.valueOf(60), db.recordDao().getRecordById(7L).blockingGet().duration);

        // Statistics of the record: the averages skip zero readings and keep to their window.
        for (int i = 0; i < 4; i++) {
            Hr hr = new Hr();
            hr.recordId = 7L;
            hr.detectDate = 1000L + i * 1000;
            // Heart rates at 1000, 2000, 3000 and 4000 are 0, 70, 80 and 90; temperatures at the
            // same times are 36, 37, 38 and 39.
            hr.meanHr = i == 0 ? 0 : 60 + i * 10;
            db.hrDao().writeHr(hr);
            Temp temp = new Temp();
            temp.recordId = 7L;
            temp.detectDate = 1000L + i * 1000;
            temp.temperature = 36.0 + i;
            db.tempDao().writeTemp(temp);
        }
        // The zero reading is skipped: (70 + 80 + 90) / 3 = 80.
        assertEquals(80, db.hrDao().getAvgHr(7L).blockingGet().hr);
        // The window includes its start and excludes its end: the readings at 2000 and 3000 give
        // (70 + 80) / 2 = 75.
        assertEquals(75, db.hrDao().getRangeAvgHr(7L, 2000, 4000).hr);
        // Same window rule: 36 and 37 at 1000 and 2000 average 36.5.
        assertEquals(36.5f, db.tempDao().getRangeAvgTemp(7L, 1000, 3000).t, 0.001f);
        // The readings after 2500 are 38 and 39, so the maximum is 39.
        assertEquals(39.0, db.tempDao().getMeaTempAfterNode(7L, 2500).blockingGet().maxTemperature, 0.001);
        // A window with no readings yields 0 instead of failing.
        assertEquals(0f, db.tempDao().getRangeAvgTemp(7L, 9000, 9999).t, 0f);
    }
}
