package com.garvarel.careu.ecgpatch.app.record;

import static com.garvarel.careu.ecgpatch.app.Screens.idle;
import static com.garvarel.careu.ecgpatch.app.Screens.png;
import static com.garvarel.careu.ecgpatch.app.Screens.tab;
import static com.garvarel.careu.ecgpatch.app.Screens.text;
import static com.garvarel.careu.ecgpatch.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.Screens;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.WheelView;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.Record;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cloud.CloudServer;

/**
 * The records tab: the month's recordings, the month picker, the all / usable switch, and the
 * recordings going up to the stand-in server meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RecordsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String user;

    @Before
    public void setUp() throws Exception {
        CloudServer.start();
    }

    @After
    public void tearDown() {
        CloudServer.stop();
    }

    @Test
    public void listsTheMonthFiltersAndUploads() {
        user = Screens.logIn();
        // recordings synced from the patch: this month an hour long and ten minutes, last month an hour
        DateTime thisMonth = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay().plusHours(9);
        DateTime lastMonth = thisMonth.minusMonths(1);
        record(thisMonth.getMillis(), 3600);
        record(thisMonth.plusHours(3).getMillis(), 600);
        record(lastMonth.getMillis(), 3600);

        DataFragment tab = new DataFragment();
        FragmentActivity screen = tab(tab);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(thisMonth.getYear() + "年" + thisMonth.getMonthOfYear() + "月", text(screen, R.id.tv_time_select));
        assertEquals("1日", ((TextView) list.getChildAt(0).findViewById(R.id.time_day)).getText().toString());
        png(screen, "records-1-usable");

        screen.findViewById(R.id.tv_right).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("可用数据", text(screen, R.id.tv_right));
        png(screen, "records-2-all");

        screen.findViewById(R.id.tv_time_select).performClick();
        idle(100);
        View picker = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("time")).getView();
        ((WheelView) picker.findViewById(R.id.year)).setValue(lastMonth.getYear());
        ((WheelView) picker.findViewById(R.id.month)).setValue(lastMonth.getMonthOfYear());
        picker.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> text(screen, R.id.tv_time_select).equals(lastMonth.getYear() + "年" + lastMonth.getMonthOfYear() + "月"));
        waitFor(() -> list.getChildCount() == 1);

        // meanwhile the newest recording went up to the server
        waitFor(() -> AppDatabase.getInstance(app).recordDao().getRecordById(thisMonth.plusHours(3).getMillis() / 1000).blockingGet().remoteState == 1);
        assertEquals(600, Screens.call(new SurveyManager(app).getSurveyList(0, null, 10)).getSurveysDiagnosisN().get(0).getDuration());
    }

    private void record(long start, long seconds) {
        Record record = new Record();
        record.recordId = start / 1000;
        record.userId = user;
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
