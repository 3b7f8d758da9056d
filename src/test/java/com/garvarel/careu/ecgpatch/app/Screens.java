package com.garvarel.careu.ecgpatch.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.app.record.DataFragment;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.careu.ecgpatch.data.ecg.WorkAllMonitor;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccount;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;
import com.garvarel.yd.player.example.PlayerExamplesTest.BitmapSurfaceView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cloud.CloudServer;
import io.reactivex.Observable;

/**
 * What the screen tests share: a user logged in on the stand-in server, the main looper run as a
 * phone runs it, the next screen started, and a PNG of a screen under target/screens.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Registers a user with a complete profile and logs in, as the login screens leave the app. Each
     * test's application is a new process: the singletons an earlier test's left behind go.
     */
    public static String logIn() {
        try {
            Field monitor = WorkAllMonitor.class.getDeclaredField("instance");
            monitor.setAccessible(true);
            monitor.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DataFragment.yearLast = 0;
        DataFragment.isSelectAll = true;
        String phone = String.format("139%08d", (System.nanoTime() / 1000) % 100000000);
        call(UserManager.get().verifyCode(phone, "0"));
        call(UserManager.get().register(new GarvarelAccount(phone, Md5Util.getInstance().md5_32("secret-1"), 1, CloudServer.smsCode(phone))));
        RegisterUpdateUser.CustPersonBean person = new RegisterUpdateUser.CustPersonBean();
        person.setNickName("Ann");
        person.setGender("0");
        person.setBirthday(631152000000L);
        RegisterUpdateUser.CustHealthInfoBean health = new RegisterUpdateUser.CustHealthInfoBean();
        health.setHeight("165");
        health.setWeight("52");
        call(UserManager.get().registerUpdateUser(new RegisterUpdateUser(person, health)));
        call(UserManager.get().login(new GarvarelAccount(phone, Md5Util.getInstance().md5_32("secret-1"), 1, "")));
        EcgSettingManager.init(RuntimeEnvironment.getApplication());
        return UserManager.sUserId;
    }

    /** A main-screen tab: the fragment in an activity of its own. */
    public static FragmentActivity tab(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return host;
    }

    /** The screen the given one started, created and shown. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertTrue(intent.toString(), intent.getComponent().getClassName().equals(type.getName()));
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return screen;
    }

    /** Runs the main looper for ms of its clock, letting the other threads run alongside. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            step(10);
            sleep(1);
        }
    }

    /** Runs the loopers with their clock keeping pace with the wall clock, as on a phone. */
    public static void live(long ms) {
        for (long t = 0; t < ms; t += 20) {
            step(20);
            sleep(20);
        }
    }

    /** The main looper, and the players' engine threads. */
    private static void step(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idle(10);
            sleep(2);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static <T> T call(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Object> error = new AtomicReference<>();
        observable.subscribe(new CloudOneShotObserver<T>(value::set, error::set));
        waitFor(() -> value.get() != null || error.get() != null);
        assertTrue(String.valueOf(error.get()), error.get() == null);
        return value.get();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is the given one. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View withText(Activity screen, String text) {
        View found = withText(screen.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    /** The display hands out each surface of the screen (the wave players' layers). */
    public static void surfacesUp(Activity screen) {
        for (SurfaceView view : surfaces(screen.getWindow().getDecorView(), new ArrayList<>())) {
            ((BitmapSurfaceView) Shadow.extract(view)).holder.emitSurfaceChanged(PixelFormat.TRANSLUCENT, view.getWidth(), view.getHeight());
        }
        idle(100);
    }

    private static List<SurfaceView> surfaces(View view, List<SurfaceView> found) {
        if (view instanceof SurfaceView) {
            found.add((SurfaceView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Saves the view, drawn whole with the surfaces on it, as target/screens/name.png. */
    public static void png(View view, String name) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        for (SurfaceView surface : surfaces(view, new ArrayList<>())) {
            Object shadow = Shadow.extract(surface);
            if (shadow instanceof BitmapSurfaceView && ((BitmapSurfaceView) shadow).holder.bitmap != null) {
                int[] at = new int[2];
                surface.getLocationInWindow(at);
                canvas.drawBitmap(((BitmapSurfaceView) shadow).holder.bitmap, at[0] - origin[0], at[1] - origin[1], null);
            }
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void png(Activity screen, String name) {
        png(screen.getWindow().getDecorView(), name);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
