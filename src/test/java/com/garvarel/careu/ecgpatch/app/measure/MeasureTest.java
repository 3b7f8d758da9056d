package com.garvarel.careu.ecgpatch.app.measure;

import static com.garvarel.careu.ecgpatch.app.Screens.idle;
import static com.garvarel.careu.ecgpatch.app.Screens.live;
import static com.garvarel.careu.ecgpatch.app.Screens.next;
import static com.garvarel.careu.ecgpatch.app.Screens.png;
import static com.garvarel.careu.ecgpatch.app.Screens.tab;
import static com.garvarel.careu.ecgpatch.app.Screens.text;
import static com.garvarel.careu.ecgpatch.app.Screens.waitFor;
import static com.garvarel.careu.ecgpatch.app.Screens.withText;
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
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.Screens;
import com.garvarel.careu.ecgpatch.app.report.EcgReportActivity;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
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
 * Measuring with the patch, from the measure tab, against the stand-in patch and server.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = BitmapSurfaceView.class)
public class MeasureTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PatchRadio radio;

    @Before
    public void setUp() throws Exception {
        CloudServer.start();
        AppDatabase.getInstance(app).deviceDao().deleteAllDevice();
        radio = new PatchRadio();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        CloudServer.stop();
    }

    @Test
    public void measuresFromBluetoothOffToTheReport() {
        Screens.logIn();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WorkParentActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.include_request_bt).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.include_connect).getVisibility());
        png(screen, "measure-1-bluetooth");

        ((ViewGroup) screen.findViewById(R.id.include_request_bt)).getChildAt(1).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        bluetoothOn();
        ViewGroup devices = screen.findViewById(R.id.ll_dev_container);
        waitFor(() -> devices.getChildCount() == 1);
        assertEquals(PatchRadio.ADDRESS, ((TextView) devices.getChildAt(0).findViewById(R.id.tv_dev_id)).getText().toString());
        assertEquals("搜索贴心设备", text(screen, R.id.tv_center_title));
        png(screen, "measure-2-scan");

        devices.getChildAt(0).performClick();
        idle(100);
        withText(screen, "绑定设备").performClick();
        waitFor(() -> ((ViewPager) screen.findViewById(R.id.vp_connect)).getCurrentItem() == 4);
        assertEquals("安装及佩戴", text(screen, R.id.tv_center_title));
        assertEquals(PatchRadio.ADDRESS, EcgSettingManager.get().getDevice().getAddress());

        withText(screen, "开始测量").performClick();
        waitFor(() -> EcgController.get().hasWorking());
        idle(100);
        Screens.surfacesUp(screen);
        live(4000);
        assertEquals("每日全检", text(screen, R.id.tv_center_title));
        int hr = Integer.parseInt(value(screen, "心率(bpm)"));
        assertTrue(hr > 50 && hr < 100);
        assertTrue(value(screen, "体温").endsWith("℃"));
        assertFalse(value(screen, "步数").equals("---"));
        assertNull(withText(screen.getWindow().getDecorView(), "导联已脱落"));
        assertNull(withText(screen.getWindow().getDecorView(), "等待心电信号稳定后分析压力"));
        assertNotNull(withText(screen, "压力提示"));
        assertEquals(IGPlayer.GPlayerState.PLAYING, ((EcgRTPlayer) screen.findViewById(R.id.player)).getState());
        // the patch counts its events every ten seconds: they list above the end of the reminders
        idle(7000);
        assertNotNull(withText(screen, "没有更多"));
        png(screen, "measure-3-realtime");

        screen.findViewById(R.id.fl_work_stop).performClick();
        idle(100);
        AlertDialog confirm = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("show-finish")).getDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        EcgReportActivity report = next(screen, EcgReportActivity.class);
        long recordId = report.getIntent().getLongExtra("reportId", 0);
        assertFalse(EcgController.get().hasWorking());
        waitFor(() -> {
            Record record = AppDatabase.getInstance(app).recordDao().getRecordById(recordId).blockingGet();
            return record.localIsSynced == 1 && record.duration >= 4;
        });
    }

    @Test
    public void refusesAPatchBoundToAnotherUser() {
        // another user's phone bound the patch; it is gone out of that phone's reach
        Screens.logIn();
        bluetoothOn();
        EcgController.get().connect(Screens.call(EcgController.get().scan()));
        waitFor(() -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
        EcgController.get().stopAutoConnect();
        radio.dropLink();
        waitFor(() -> EcgController.get().getState() == EcgController.STATE_DEVICE_DISCONNECTED);

        Screens.logIn();
        WorkParentActivity screen = open();
        ViewGroup devices = screen.findViewById(R.id.ll_dev_container);
        waitFor(() -> devices.getChildCount() == 1);
        devices.getChildAt(0).performClick();
        idle(100);
        withText(screen, "绑定设备").performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("show-BindFailed") != null);
        AlertDialog refused = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("show-BindFailed")).getDialog();
        assertNotNull(withText(refused.getWindow().getDecorView(), "该设备已被其它账号绑定，如您要使用，请先根据提示进行解绑操作"));
        png(refused.getWindow().getDecorView(), "measure-4-refused");
        assertFalse(Screens.call(EcgSettingManager.get().hasBindDevice()));

        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(screen.isFinishing());
    }

    private static String value(WorkParentActivity screen, String label) {
        return ((TextView) ((ViewGroup) withText(screen, label).getParent()).getChildAt(1)).getText().toString();
    }

    /** The measure tab's button, its permissions granted: the measuring screen. */
    private WorkParentActivity open() {
        ChooseModeFragment tab = new ChooseModeFragment();
        tab(tab).findViewById(R.id.btn_go_to_work_parent).performClick();
        idle(100);
        return next(tab.getActivity(), WorkParentActivity.class);
    }

    /** Android tells the app that Bluetooth is on. */
    private void bluetoothOn() {
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(100);
    }
}
