/*
 * Exercises the records tab once the app has started: recordings written straight into the
 * database are listed by month. tv_right switches between usable and all recordings, the month
 * picker moves to the previous month, and meanwhile the newest recording is uploaded and can be
 * picked for interpretation. The record helper keys each recording by its start second, and the
 * upload wait relies on that key. Sign-in happens inside the test, after Phone.start() in setUp.
 */
package com.garvarel.careu.ecgpatch.app.record;

import static com.garvarel.careu.ecgpatch.app.Phone.mainScreen;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.tab;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.text;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static com.garvarel.careu.ecgpatch.app.Phone.withText;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.Phone;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.WheelView;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.Record;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cloud.CloudServer;

/**
 * The records tab, from the app's start: the month's recordings, the month picker, the all /
 * usable switch, and the recordings going up to the stand-in server meanwhile.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RecordsTest {

    /**
     * Used for the database in the record helper, in the upload wait and in tearDown.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Phone.start();
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(app).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    @Test
    public void listsTheMonthFiltersAndUploads() {
        signedIn();
        // recordings synced from the patch: this month an hour long and ten minutes, last month an hour
        DateTime thisMonth = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay().plusHours(9);
        DateTime lastMonth = thisMonth.minusMonths(1);
        record(thisMonth.getMillis(), 3600);
        record(thisMonth.plusHours(3).getMillis(), 600);
        record(lastMonth.getMillis(), 3600);

        MainActivity main = mainScreen();
        View records = tab(main, 1);
        RecyclerView list = records.findViewById(R.id.recycle_view);
        // The list starts in the usable view and shows one row for this month. After tv_right it
        // shows two rows, and the button's label switches to the usable view's name.
        waitFor("this month's recordings", () -> list.getChildCount() == 1);
        assertEquals(thisMonth.getYear() + "年" + thisMonth.getMonthOfYear() + "月", text(records, R.id.tv_time_select));
        assertEquals("1日", text(list.getChildAt(0), R.id.time_day));
        snap(main, "records-1-usable");

        tap(records, R.id.tv_right);
        waitFor("all of them", () -> list.getChildCount() == 2);
        assertEquals("可用数据", text(records, R.id.tv_right));
        snap(main, "records-2-all");

        tap(records, R.id.tv_time_select);
        // The month picker is a DialogFragment tagged "time". Its year and month wheels are set
        // directly, and tv_sure confirms them.
        View picker = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("time")).getView();
        ((WheelView) picker.findViewById(R.id.year)).setValue(lastMonth.getYear());
        ((WheelView) picker.findViewById(R.id.month)).setValue(lastMonth.getMonthOfYear());
        tap(picker, R.id.tv_sure);
        waitFor("last month", () -> text(records, R.id.tv_time_select).equals(lastMonth.getYear() + "年" + lastMonth.getMonthOfYear() + "月"));
        waitFor("last month's recording", () -> list.getChildCount() == 1);

        // meanwhile the newest recording went up to the server: it can be sent for interpretation
        waitFor("the upload", () -> AppDatabase.getInstance(app).recordDao().getRecordById(thisMonth.plusHours(3).getMillis() / 1000).blockingGet().remoteState == 1);
        tap(tab(main, 2), R.id.iv_ecg_interpret);
        View apply = withText(next(EcgInterpretActivity2.class), "提交心电记录，申请专家解读 >");
        // the banner's tap is bound with the screen's answer from the server
        waitFor("the interpretation screen's answer", apply::hasOnClickListeners);
        apply.performClick();
        RecordListActivity uploaded = next(RecordListActivity.class);
        // The uploaded 12:00 recording of 600 s appears as 12:00:00 to 12:10:00, ten minutes.
        waitFor("the uploaded recording", () -> withText(uploaded.getWindow().getDecorView(), "12:00:00 ~ 12:10:00    (10分0秒)") != null);
        snap(uploaded, "records-3-uploaded");
    }

    /**
     * Inserts one recording for the signed-in user. Its id is the start time in whole seconds (for
     * example 1000000000 ms gives 1000000), and totalBeat equals the duration in seconds.
     * localIsSynced 1 with remoteState 0 makes it a synced recording that is not yet uploaded.
     */
    private void record(long start, long seconds) {
        Record record = new Record();
        record.recordId = start / 1000;
        record.userId = UserManager.sUserId;
        record.startTime = start;
        record.duration = seconds;
        record.mode = 1;
        record.devId = "EP194A3B2C01";
        record.totalBeat = (int) seconds;
        record.abnormalBeat = 0;
        record.surveyInterval = 0;
        record.localIsSynced = 1;
        record.remoteState = 0;
        AppDatabase.getInstance(app).recordDao().insertRecord(record);
    }
}
