/*
 * Runs MainActivity under Robolectric with AppTestRunner, so every test shares the one loaded
 * native filter library. It drives the plug-ins by name through the PluginManager of the view
 * found in the activity's content frame. exec builds a unique callback id for each call, hands the
 * action to the plug-in and drains the main looper. result then finds the callbackFromNative
 * script the page got for that id and parses its message and success flag. Each test gets a fresh
 * activity from start, and finish pauses, stops and destroys it.
 */
package com.garvarel.careu.ecgpatch;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garvarel.yd.player.example.PlayerExamplesTest.BitmapSurfaceView;
import com.garvarel.yd.util.player.IGPlayer.GPlayerState;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

import org.apache.cordova.PluginManager;
import org.crosswalk.engine.XWalkCordovaView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.garvarel.careu.ecgpatch.app.Phone.live;
import static com.garvarel.careu.ecgpatch.app.Phone.surfacesUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity, the Cordova shell, started as Android starts it, and each plug-in of its config.xml
 * called through Cordova's plug-in manager as the page's JavaScript bridge calls it; what the page
 * gets back is read from the scripts the stand-in web engine was given.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi", shadows = BitmapSurfaceView.class)
public class CordovaPluginsTest {

    private ActivityController<MainActivity> controller;

    private XWalkCordovaView page;

    private PluginManager plugins;

    /**
     * Counts exec calls within one test, so each callback id is unique. JUnit makes a new instance
     * for each test, so the count restarts at zero.
     */
    private int calls;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever the activity posted during setup before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The Cordova view is taken as the first child of the content frame.
        page = (XWalkCordovaView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        plugins = page.getCordovaWebView().getPluginManager();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void ecgPlayerShowsPlaysTheLiveDataOrAFileAndReportsTheEnd() throws Exception {
        // init answers with one message whose displayMetrics object is read here.
        JSONObject metrics = result(exec("EcgPlayer", "init", "[{}]")).getJSONObject(0).getJSONObject("displayMetrics");
        assertEquals(160, metrics.getInt("xdpi"));
        assertEquals(160, metrics.getInt("ydpi"));

        EcgRTPlayer player = (EcgRTPlayer) page.getChildAt(0);
        exec("EcgPlayer", "show", "[{left: 10, top: 20, right: 330, bottom: 220}]");
        assertEquals(View.VISIBLE, player.getVisibility());
        // Bounds come back doubled by the xhdpi density of 2. Left 10 becomes 20, top 20 becomes
        // 40, width 330 - 10 = 320 becomes 640, and height 200 becomes 400.
        assertBounds(player, 20, 40, 640, 400);
        shadowOf(Looper.getMainLooper()).idle();
        surfacesUp(controller.get());
        // Mode 0 with an empty path plays what putData hands in; mode 1 further down plays a file.
        exec("EcgPlayer", "setMode", "[0, \"\"]");
        exec("EcgPlayer", "play", "[]");
        live(200);
        assertEquals(GPlayerState.PLAYING, player.getState());

        // The player draws once it holds two seconds: a flat one first. Then a second of 300 uV
        // mains hum: drawn as it is, the filter takes it out, twice the gain draws it twice as high.
        assertEquals(0, newTrace(player, "{data: " + hum(0) + "}"));
        int plain = newTrace(player, "{data: " + hum(300) + "}");
        exec("EcgFilter", "initFilterSettings", "[]");
        int filtered = newTrace(player, "{data: " + hum(300) + ", needFilter: true}");
        exec("EcgPlayer", "setGain", "[20]");
        int doubled = newTrace(player, "{data: " + hum(300) + "}");
        // The filtered trace must add fewer than a quarter of the plain trace's new pixels, and
        // the doubled gain more than 1.6 times as many.
        assertTrue(plain + " " + filtered, plain > 4 * filtered);
        assertTrue(plain + " " + doubled, doubled > 1.6 * plain);

        exec("EcgPlayer", "pause", "[]");
        live(100);
        assertEquals(GPlayerState.PAUSED, player.getState());
        exec("EcgPlayer", "stop", "[]");
        live(100);
        assertEquals(GPlayerState.STOPPED, player.getState());
        exec("EcgPlayer", "resize", "[{left: 0, top: 0, right: 200, bottom: 100}]");
        // Again at density 2: 200 by 100 becomes 400 by 200.
        assertBounds(player, 0, 0, 400, 200);
        exec("EcgPlayer", "setFullscreen", "[{left: 0, top: 0}]");
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);

        // A recorded file of two seconds: the page hears when it has played to its end.
        File file = new File(controller.get().getFilesDir(), "ecg.dat");
        // Writes 400 zero bytes, then 1000 big-endian shorts, which is two seconds at 500 Hz.
        // Samples 0 to 19 and 500 to 519 are 1000 and the rest 0.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[400]);
            for (int i = 0; i < 1000; i++) {
                out.writeShort(i % 500 < 20 ? 1000 : 0);
            }
        }
        exec("EcgPlayer", "setMode", "[1, \"file://" + file + "\"]");
        String callback = exec("EcgPlayer", "setCallback", "[]");
        exec("EcgPlayer", "play", "[]");
        // Polls for up to 100 rounds of 50 ms until the callback has a result.
        for (int i = 0; i < 100 && result(callback) == null; i++) {
            live(50);
        }
        assertEquals("{\"method\":\"onStateChanged\",\"state\":\"completed\"}", result(callback).getJSONObject(0).toString());

