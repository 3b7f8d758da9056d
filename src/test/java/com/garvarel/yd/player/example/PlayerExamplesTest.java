/*
 * Starts each example screen with Robolectric, drives it with live, and checks the player state or
 * the readouts it reaches, then counts pixels in the wave colour on the composed screen. The ECG
 * viewer case first records seconds of the local ECG module into ECG_FILE, writing the leads in
 * FILE_LEADS order. show builds the activity and calls surfacesUp. The BitmapSurfaceView shadow
 * gives every SurfaceView a holder backed by a bitmap, so whatever a player draws stays in that
 * bitmap for snap to compose. After every test, finish tears the activity down and deletes the
 * file.
 */
package com.garvarel.yd.player.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.garvarel.medical.MedicalFactory;
import com.garvarel.medical.ecg.IEcg;
import com.garvarel.medical.ecg.IEcgData;
import com.garvarel.medical.ecg.IEcgState;
import com.garvarel.yd.gplayer.R;
import com.garvarel.yd.util.player.IGPlayer.GPlayerState;
import com.garvarel.yd.util.player.wave.WavePlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.garvarel.careu.ecgpatch.app.Phone.live;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.surfacesUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each example screen started as Android starts it, its surfaces handed out as the display
 * would, and what it then shows saved as target/screens/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlayerExamplesTest.BitmapSurfaceView.class)
public class PlayerExamplesTest {
    /**
     * writeEcgFile writes this path and finish deletes it after every test, so no test sees a file
     * left by another.
     */
    private static final String ECG_FILE = "/sdcard/garvarel_launcher/measure/ecg/1400660595817.dat";
    /** File order of the leads: I, II, III, aVR, aVL, aVF, V1 to V6. */
    private static final int[] FILE_LEADS = {0, 1, 11, 9, 8, 10, 2, 3, 4, 5, 6, 7};

