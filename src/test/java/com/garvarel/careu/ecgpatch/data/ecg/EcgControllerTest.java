package com.garvarel.careu.ecgpatch.data.ecg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/**
 * The patch jobs as the screens call them through EcgController, against the stand-in patch.
 */
@RunWith(RobolectricTestRunner.class)
public class EcgControllerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> states = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private PatchRadio radio;
    private String user;

    @Before
    public void setUp() {
        // a phone where no patch is bound yet: the database outlives each test's application
        db().deviceDao().deleteAllDevice();
        radio = new PatchRadio();
        logIn("user-" + System.nanoTime());
        EcgController.get().registerListener(new EcgController.Listener((oldState, state) -> states.add(state), null,
                (code, message) -> failures.add(code + " " + message), null));
        EcgController.get().enable(enabled -> {
        });
        // Android tells the app that Bluetooth is on
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(Duration.ofMillis(10));
    }

    @Test
    public void scanListsThePatch() {
        List<IDevice> devices = new ArrayList<>();
        EcgController.get().scan().subscribe(devices::add);
        idle(Duration.ofMillis(500));
        assertEquals(EcgController.STATE_FIND_DEVICES, EcgController.get().getState());
        assertEquals(PatchRadio.ADDRESS, devices.get(0).getId());
    }

    @Test
    public void connectInitialisesAndBindsThePatch() {
        connect();
        assertEquals(PatchRadio.ADDRESS, EcgSettingManager.get().getDevice().getAddress());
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
        long workId = await(monitor.begin());
        assertTrue(EcgController.get().hasWorking());
        live(Duration.ofSeconds(3));
        assertEquals(Integer.valueOf(500), waves.get(0));
        assertTrue(hrs.size() >= 2 && hrs.get(0) > 55 && hrs.get(0) < 90);

        CollectionInfo info = await(monitor.stop(false).flatMap(o -> monitor.finish()));
        assertEquals(workId, info.getCollectionId());
        assertFalse(EcgController.get().hasWorking());
        waitFor(() -> db().recordDao().getRecordById(workId).blockingGet().localIsSynced == 1);
        Record record = db().recordDao().getRecordById(workId).blockingGet();
        assertEquals(Long.valueOf(3), record.duration);
        assertTrue(record.totalBeat > 2);
        waitFor(() -> db().hrDao().getAllByRecord(workId).size() >= 2);
        assertFalse(db().waveDao().getEcgItemsByRecordId(workId).blockingGet().isEmpty());
    }

    @Test
    public void autoConnectsToTheBoundPatch() {
        connect();
        states.clear();
        radio.dropLink();
        waitFor(() -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
        assertTrue(states.contains(EcgController.STATE_DEVICE_DISCONNECTED));
    }

    @Test
    public void unbindsThePatch() {
        connect();
        assertTrue(await(EcgController.get().unbindDevice()).isSuccess());
        assertFalse(await(EcgSettingManager.get().hasBindDevice()));
        assertEquals(0, db().deviceDao().removeDevice(user));
    }

    @Test
    public void refusesTheBindOfAnotherUsersPatch() {
        connect();
        EcgController.get().stopAutoConnect();
        logIn("other-" + System.nanoTime());
        EcgController.get().connect(await(EcgController.get().scan()));
        waitFor(() -> !failures.isEmpty());
        assertEquals(EcgPatchError.BindFailed.getErrorCode() + " " + EcgPatchError.BindFailed.getErrorMsg(),
                failures.get(0));
        waitFor(() -> EcgController.get().getState() == EcgController.STATE_DEVICE_DISCONNECTED);
        assertFalse(await(EcgSettingManager.get().hasBindDevice()));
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
        EcgController.get().connect(await(EcgController.get().scan()));
        waitFor(() -> EcgController.get().getState() == EcgController.STATE_DEVICE_INITIALIZED);
    }

    private static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Runs the looper with its clock keeping pace with the wall clock, as on a phone: the writers
     * key their rows by the time of day.
     */
    private static void live(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 20) {
            idle(Duration.ofMillis(20));
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the looper, and lets the writers' threads run, until the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(Duration.ofMillis(10));
            sleep(2);
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.firstElement().subscribe(result::set, result::set, () -> result.set("empty"));
        waitFor(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (T) result.get();
    }
}