        exec("EcgPlayer", "close", "[]");
        live(100);
        // close both hides the player and stops it.
        assertEquals(View.INVISIBLE, player.getVisibility());
        assertEquals(GPlayerState.STOPPED, player.getState());
    }

    @Test
    public void ecgPlayerRefusesBoundsThatAreNoObject() throws Exception {
        String call = exec("EcgPlayer", "resize", "[]");
        // A resize with no bounds object gets the plug-in's message and false.
        assertEquals("[\"Invalid paramters!\",false]", result(call).toString());
    }

    @Test
    public void ecgFilterTakesOutTheMainsHumWithItsSettings() throws Exception {
        // With settings 5, 0, 0 the hum's peak stays above 250. With 5, 1, 2 it drops below 30.
        exec("EcgFilter", "initFilterSettings", "[5, 0, 0]");
        exec("EcgFilter", "initFilterBuffer", "[]");
        assertTrue(filteredHum() > 250);
        exec("EcgFilter", "initFilterSettings", "[5, 1, 2]");
        exec("EcgFilter", "initFilterBuffer", "[]");
        assertTrue(filteredHum() < 30);
    }

    @Test
    public void aliPushBindsTheAccountAndFiresTheNotificationsOnThePage() throws Exception {
        exec("AliPush", "bindAccount", "[\"u1\"]");
        HashMap<String, String> extras = new HashMap<>();
        extras.put("id", "7");
        // Delivery returns true while the account is bound. After unbindAccount below it returns
        // false.
        assertTrue(PushServiceFactory.deliverNotification("u1", "Report", "ready", extras, false));
        assertTrue(PushServiceFactory.deliverNotification("u1", "Report", "ready", extras, true));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = controller.get().getSystemService(NotificationManager.class);
        for (Notification shown : shadowOf(notifications).getAllNotifications()) {
            // Sends each shown notification's content intent, as opening it would.
            shown.contentIntent.send();
        }
        shadowOf(Looper.getMainLooper()).idle();
        String event = "cordova.fireDocumentEvent('alipush.%s', { title: \"Report\", summary: \"ready\"%s });";
        // The first %s takes the event name and the second the extra fields. The opened event gets
        // extraMap as a JSON string; the other two get an object literal.
        assertTrue(page.getScripts().contains(String.format(event, "onNotification", ", extraMap: { \"id\": \"7\",  }")));
        assertTrue(page.getScripts().contains(String.format(event, "onNotificationReceivedInApp",
                ", openType: '1', extraMap: { \"id\": \"7\",  }")));
        assertTrue(page.getScripts().contains(String.format(event, "onNotificationOpened", ", extraMap: \"{\\\"id\\\":\\\"7\\\"}\"")));

        exec("AliPush", "unbindAccount", "[\"u1\"]");
        assertFalse(PushServiceFactory.deliverNotification("u1", "Report", "ready", extras, false));
    }

    private String exec(String service, String action, String args) {
        // For example, EcgPlayer1 for the first call of a test.
        String callbackId = service + ++calls;
        plugins.exec(service, action, callbackId, args);
        // Drains the main looper so the plug-in's reply scripts exist before result reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return callbackId;
    }

    /** What the page was sent for the call: its message, then whether it succeeded; null for none. */
    private JSONArray result(String callbackId) throws Exception {
        // Matches Cordova's callbackFromNative(id, success, status, [message], keep) script. Group
        // 1 is the success flag, and group 2 is the message up to the first "]," followed by a
        // flag and ");".
        Pattern result = Pattern.compile("callbackFromNative\\('" + callbackId + "',(true|false),\\d+,\\[(.*?)\\],(true|false)\\);");
        for (String script : page.getScripts()) {
            Matcher m = result.matcher(script);
            if (m.find()) {
                // A success with message {"a":1} gives [{"a":1},true].
                return new JSONArray("[" + m.group(2) + "," + m.group(1) + "]");
            }
        }
        return null;
    }

    /** One second at 500 Hz of 50 Hz hum, uV high. */
    private static JSONArray hum(int uV) {
        JSONArray hum = new JSONArray();
        for (int i = 0; i < 500; i++) {
            // 50 Hz at 500 Hz is 10 samples per cycle. The peak sample is sin(72°) × 300 = 285.3,
            // which the cast truncates to 285.
            hum.put((int) (uV * Math.sin(2 * Math.PI * 50 * i / 500.0)));
        }
        return hum;
    }

    /** The largest sample left of the hum's second second through the filter. */
    private int filteredHum() throws Exception {
        int max = 0;
        // Both seconds go through the filter, but only the second one's output is measured.
        for (int second = 0; second < 2; second++) {
            JSONArray out = result(exec("EcgFilter", "filter", "[true, false, " + hum(300) + "]"))
                    .getJSONObject(0).getJSONArray("filteredData");
            assertEquals(500, out.length());
            for (int i = 0; second == 1 && i < out.length(); i++) {
                max = Math.max(max, Math.abs(out.getInt(i)));
            }
        }
        return max;
    }

    /** Puts the data, lets the player draw it and counts the pixels of its new trace. */
    private int newTrace(EcgRTPlayer player, String data) throws Exception {
        // The foreground surface is found by its tag, and its shadow exposes the bitmap the player
        // draws into.
        SurfaceView foreground = player.findViewWithTag("com.garvarel.yd.player.foreground");
        Bitmap surface = ((BitmapSurfaceView) shadowOf(foreground)).holder.bitmap;
        int[] before = new int[surface.getWidth() * surface.getHeight()], after = new int[before.length];
        surface.getPixels(before, 0, surface.getWidth(), 0, 0, surface.getWidth(), surface.getHeight());
        exec("EcgPlayer", "putData", "[" + data + "]");
        // Lets 2.5 s of live time pass so the new second is drawn.
        live(2500);
        surface.getPixels(after, 0, surface.getWidth(), 0, 0, surface.getWidth(), surface.getHeight());
        int count = 0;
        for (int i = 0; i < after.length; i++) {
            // Counts only pixels whose green rose above 200 during this call, so traces drawn
            // earlier are not counted again.
            count += Color.green(after[i]) > 200 && Color.green(before[i]) <= 200 ? 1 : 0;
        }
        return count;
    }

    private static void assertBounds(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Compares all four values as one string, so a failure shows every value at once.
        assertEquals(left + " " + top + " " + width + " " + height,
                params.leftMargin + " " + params.topMargin + " " + params.width + " " + params.height);
    }
}
