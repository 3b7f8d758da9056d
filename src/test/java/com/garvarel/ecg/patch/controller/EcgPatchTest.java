/*
 * Drives the patch controller directly through PatchAdapter and EcgPatch against PatchRadio,
 * advancing Robolectric's main looper by hand. Every asynchronous call goes through await or
 * failure. Both take the first item of an Observable, idle the looper in 10 ms steps until it
 * arrives, and hand back the value or the error. The first test connects, initialises, collects
 * for ten seconds of looper time, checks each kind of realtime data and syncs. The others check
 * the connection states across a reconnect and that the Decoder finds a frame after noise.
 */
package com.garvarel.ecg.patch.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.CollectionInfo;
import com.garvarel.ecg.patch.controller.data.EcgWaveData;
import com.garvarel.ecg.patch.controller.data.HrData;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.error.EcgPatchException;
import com.garvarel.ecg.patch.controller.protocol.decoder.Decoder;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.HrResponse;
import com.garvarel.ecg.patch.standin.PatchRadio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/**
 * The patch's protocol through the controller's own API, against the stand-in patch: the
 * initialisation's commands, each kind of realtime data, a collection synced and an unknown one
 * refused. The jobs themselves (scan, bind, measure, reconnect, unbind, a refused bind) are
 * tested through EcgController, as the app calls it, in EcgControllerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class EcgPatchTest {

    private PatchRadio radio;

    @Before
    public void setUp() {
        // Bluetooth is switched on in the shadow before the radio and the adapter are set up.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        radio = new PatchRadio();
        PatchAdapter.init(RuntimeEnvironment.getApplication());
        PatchAdapter.get().setUserInfo(new UserInfo("user-1", 0, 175, 68));
    }

    @Test
    public void initialisesThenStreamsEachKindOfRealtimeDataAndSyncsTheCollection() {
        // scan yields the first device found, and connect turns it into the EcgPatch that init
        // then sets up.
        EcgPatch patch = await(PatchAdapter.get().connect(await(PatchAdapter.get().scan())));
        await(patch.init());
        assertEquals(EcgPatch.State.Inited, patch.getState());
        assertEquals("EP194A3B2C01", patch.getDeviceInfo().getDeviceId());
        assertEquals(250, patch.getSampleFrequency());
        // The radio's patch records each command written to it; init must send exactly these, in
        // this order.
        assertEquals(Arrays.asList("27", "22", "14", "07", "01"), radio.patch.commands());

        await(patch.setCollectionParams(new CollectionParams((byte) 1, 0, 4, 0, false, (short) 0)));
        long workId = await(patch.startCollection());
        List<BaseData> data = new ArrayList<>();
        // Each id checked below (2, 16, 256, 512, 1024, 2048, 8192) is one of the bits set in
        // 0x3F12; apply() gives the Observable that is awaited.
        await(patch.getRealtime().subscribe((short) 0x3F12, d -> data.add(d)).apply());
        // Ten seconds of looper time; the synced duration below must match it.
        idle(Duration.ofSeconds(10));
        await(patch.getRealtime().dispose());

        List<Integer> ids = new ArrayList<>();
        for (BaseData d : data) {
            ids.add(d.getDataId());
            if (d instanceof HrData) {
                int hr = ((HrData) d).getHr();
                assertTrue(hr + " bpm", hr > 55 && hr < 90);
            }
        }
        for (int id : new int[]{256, 512, 1024, 2048, 8192, 2, 16}) {
            assertTrue("data id " + id, ids.contains(id));
        }
        // The first item with id 256 is taken as the wave, which must hold 500 samples.
        EcgWaveData wave = (EcgWaveData) data.get(ids.indexOf(256));
        assertEquals(500, wave.size());

        await(patch.stopCollection());
        CollectionInfo info = await(patch.sync(workId).apply());
        assertEquals(workId, info.getCollectionId());
        assertEquals(10, info.getDuration());
        // Every heart rate was above 55 bpm, and 55 bpm over 10 s is about 9.2 beats, so more than
        // 9 are required.
        assertTrue(info.getTotalBeat() > 9);
        // A collection id that was never recorded must fail with FileNoneExist.
        Throwable unknown = failure(patch.sync(workId + 1).apply());
        assertEquals(EcgPatchError.FileNoneExist, ((EcgPatchException) unknown).getError());
    }

    @Test
    public void aLinkConnectedAgainTellsEachStateOnce() {
        EcgPatchDev dev = (EcgPatchDev) await(PatchAdapter.get().scan());
        PatchAdapter.get().stop();
        List<ConnectionState> states = new ArrayList<>();
        // The same callback is passed to both connects, and the expected list holds each state
        // once, so no state may be repeated across the reconnect.
        await(dev.connect(states::add));
        radio.dropLink();
        // One second of looper time lets the drop be reported as Disconnected before the second
        // connect.
        idle(Duration.ofSeconds(1));
        await(dev.connect(states::add));
        assertEquals(Arrays.asList(ConnectionState.Connecting, ConnectionState.Connected, ConnectionState.Disconnected,
                ConnectionState.Connecting, ConnectionState.Connected), states);
    }

    @Test
    public void aFrameAfterALongRunOfNoiseIsStillDecoded() {
        // Sixty noise bytes of 0x81 are followed by a five-byte frame.
        byte[] bytes = new byte[65];
        Arrays.fill(bytes, 0, 60, (byte) 0x81);
        // The first byte is 0x06 and every later byte has its top bit set: the heart rate 72 is
        // sent as 72 | 0x80 = 200.
        byte[] hr = {0x06, (byte) 0x80, (byte) 0x80, (byte) (72 | 0x80), 0};
        // The check byte is the sum of the first four with the top bit forced: as signed bytes 6 -
        // 128 - 128 - 56 = -306, whose low byte 0xCE already has the top bit, so it stays 0xCE.
        hr[4] = (byte) ((hr[0] + hr[1] + hr[2] + hr[3]) | 0x80);
        System.arraycopy(hr, 0, bytes, 60, hr.length);
        // The decoder must skip all of the noise and return only the heart-rate frame.
        List<BaseResponse> frames = new Decoder().decode(bytes);
        assertEquals(1, frames.size());
        assertEquals(72, ((HrResponse) frames.get(0)).getHr());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static Object run(Observable<?> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        // A first element, an error or a completion each end the wait; a completion with no value
        // stores "empty".
        observable.firstElement().subscribe(result::set, result::set, () -> result.set("empty"));
        // At most 1000 steps of 10 ms, so 10 seconds of looper time; if nothing arrives the result
        // stays null.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            idle(Duration.ofMillis(10));
        }
        return result.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> observable) {
        Object result = run(observable);
        if (result instanceof Throwable) {
            // An error fails the calling test, with the cause attached.
            throw new AssertionError((Throwable) result);
        }
        return (T) result;
    }

    private static Throwable failure(Observable<?> observable) {
        Object result = run(observable);
        // A value or "empty" fails the test, with the result shown in the message.
        assertTrue("fails: " + result, result instanceof Throwable);
        return (Throwable) result;
    }
}
