package com.garvarel.careu.ecgpatch;

import android.view.View;
import android.widget.CheckBox;

import com.garvarel.careu.ecgpatch.app.GuideActivity;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;
import com.garvarel.careu.ecgpatch.app.login.fragment.RegistLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cloud.CloudServer;

import com.garvarel.careu.ecgpatch.app.Phone;

import static com.garvarel.careu.ecgpatch.app.Phone.currentPage;
import static com.garvarel.careu.ecgpatch.app.Phone.drag;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.page;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.type;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;

/**
 * The app's start, as Android starts it, with this machine in the phone's place: the stand-in
 * cloud server comes up on 127.0.0.1, MainApplication sets the app up, and the launcher
 * GuideActivity runs. From the guide it goes to the login page, registers a new account with the
 * SMS code the server sends, fills in the profile pages and reaches the main screen. Each screen
 * it reaches is printed and saved as target/screens/start-N-name.png.
 * Not part of the test run: {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Phone.start();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        snap(guide, "start-1-guide");

        RegistLoginActivity login = next(RegistLoginActivity.class);
        View form = page(login, RegistLoginFragment.class);
        snap(login, "start-2-login");

        String phone = Phone.newPhone();
        tap(form, R.id.tv_register);
        type(form, R.id.input_name, phone);
        type(form, R.id.input_password, "careu123");
        tap(form, R.id.tv_code);
        waitFor("the SMS code", () -> CloudServer.smsCode(phone) != null);
        type(form, R.id.input_code, CloudServer.smsCode(phone));
        ((CheckBox) form.findViewById(R.id.rb_checkout_box)).setChecked(true);
        snap(login, "start-3-register");
        tap(form, R.id.tv_next);

        String[][] pages = {{"nickname", "小睿"}, {"gender", null}, {"birthday", null}, {"height", "172"}, {"weight", "65"}};
        for (int i = 0; i < pages.length; i++) {
            int position = i + 1;
            waitFor("the " + pages[i][0] + " page", () -> login.findViewById(R.id.view_pager) != null
                    && ((android.support.v4.view.ViewPager) login.findViewById(R.id.view_pager)).getCurrentItem() == position);
            View page = currentPage(login);
            if (pages[i][1] != null) {
                type(page, R.id.input_name, pages[i][1]);
            }
            if (position == 3) { // the year wheel, 30 years back
                drag(page, R.id.year, 30 * 2 * 17 * 0.75f * 1.5f);
            }
            snap(login, "start-" + (4 + i) + "-" + pages[i][0]);
            tap(page, R.id.tv_next);
        }

        MainActivity main = next(MainActivity.class);
        snap(main, "start-9-main");
    }
}
