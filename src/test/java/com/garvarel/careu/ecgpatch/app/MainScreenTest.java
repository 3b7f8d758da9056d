/*
 * Robolectric tests drive MainActivity against the local CloudServer, checking its four tabs, the
 * pushes it handles and a forced sign-out. setUp starts the server and app-wide state through
 * Phone.start. Each test then signs a new account in with Phone.signedIn before building the
 * activity, and tearDown clears the stored users and stops the server.
 */
package com.garvarel.careu.ecgpatch.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;
import com.garvarel.careu.ecgpatch.app.mine.MineFragment;
import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.app.utils.SPUtils;
import com.garvarel.careu.ecgpatch.app.widget.CouponReceivedDialogFragment;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cloud.CloudServer;

import static com.garvarel.careu.ecgpatch.app.Phone.PASSWORD;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.start;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.toast;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs, the pushes it takes (a coupon the first tab tells of), and a sign-in on another phone. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class MainScreenTest {

    /**
     * Application context, used to reach SPUtils, the database and the notification service.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // start resets the monitor and records-tab statics, starts CloudServer (retrying for up to
        // two minutes while its port is held) and registers Picasso's provider; signedIn needs the
        // server up, so this must come first.
        start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Removing every stored user keeps the next test from finding this one's account still
        // signed in.
        AppDatabase.getInstance(context).userDao().deleteAllUsers();
        // Stopped each time so the next start can bind the port again.
        CloudServer.stop();
    }

    @Test
    public void opensEachOfItsFourTabs() {
        // Registers a fresh phone number, completes its profile and logs it in through UserManager
        // before the activity exists.
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        String[] names = {"读心", "数据", "服务", "我的"};
        // Walking from tab 3 down to tab 0 makes each select a real change of page, including the
        // last one, from 1 back to 0.
        for (int i = names.length - 1; i >= 0; i--) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            assertEquals(names[i], ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).getText().toString());
            tab.select();
            // An always-true condition just runs the loopers one 20 ms step so the page switch
            // takes effect.
            waitFor("tab " + names[i], () -> true);
            assertEquals(pager.getCurrentItem(), i);
            // Relies on the fragment manager listing the pages in tab order.
            assertTrue(main.getSupportFragmentManager().getFragments().get(i).isVisible());
        }
        tabs.getTabAt(3).select();
        // snap idles a second of looper time, then saves target/screens/main-mine.png.
        snap(main, "main-mine");
        assertTrue(main.getSupportFragmentManager().getFragments().get(3) instanceof MineFragment);
    }

    @Test
    public void keepsACouponAndNotifiesAConsultMessageThatArePushedToIt() {
        signedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Repeats a type 0 push until deliver returns true, so the pushes below are only sent once
        // it does.
        waitFor("the push binding", () -> PushServiceFactory.deliver(UserManager.sUserId, "hello", "{\"type\":0}"));

        // Issues a 7-day ticket to this user; the app marks it pending in SPUtils as "1" with its
        // title.
        CloudServer.issueTicket(UserManager.sUserId, "7天体验券", 7);
        waitFor("the coupon", () -> "1".equals(SPUtils.get(context).getCoupon()));
        assertEquals("7天体验券", SPUtils.get(context).getCouponTitle());
        // Back on the main screen, its first tab tells of the coupon; read, it is no longer pending.
        controller.pause().stop().restart().start().resume();
        AlertDialog coupon = (AlertDialog) Phone.<CouponReceivedDialogFragment>dialog(controller.get(), "").getDialog();
        assertEquals("7天体验券", ((TextView) coupon.findViewById(android.R.id.message)).getText().toString());
        coupon.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the coupon read", () -> SPUtils.get(context).getCoupon().isEmpty());

        PushServiceFactory.deliver(UserManager.sUserId, "您收到了一条咨询消息",
                "{\"type\":2,\"action\":\"careu://inquiry?problemId=42\",\"content\":{\"title\":\"医生回复了您\"}}");
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", () -> shadowOf(notifications).getNotification(1899) != null);
        Notification notification = shadowOf(notifications).getNotification(1899);
        assertEquals("您收到了一条咨询消息", shadowOf(notification).getContentTitle().toString());

        // Its tap brings the main screen back with the message, which opens the consult's chat.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        controller.newIntent(tapped);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.garvarel.careu.ecgpatch.app.inquiry.InquiryImActivity", chat.getComponent().getClassName());
        assertEquals("42", chat.getStringExtra("problemId"));
    }

    @Test
    public void goesBackToTheLoginPageWhenTheAccountSignsInOnAnotherPhone() throws Exception {
        String phone = signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second login of the same account, sent straight to the server's login endpoint, plays
        // the other phone; the password goes MD5-hashed as signedIn registered it.
        HttpURLConnection other = (HttpURLConnection) new URL("http://127.0.0.1:18080/ghc-consumer-api/api/consumer/login").openConnection();
        other.setDoOutput(true);
        other.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = other.getOutputStream()) {
            out.write(("{\"garvarelAccount\":{\"accountName\":\"" + phone + "\",\"accountPwd\":\""
                    + Md5Util.getInstance().md5_32(PASSWORD) + "\",\"pwdType\":1}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, other.getResponseCode());

        // The next request of this phone is refused, and the app signs out.
        tap(main.findViewById(R.id.include_pay_record), R.id.include_pay_record);
        next(com.garvarel.careu.ecgpatch.app.mine.MineActivity.class);
        next(RegistLoginActivity.class);
        assertEquals("该账号已在其他设备登录，请重新登录!", toast());
        // No saved user is left after the forced sign-out.
        assertNull(AppDatabase.getInstance(context).userDao().getUserInfoDirect());
    }
}
