/*
 * Produces a real recording through measure() and then opens its report from the records tab. The
 * report is checked in four stages: the summary with its heart rate and stress data, the
 * heart-rate explainer, the details page with rhythm counts and user name, and the landscape
 * replay. measure() works through the patch as the app does: Bluetooth on, scan, connect, wait for
 * initialisation, begin, six seconds live, stop then finish, and a wait for the local sync. An
 * abnormal count is written for the recording before the report opens, and the details page shows
 * it as "2次".
 */
package com.garvarel.careu.ecgpatch.app.report;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.idle;
import static com.garvarel.careu.ecgpatch.app.Phone.live;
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
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.Phone;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgReportBinding;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.WorkAllMonitor;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;
import com.garvarel.ecg.patch.standin.PatchRadio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cloud.CloudServer;

/**
 * A recording's report, opened from the records tab after the app's start: the AI summary, the
 * heart-rate explainer, the details with the wave replayed through the native filter, and the
 * landscape replay.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ReportTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Phone.start();
        // Removes stored devices, so the scan and connect in measure() start with no device
        // already bound.
        AppDatabase.getInstance(app).deviceDao().deleteAllDevice();
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(app).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    @Test
    public void summaryExplainerDetailsAndLandscapeReplay() {
        long recordId = measure();
        // the patch counted two isolated premature ventricular beats
        AbnormalCount pvcs = new AbnormalCount();
        pvcs.recordId = recordId;
        pvcs.statType = 7;
        // statNum 2 is shown on the details page as "2次".
        pvcs.statNum = 2;
        AppDatabase.getInstance(app).abnormalDao().writeAbnormal(pvcs);

        View records = tab(mainScreen(), 1);
        // tv_right switches the list to all recordings, so the short measured recording shows.
        tap(records, R.id.tv_right);
        RecyclerView list = records.findViewById(R.id.recycle_view);
        waitFor("the recording", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        EcgReportActivity summary = next(EcgReportActivity.class);
        waitFor("the summary", () -> withText(summary.getWindow().getDecorView(), "心律失常") != null);
        assertTrue(withText(summary, "偶发室早").isShown());
        // The report fragment's root is two levels above rl_summary_container. Binding it gives
        // access to the EcgReport the page shows.
        FragmentEcgReportBinding binding = DataBindingUtil.bind((View) summary.findViewById(R.id.rl_summary_container).getParent().getParent());
        // The page's heart rate must equal RecordManager's average for this recording, compared as
        // an int.
        assertEquals(answer(new RecordManager(app).getAvgHr(recordId)).intValue(), binding.getEcgReport().getHeartRate());
        assertTrue(binding.getEcgReport().getStress().containsKey("身体压力"));
        snap(summary, "report-1-summary");

        withText(summary, "什么是心率？").performClick();
        HrActivity explainer = next(HrActivity.class);
        assertEquals("心率", text(explainer, R.id.tv_title));
        assertTrue(withText(explainer, explainer.getString(R.string.hr_content_normal)).isShown());
        snap(explainer, "report-2-explainer");

        summary.findViewById(R.id.btn_detail).performClick();
        EcgReportDetailsActivity details = next(EcgReportDetailsActivity.class);
        idle(1000);
        // drawn, the replay asks the recording for its first screen of wave
        snap((View) details.findViewById(R.id.constraint).getParent(), "report-3-details");
        assertEquals("当前提醒:一切静好，暂无异常。", text(details, R.id.tv_ecg_details));
        View rhythm = withText(details, "偶发室早");
        // The count sits beside the rhythm label, as the second child of the label's parent.
        assertEquals("2次", ((TextView) ((ViewGroup) rhythm.getParent()).getChildAt(1)).getText().toString());
        assertEquals("小睿  男", text(details, R.id.tv_name));

        details.findViewById(R.id.iv_landscape).performClick();
        // The configuration becomes landscape before the landscape page is taken from the started
        // activities.
        RuntimeEnvironment.setQualifiers("+land");
        EcgReportLandscapeActivity landscape = next(EcgReportLandscapeActivity.class);
        idle(500);
        snap(landscape, "report-4-landscape");
        landscape.findViewById(R.id.return_land).performClick();
        assertTrue(landscape.isFinishing());
    }

    /** Measures a few seconds with the stand-in patch, as the measuring screen does. */
    private long measure() {
        // Sign-in comes first, and the Bluetooth-on broadcast follows the PatchRadio so that the
        // scan can run.
        signedIn();
        new PatchRadio();
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        EcgController.get().connect(answer(EcgController.get().scan()));
        // Connecting is asynchronous, so the test waits for STATE_DEVICE_INITIALIZED before
        // starting a recording.
        waitFor("the patch bound", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
        WorkAllMonitor monitor = WorkAllMonitor.getSingleton();
        long recordId = answer(monitor.begin());
        live(6000);
        // flatMap runs finish() only after stop(false) completes, and answer waits for the pair.
        answer(monitor.stop(false).flatMap(o -> monitor.finish()));
        // The id from begin() is used to wait until the record is marked synced locally.
        waitFor("the record synced", () -> AppDatabase.getInstance(app).recordDao().getRecordById(recordId).blockingGet().localIsSynced == 1);
        return recordId;
    }
}
