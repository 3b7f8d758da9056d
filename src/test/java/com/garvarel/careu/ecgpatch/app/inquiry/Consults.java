package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccount;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import cloud.CloudServer;

import static org.robolectric.Shadows.shadowOf;

/** What the consult screens' tests share: a signed-in account on the stand-in server, waiting, pictures. */
public final class Consults {

    private static int phones;

    private Consults() {
    }

    /**
     * Starts the stand-in server and, through the app's UserManager, registers a new account,
     * completes its profile and logs in, as the register pages do.
     */
    public static void signIn() throws Exception {
        // Android creates the manifest's content providers at the start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        CloudServer.start();
        String phone = String.format("138%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
        String password = Md5Util.getInstance().md5_32("secret-1");
        UserManager.get().verifyCode(phone, "0").blockingFirst();
        UserManager.get().register(new GarvarelAccount(phone, password, 1, CloudServer.smsCode(phone))).blockingFirst();
        RegisterUpdateUser.CustPersonBean person = new RegisterUpdateUser.CustPersonBean();
        person.setNickName("Ann");
        person.setGender("0");
        person.setBirthday(631152000000L);
        RegisterUpdateUser.CustHealthInfoBean health = new RegisterUpdateUser.CustHealthInfoBean();
        health.setHeight("165");
        health.setWeight("52.5");
        UserManager.get().registerUpdateUser(new RegisterUpdateUser(person, health)).blockingFirst();
        UserManager.get().login(new GarvarelAccount(phone, password, 1, "")).blockingFirst();
    }

    /** Runs the main looper, its clock too, until the condition holds: requests answer on Rx's io threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        if (!condition.call()) {
            throw new AssertionError("no answer in time");
        }
    }

    /** Draws the screen as it stands into target/screens-c-NAME.png. */
    public static void snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screens-c-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
