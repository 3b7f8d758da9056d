/*
 * Runs the measuring screen and the Mine tab's patch page against PatchRadio and the local
 * CloudServer. setUp clears stored devices, creates a radio and grants location and storage
 * permissions, and tearDown clears users and stops the server. One test goes from Bluetooth off
 * through scan, bind, live values and stop to a synced record. A second binds the patch for one
 * user, logs out, and expects the next user's bind to be refused. A third shows the bound patch on
 * Mine and unbinds it. The helpers open, bluetoothOn and value reach the screen, announce
 * Bluetooth and read a labelled value.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.idle;
import static com.garvarel.careu.ecgpatch.app.Phone.live;
import static com.garvarel.careu.ecgpatch.app.Phone.mainScreen;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.surfacesUp;
import static com.garvarel.careu.ecgpatch.app.Phone.tab;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.text;
import static com.garvarel.careu.ecgpatch.app.Phone.toast;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static com.garvarel.careu.ecgpatch.app.Phone.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.Phone;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.mine.MineActivity;
import com.garvarel.careu.ecgpatch.app.report.EcgReportActivity;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
import com.garvarel.ecg.patch.standin.EcgPatchStandIn;
import com.garvarel.ecg.patch.standin.PatchRadio;
import com.garvarel.yd.util.player.IGPlayer;
import com.garvarel.yd.player.example.PlayerExamplesTest.BitmapSurfaceView;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cloud.CloudServer;

/**
 * Measuring with the patch, from the app's start and its measure tab, and the patch on the Mine
 * tab, against the stand-in patch and server.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = BitmapSurfaceView.class)
public class MeasureTest {

    /**
     * The Robolectric application is shared by the database, the broadcast and the permission
     * grants below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new radio is made for each test. refusesAPatchBoundToAnotherUser uses it to drop the link.
     */
    private PatchRadio radio;

    @Before
    public void setUp() throws Exception {
        Phone.start();
        // No device row is left from an earlier test.
        AppDatabase.getInstance(app).deviceDao().deleteAllDevice();
        radio = new PatchRadio();
        // The permissions are granted up front, matching what open expects.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(app).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    @Test
    public void measuresFromBluetoothOffToTheReport() {
        signedIn();
        // With Bluetooth off, the screen must show the request view and hide the connect view.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WorkParentActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.include_request_bt).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.include_connect).getVisibility());
        snap(screen, "measure-1-bluetooth");

        ((ViewGroup) screen.findViewById(R.id.include_request_bt)).getChildAt(1).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The app then hears of the change through the broadcast that bluetoothOn sends.
        bluetoothOn();
        ViewGroup devices = screen.findViewById(R.id.ll_dev_container);
        // One PatchRadio is in range, so the list settles at one row showing its address.
        waitFor("the patch listed", () -> devices.getChildCount() == 1);
        assertEquals(PatchRadio.ADDRESS, ((TextView) devices.getChildAt(0).findViewById(R.id.tv_dev_id)).getText().toString());
        assertEquals("搜索贴心设备", text(screen, R.id.tv_center_title));
        snap(screen, "measure-2-scan");

        devices.getChildAt(0).performClick();
        // A short idle lets the row's click bring up the bind button before it is found by its
        // text.
        idle(100);
        withText(screen, "绑定设备").performClick();
        // Page 4 of vp_connect is the wearing page, whose title is checked next.
        waitFor("the wearing page", () -> ((ViewPager) screen.findViewById(R.id.vp_connect)).getCurrentItem() == 4);
        assertEquals("安装及佩戴", text(screen, R.id.tv_center_title));
        assertEquals(PatchRadio.ADDRESS, EcgSettingManager.get().getDevice().getAddress());

        withText(screen, "开始测量").performClick();
        waitFor("the measurement", () -> EcgController.get().hasWorking());
        idle(100);
        surfacesUp(screen);
        // Four seconds of live measuring run before the values are read.
        live(4000);
        assertEquals("每日全检", text(screen, R.id.tv_center_title));
        // The heart rate is the text beside its label and must lie strictly between 50 and 100.
        // For example, 72 passes, while 100 fails.
        int hr = Integer.parseInt(value(screen, "心率(bpm)"));
        assertTrue(hr > 50 && hr < 100);
        assertTrue(value(screen, "体温").endsWith("℃"));
        // A step count other than the "---" placeholder shows that steps arrived.
        assertFalse(value(screen, "步数").equals("---"));
        // Neither the lead-off warning nor the stress-waiting text may show, while the stress hint
        // label must.
        assertNull(withText(screen.getWindow().getDecorView(), "导联已脱落"));
        assertNull(withText(screen.getWindow().getDecorView(), "等待心电信号稳定后分析压力"));
        assertNotNull(withText(screen, "压力提示"));
        assertEquals(IGPlayer.GPlayerState.PLAYING, ((EcgRTPlayer) screen.findViewById(R.id.player)).getState());
        // the patch counts its events every ten seconds: they list above the end of the reminders
        idle(7000);
        // After seven more seconds the event count has come, and the end-of-list text must be
        // there.
        assertNotNull(withText(screen, "没有更多"));
        snap(screen, "measure-3-realtime");

        screen.findViewById(R.id.fl_work_stop).performClick();
        idle(100);
        // The stop confirmation is a DialogFragment tagged show-finish, and its positive button
        // ends the measuring.
        AlertDialog confirm = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("show-finish")).getDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the end", screen::isFinishing);
        EcgReportActivity report = next(EcgReportActivity.class);
        // The report's intent carries the record id under reportId, which defaults to 0 when it is
        // absent.
        long recordId = report.getIntent().getLongExtra("reportId", 0);
        assertFalse(EcgController.get().hasWorking());
        // The record is done once it is marked synced with a duration of at least 4, which fits
        // the four seconds of live data.
        waitFor("the record synced", () -> {
            Record record = AppDatabase.getInstance(app).recordDao().getRecordById(recordId).blockingGet();
            return record.localIsSynced == 1 && record.duration >= 4;
        });
    }

    @Test
    public void refusesAPatchBoundToAnotherUser() {
        // another user bound the patch on this phone and logged out; the patch keeps that bind
        signedIn();
        bluetoothOn();
        // The first scan result goes straight to connect, binding the patch for the first user
        // without the screen.
        EcgController.get().connect(answer(EcgController.get().scan()));
        waitFor("the patch bound", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
        UserManager.get().logout();
        // With the link dropped, the next user's screen can find and connect to the patch again.
        radio.dropLink();
        waitFor("the link dropped", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_DISCONNECTED);

        // The next user signs in and tries the same patch through the screen.
        signedIn();
        WorkParentActivity screen = open();
        ViewGroup devices = screen.findViewById(R.id.ll_dev_container);
        waitFor("the patch listed", () -> devices.getChildCount() == 1);
        devices.getChildAt(0).performClick();
        idle(100);
        withText(screen, "绑定设备").performClick();
        // The refusal arrives as a fragment tagged show-BindFailed, and the wait ends when it is
        // added.
        waitFor("the refusal", () -> screen.getSupportFragmentManager().findFragmentByTag("show-BindFailed") != null);
        AlertDialog refused = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("show-BindFailed")).getDialog();
        assertNotNull(withText(refused.getWindow().getDecorView(), "该设备已被其它账号绑定，如您要使用，请先根据提示进行解绑操作"));
        snap(refused.getWindow().getDecorView(), "measure-4-refused");
        // The refused bind leaves no device bound on the phone.
        assertFalse(answer(EcgSettingManager.get().hasBindDevice()));

        // The dialog's negative button also finishes the measuring screen.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showsThePatchOnMineAndUnbindsItThroughThePatch() {
        signedIn();
        bluetoothOn();
        // bound as the measuring screen's button binds it
        EcgController.get().connect(answer(EcgController.get().scan()));
        waitFor("the patch bound", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
        // Tab 3 of the main screen holds the include_my_ecg row, which opens MineActivity.
        tap(tab(mainScreen(), 3), R.id.include_my_ecg);
        MineActivity myPatch = next(MineActivity.class);
        // The patch's name appears once its details have loaded.
        waitFor("the patch shown", () -> withText(myPatch.getWindow().getDecorView(), EcgPatchStandIn.NAME) != null);
        snap(myPatch, "measure-5-my-patch");

        tap(myPatch, R.id.tv_bind_quit);
        waitFor("the unbind", () -> "成功解除关联!".equals(toast()));
        // A successful unbind toasts and closes the page, and nothing stays bound.
        assertTrue(myPatch.isFinishing());
        assertFalse(answer(EcgSettingManager.get().hasBindDevice()));
    }

    /**
     * Reads the value beside a label: the label's parent holds the value text as its second child,
     * for example the heart rate beside "心率(bpm)".
     */
    private static String value(WorkParentActivity screen, String label) {
        return ((TextView) ((ViewGroup) withText(screen, label).getParent()).getChildAt(1)).getText().toString();
    }

    /** The app started, its measure tab's button, the permissions granted: the measuring screen. */
    private static WorkParentActivity open() {
        // Tab 0 holds the button that opens the measuring screen.
        tap(tab(mainScreen(), 0), R.id.btn_go_to_work_parent);
        return next(WorkParentActivity.class);
    }

    /** Android tells the app that Bluetooth is on. */
    private void bluetoothOn() {
        // The app's Bluetooth receivers learn that the adapter is on through this broadcast.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // The idle lets them react before the caller goes on.
        idle(100);
    }
}