    /**
     * Only show sets this, and finish dereferences it, so every test must call show.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void finish() {
        // Steps through the lifecycle in order, pause then stop then destroy, so the screen
        // releases what it took when it started.
        controller.pause().stop().destroy();
        // The two tests that never write the file reach this too; delete then just returns false.
        new File(ECG_FILE).delete();
    }

    @Test
    public void ecgViewerPlaysTheTwelveLeadFile() throws Exception {
        // Written before show, so the file is already in place when the screen starts.
        writeEcgFile(10);
        Activity activity = show(MainEcgViewer.class);
        WavePlayer player = activity.findViewById(R.id.player_ecg);
        activity.findViewById(R.id.btn_start).performClick();
        // Calls live(50) at most 200 times, stopping as soon as the player reports COMPLETE; if it
        // never does, the next assertion fails.
        for (int i = 0; i < 200 && player.getState() != GPlayerState.COMPLETE; i++) {
            live(50);
        }
        assertEquals(GPlayerState.COMPLETE, player.getState());
        // More than 2000 wave-coloured pixels shows the trace was actually drawn, not just that
        // the state changed.
        assertTrue(wavePixels(activity, "ecg_viewer") > 2000);
    }

    @Test
    public void rtEcgSweepsTheLiveEcg() {
        Activity activity = show(MainRtEcg.class);
        activity.findViewById(R.id.btn_start).performClick();
        live(4000);
        assertEquals(GPlayerState.PLAYING, ((WavePlayer) activity.findViewById(R.id.player_ecg)).getState());
        assertTrue(wavePixels(activity, "rt_ecg") > 2000);
    }

    @Test
    public void spo2ShowsThePlethAndTheValues() {
        Activity activity = show(MainSpo2.class);
        live(6000);
        // parseInt throws when the text is not a plain integer, such as an empty field, and that
        // fails the test.
        int spo2 = Integer.parseInt(((TextView) activity.findViewById(R.id.tv_spo2)).getText().toString());
        int pr = Integer.parseInt(((TextView) activity.findViewById(R.id.tv_pr)).getText().toString());
        assertTrue("SpO2 " + spo2, spo2 >= 95 && spo2 <= 100);
        assertTrue("PR " + pr, pr >= 65 && pr <= 85);
        assertEquals("\u6b63\u5e38\u6d4b\u91cf", ((TextView) activity.findViewById(R.id.tv_spo2_state)).getText());
        // The pleth gets a lower bar than the ECG screens' 2000 pixels.
        assertTrue(wavePixels(activity, "spo2") > 300);
    }

    /** Ten seconds from the local ECG module, in the player's file format. */
    private void writeEcgFile(int seconds) throws IOException {
        // Collects every block the module hands its listener while the looper runs below.
        List<IEcgData> data = new ArrayList<>();
        IEcg ecg = MedicalFactory.createLocalEcg();
        ecg.addEcgListener(new IEcg.EcgListener() {
            @Override
            public void onReceivedData(IEcgData d) {
                data.add(d);
            }

            @Override
            public void onReceivedState(IEcgState state) {
            }
        });
        ecg.init();
        ecg.start();
        // Runs the main looper's tasks for this many simulated seconds, so the data the module
        // delivers through it in that span lands in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Stopped before writing, so no block is added while the list is being read.
        ecg.uninit();
        File file = new File(ECG_FILE);
        // Creates the missing folders of the path; FileOutputStream would fail without them.
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            for (IEcgData second : data) {
                for (int lead : FILE_LEADS) {
                    // For each collected block, writes the 12 leads in FILE_LEADS order (lead 0,
                    // then 1, then 11 and so on), each lead's samples as 16-bit big-endian values.
                    for (short v : second.getLeadData(lead)) {
                        out.writeShort(v);
                    }
                }
            }
        }
    }

    private Activity show(Class<? extends Activity> screen) {
        // setup carries the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(screen).setup();
        // Runs the work the screen posted while starting, so it has laid out before its surfaces
        // are handed out.
        shadowOf(Looper.getMainLooper()).idle();
        surfacesUp(controller.get());
        return controller.get();
    }

    /**
     * The screen as the display composes it, the window, then each surface on it, saved: the
     * pixels in the wave colour.
     */
    private static int wavePixels(Activity activity, String name) {
        // Decodes the image that snap saved for the window's decor view.
        Bitmap screen = BitmapFactory.decodeFile(snap(activity.getWindow().getDecorView(), name).getPath());
        int count = 0;
        for (int y = 0; y < screen.getHeight(); y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                int c = screen.getPixel(x, y);
                // Counts only pixels with high red and green and low blue; opaque yellow (255,
                // 255, 0) counts, white (255, 255, 255) does not.
                count += Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) < 80 ? 1 : 0;
            }
        }
        return count;
    }

    /** The display's part: a surface whose buffer is a bitmap the size of its view. */
    @Implements(SurfaceView.class)
    public static class BitmapSurfaceView extends ShadowSurfaceView {
        /**
         * The SurfaceView this shadow stands behind; lockCanvas reads its size.
         */
        @RealObject
        SurfaceView view;
        /**
         * One holder per view, so every lock draws into the same bitmap.
         */
        public final Holder holder = new Holder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            // Everything that asks the view for its holder gets the bitmap-backed one.
            return holder;
        }

        public class Holder extends FakeSurfaceHolder {
            public Bitmap bitmap;

            @Override
            public Canvas lockCanvas() {
                // With no dirty rectangle, the whole bitmap is handed out.
                return lockCanvas(null);
            }

            @Override
            public Canvas lockCanvas(Rect dirty) {
                // The bitmap takes the view's size at the first lock and keeps it afterwards;
                // createBitmap throws on a zero width or height, so the first lock must come after
                // layout.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                }
                // Each lock wraps the same bitmap, so earlier drawing stays unless the drawer
                // clears it.
                return new Canvas(bitmap);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }
        }
    }
}
