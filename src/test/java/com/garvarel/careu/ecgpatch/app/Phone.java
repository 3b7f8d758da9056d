package com.garvarel.careu.ecgpatch.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.record.DataFragment;
import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.WorkAllMonitor;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccount;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;

import com.garvarel.yd.player.example.PlayerExamplesTest.BitmapSurfaceView;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cloud.CloudServer;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the start and the tests do with the screens, as a user and as Android would: follow the
 * activities the app starts, let the main looper run while the answers of the stand-in server
 * come in on other threads, type and tap, and save a picture of a screen under target/screens.
 */
public final class Phone {

    private Phone() {
    }

    public static final String PASSWORD = "careu123";

    /**
     * The stand-in cloud server up, and what Android does at the app's start that Robolectric
     * leaves out: a new process, without the measuring monitor and records-tab choices of the
     * last test's; Picasso's provider (merged in from its manifest) made, which hands it the context.
     */
    public static void start() throws IOException {
        try {
            Field monitor = WorkAllMonitor.class.getDeclaredField("instance");
            monitor.setAccessible(true);
            monitor.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DataFragment.yearLast = 0;
        DataFragment.isSelectAll = true;
        // Other builds on this machine may hold the server's port for a while.
        for (long end = System.currentTimeMillis() + 120000; ; ) {
            try {
                CloudServer.start();
                break;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw new AssertionError(interrupted);
                }
            }
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garvarel.careu.ecgpatch.com.squareup.picasso");
    }

    private static int phones;

    /** A phone number no account has yet. */
    public static String newPhone() {
        return String.format("138%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
    }

    /**
     * A new account with a complete profile, signed in on this phone through the app's
     * UserManager as the login page does it; its phone number.
     */
    public static String signedIn() {
        String phone = newPhone();
        answer(UserManager.get().verifyCode(phone, "0"));
        GarvarelAccount account = new GarvarelAccount(phone, Md5Util.getInstance().md5_32(PASSWORD), 1, CloudServer.smsCode(phone));
        answer(UserManager.get().register(account));
        RegisterUpdateUser.CustPersonBean person = new RegisterUpdateUser.CustPersonBean();
        person.setNickName("小睿");
        person.setGender("1");
        person.setBirthday(631152000000L);
        RegisterUpdateUser.CustHealthInfoBean health = new RegisterUpdateUser.CustHealthInfoBean();
        health.setHeight("172.0");
        health.setWeight("65.0");
        answer(UserManager.get().registerUpdateUser(new RegisterUpdateUser(person, health)));
        answer(UserManager.get().login(account));
        return phone;
    }

    /** The answer of a call of the app's managers, waited for as the screens do. */
    public static <T> T answer(Observable<T> call) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<ErrorMessage> error = new AtomicReference<>();
        call.subscribe(new CloudOneShotObserver<T>(value::set, error::set));
        waitFor("an answer", () -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(error.get().getErrorCode() + " " + error.get().getErrorMsg());
        }
        return value.get();
    }

    /** Runs the loopers, their clock keeping pace with the wall clock, until done holds, for at most 20 seconds. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            step(20);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    /** Runs the loopers for ms of their clock, faster than the wall clock, letting the other threads run alongside. */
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

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app started as Android starts it, by its launcher: the guide, which opens the main
     * screen for the user signed in.
     */
    public static MainActivity mainScreen() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        return next(MainActivity.class);
    }

    /** The main screen's tab at this position tapped: the view of its page. */
    public static View tab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabs_layout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().get(position).getView();
    }

    /**
     * The activity the app starts next, which must be cls: created, started and resumed with the
     * intent the app gave, as Android would.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        waitFor("the start of " + cls.getSimpleName(),
                () -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        String name = intent[0].getComponent() != null ? intent[0].getComponent().getClassName() : null;
        if (name == null) { // an implicit intent: resolved from the manifest's intent filters
            ResolveInfo info = app.getPackageManager().resolveActivity(intent[0], 0);
            assertNotNull("No activity for " + intent[0], info);
            name = info.activityInfo.name;
        }
        assertEquals(cls.getName(), name);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent[0]).setup();
        CONTROLLERS.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    /** Back to this screen from the one it opened: it is stopped and comes to the front again. */
    public static void backTo(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the page the pager of this flow shows now. */
    public static View currentPage(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return fragment.getView();
    }

    /** The view of the activity's fragment of this class. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No " + cls.getSimpleName() + " in " + activity);
    }

    /** Taps the view with this id on the activity's screen. */
    public static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    /** Types text into the text field with this id on the activity's screen. */
    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Taps the view with this id under root. */
    public static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("No view " + root.getResources().getResourceEntryName(id), view);
        assertTrue(root.getResources().getResourceEntryName(id) + " can't be tapped now", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the finger dy pixels down over the view with this id under root, and lifts it. */
    public static void drag(View root, int id, float dy) {
        View view = root.findViewById(id);
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the text field with this id under root, as the keyboard would. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The rows a list shows. */
    public static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Taps the row at this position of a list, scrolled to it. */
    public static void tapRow(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new picture in the phone's gallery, as the picker hands it back. */
    public static Intent picked() {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return new Intent().setData(Uri.fromFile(picture));
    }

    /** The shown view whose text is the given one, or null. */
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

    /** The shown view of the activity's screen whose text is the given one. */
    public static View withText(Activity activity, String text) {
        View found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("Nothing shows " + text, found);
        return found;
    }

    /** The display hands out each surface of the screen (the wave players' layers). */
    public static void surfacesUp(Activity activity) {
        for (SurfaceView view : surfaces(activity.getWindow().getDecorView(), new ArrayList<>())) {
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

    /** The text of the last toast shown, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog fragment shown under this tag, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        Fragment[] found = new Fragment[1];
        waitFor("the dialog " + tag,
                () -> (found[0] = activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                        && ((DialogFragment) found[0]).getDialog() != null && ((DialogFragment) found[0]).getDialog().isShowing());
        return (T) found[0];
    }

    /** Prints the screen's name and saves a picture of it as target/screens/name.png. */
    public static File snap(Activity activity, String name) {
        // A second of the screen's time, so that a page sliding in has come to rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File file = snap(activity.getWindow().getDecorView(), name);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + file);
        return file;
    }

    /** Saves a picture of the view, with the surfaces drawn on it, as target/screens/name.png. */
    public static File snap(View view, String name) {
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
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
