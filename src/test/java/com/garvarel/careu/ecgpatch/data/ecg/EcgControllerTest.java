/*
 * Exercises EcgController as the screens use it, against a PatchRadio that advertises one patch to
 * Robolectric's Bluetooth. Each test starts from setUp: stored devices cleared, a new radio, a
 * fresh user logged in, a listener recording every new state and every failure, the controller
 * enabled, and the Bluetooth-on broadcast delivered. The connect helper scans, connects to the
 * first device and waits for STATE_DEVICE_INITIALIZED. After it, the tests measure, drop the link,
 * unbind or switch user, and read results back from the controller, EcgSettingManager and
 * AppDatabase.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.idle;
import static com.garvarel.careu.ecgpatch.app.Phone.live;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
import com.garvarel.ecg.patch.controller.IDevice;
import com.garvarel.ecg.patch.controller.data.CollectionInfo;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.standin.PatchRadio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;


/**
 * The patch jobs as the screens call them through EcgController, against the stand-in patch.
 */
@RunWith(RobolectricTestRunner.class)
public class EcgControllerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the listener registered in setUp with each new state; a test clears it when only
     * later changes matter.
     */
    private final List<Integer> states = new ArrayList<>();
    /**
     * Each failure is stored as "code message", the form the refused-bind test compares against.
     */
    private final List<String> failures = new ArrayList<>();
    private PatchRadio radio;
    /**
     * The id last passed to logIn, used to look up the device bound for that user.
     */
    private String user;

    @Before
    public void setUp() {
        // a phone where no patch is bound yet: the database outlives each test's application
        db().deviceDao().deleteAllDevice();
        radio = new PatchRadio();
        // System.nanoTime makes each test's user id unique, so no binding stored by another test
        // belongs to it.
        logIn("user-" + System.nanoTime());
        EcgController.get().registerListener(new EcgController.Listener((oldState, state) -> states.add(state), null,
                (code, message) -> failures.add(code + " " + message), null));
        // The enable callback is left empty; only the act of enabling is needed.
        EcgController.get().enable(enabled -> {
        });
        // Android tells the app that Bluetooth is on
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Lets the main looper handle the broadcast and the work it starts before any test body
        // runs.
        idle(10);
    }

    @Test
    public void scanListsThePatch() {
        List<IDevice> devices = new ArrayList<>();
        EcgController.get().scan().subscribe(devices::add);
        // The radio re-advertises every 200 ms while it has no link, so idling lets the scan
        // receive it.
        idle(500);
        assertEquals(EcgController.STATE_FIND_DEVICES, EcgController.get().getState());
        // Only the first device reported is checked; its id is the radio's address.
        assertEquals(PatchRadio.ADDRESS, devices.get(0).getId());
    }

    @Test
    public void connectInitialisesAndBindsThePatch() {
        connect();
        assertEquals(PatchRadio.ADDRESS, EcgSettingManager.get().getDevice().getAddress());
        // The binding is stored both in EcgSettingManager and in the device table under the
        // logged-in user.
        assertEquals(PatchRadio.ADDRESS, db().deviceDao().getDevice(user).blockingGet().btMac);
        assertTrue(EcgController.get().hasAutoConnect());
    }

    @Test
    public void measuresAndSyncsTheRecord() {
        connect();
        WorkAllMonitor monitor = WorkAllMonitor.getSingleton();
        List<Integer> hrs = new ArrayList<>();
        List<Integer> waves = new ArrayList<>();
        monitor.setMonitorListener(new BaseMonitor.MonitorListener(ecg -> waves.add(ecg.size()),
                hr -> hrs.add(hr.getHr()), null, null, null, null, null, null, null));
        // begin yields the new collection's id, which also names the record checked after
        // finishing.
        long workId = answer(monitor.begin());
        assertTrue(EcgController.get().hasWorking());
        live(3000);
        // The first wave chunk must carry 500 samples.
        assertEquals(Integer.valueOf(500), waves.get(0));
        // At least two heart rates must arrive during the live run, the first strictly between 55
        // and 90.
        assertTrue(hrs.size() >= 2 && hrs.get(0) > 55 && hrs.get(0) < 90);

        // flatMap makes finish start only after stop(false) has answered; finish yields the
        // collection's info.
        CollectionInfo info = answer(monitor.stop(false).flatMap(o -> monitor.finish()));
        assertEquals(workId, info.getCollectionId());
        assertFalse(EcgController.get().hasWorking());
        // The record is synced after finish answers, so the test waits for localIsSynced to become
        // 1.
        waitFor("the record synced", () -> db().recordDao().getRecordById(workId).blockingGet().localIsSynced == 1);
        Record record = db().recordDao().getRecordById(workId).blockingGet();
        // The live(3000) run above must be stored as a duration of 3.
        assertEquals(Long.valueOf(3), record.duration);
        assertTrue(record.totalBeat > 2);
        waitFor("the heart rates", () -> db().hrDao().getAllByRecord(workId).size() >= 2);
        assertFalse(db().waveDao().getEcgItemsByRecordId(workId).blockingGet().isEmpty());
    }

    @Test
    public void autoConnectsToTheBoundPatch() {
        connect();
        // Cleared so only the states from the dropped link onward are checked.
        states.clear();
        radio.dropLink();
        // The test calls no connect here, so reaching STATE_DEVICE_INITIALIZED again shows the
        // controller reconnected by itself.
        waitFor("the patch again", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
        // The drop must have been reported as STATE_DEVICE_DISCONNECTED on the way back.
        assertTrue(states.contains(EcgController.STATE_DEVICE_DISCONNECTED));
    }

    @Test
    public void unbindsThePatch() {
        connect();
        assertTrue(answer(EcgController.get().unbindDevice()).isSuccess());
        assertFalse(answer(EcgSettingManager.get().hasBindDevice()));
        // removeDevice must find nothing left for this user, so the unbind already cleared the
        // stored binding.
        assertEquals(0, db().deviceDao().removeDevice(user));
    }

    @Test
    public void refusesTheBindOfAnotherUsersPatch() {
        connect();
        // Auto-connect is stopped so the first user's binding does not reconnect the patch while
        // the second user tries.
        EcgController.get().stopAutoConnect();
        // Switches the logged-in user while the patch stays bound to the first one.
        logIn("other-" + System.nanoTime());
        EcgController.get().connect(answer(EcgController.get().scan()));
        waitFor("the refusal", () -> !failures.isEmpty());
        // The first failure reported must be BindFailed, in the listener's "code message" form.
        assertEquals(EcgPatchError.BindFailed.getErrorCode() + " " + EcgPatchError.BindFailed.getErrorMsg(),
                failures.get(0));
        waitFor("the link closed", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_DISCONNECTED);
        // The refused user must end up with no bound device.
        assertFalse(answer(EcgSettingManager.get().hasBindDevice()));
    }

    /**
     * What the app holds for a user who is logged in when it starts.
     */
    private void logIn(String userId) {
        user = userId;
        UserManager.sUserId = userId;
        EcgController.get().setUserInfo(userId, "1", 175, 68);
        EcgSettingManager.init(app);
    }

    private void connect() {
        EcgController.get().connect(answer(EcgController.get().scan()));
        // Waits for STATE_DEVICE_INITIALIZED rather than a plain link, so the patch is initialised
        // and bound when the helper returns.
        waitFor("the patch bound", () -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
    }

    private static AppDatabase db() {
        // Opened on each call from Robolectric's current application.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }
}
