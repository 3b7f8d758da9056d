/*
 * Drives the sign-up, login, password reset and agreement flows under Robolectric, reaching
 * RegistLoginActivity through GuideActivity and filling its form with the shared Phone helpers.
 * Each result is checked against toasts, view pager pages, started activities and the user that
 * UserManager stores. The SMS codes are read back from CloudServer.smsCode, not from the app.
 * setUp starts the phone before every test, and tearDown clears the user table and stops the
 * server, so a test begins with no one signed in unless it calls signedIn. The sign-up, login and
 * reset tests tick the agreement check box before they tap next.
 */
package com.garvarel.careu.ecgpatch.app.login;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.GuideActivity;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.login.fragment.RegistLoginFragment;
import com.garvarel.careu.ecgpatch.app.mine.WebViewActivity;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cloud.CloudServer;

import static com.garvarel.careu.ecgpatch.app.Phone.PASSWORD;
import static com.garvarel.careu.ecgpatch.app.Phone.currentPage;
import static com.garvarel.careu.ecgpatch.app.Phone.dialog;
import static com.garvarel.careu.ecgpatch.app.Phone.drag;
import static com.garvarel.careu.ecgpatch.app.Phone.mainScreen;
import static com.garvarel.careu.ecgpatch.app.Phone.newPhone;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.page;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.start;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.toast;
import static com.garvarel.careu.ecgpatch.app.Phone.type;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, registering, logging in, a new password and the agreement, from the guide on. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LoginJobsTest {

    @Before
    public void setUp() throws Exception {
        // This is the common start-up of the test phone, which each test class here calls first.
        start();
    }

    @After
    public void tearDown() {
        // Clearing the users stops a signed-in user from leaking into the next test, where the
        // guide would then open the main screen and not the login page.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().deleteAllUsers();
        // This pairs with the start in setUp and runs after every test.
        CloudServer.stop();
    }

    /** The login page the guide opens when no one is signed in on the phone. */
    private static RegistLoginActivity loginPage() {
        // The guide picks where to go. With no user stored, next returns the RegistLoginActivity
        // it started.
        Robolectric.buildActivity(GuideActivity.class).setup();
        return next(RegistLoginActivity.class);
    }

    @Test
    public void theGuideOpensTheMainScreenForTheUserSignedIn() {
        // signedIn puts a user on the phone first, so the guide is expected to lead to the main
        // screen.
        signedIn();
        mainScreen();
    }

    @Test
    public void registersWithTheSmsCodeThenFillsInTheProfileUpToTheMainScreen() {
        RegistLoginActivity login = loginPage();
        View form = page(login, RegistLoginFragment.class);
        // This uses a new number, since the test registers it as an account.
        String phone = newPhone();
        // The register link switches the form from login to sign-up before the fields are filled.
        tap(form, R.id.tv_register);
        type(form, R.id.input_name, phone);
        type(form, R.id.input_password, PASSWORD);
        tap(form, R.id.tv_code);
        // The code is taken from the server's side once it is there, so the test never needs a
        // real SMS.
        waitFor("the SMS code", () -> CloudServer.smsCode(phone) != null);
        ((CheckBox) form.findViewById(R.id.rb_checkout_box)).setChecked(true);

        // A wrong code is refused with the server's word, and the page stays.
        type(form, R.id.input_code, "1" + CloudServer.smsCode(phone));
        tap(form, R.id.tv_next);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        // Page 0 of the view pager is the form, so index 0 shows the wrong code kept the user off
        // the nickname page.
        assertEquals(0, ((android.support.v4.view.ViewPager) login.findViewById(R.id.view_pager)).getCurrentItem());

        // Retyping replaces the wrong code with the one the server holds.
        type(form, R.id.input_code, CloudServer.smsCode(phone));
        tap(form, R.id.tv_next);
        // The wait compares views: it ends when the pager shows a page other than the form.
        waitFor("the nickname page", () -> currentPage(login) != form);
        // The pages after the form come in a fixed order: nickname, gender, birth year, height and
        // weight, each left by its tv_next.
        type(currentPage(login), R.id.input_name, "小睿");
        tap(currentPage(login), R.id.tv_next);
        // Choosing tv_girl is what later stores gender "0", which is checked once the main screen
        // is up.
        tap(currentPage(login), R.id.tv_girl);
        tap(currentPage(login), R.id.tv_next);
        // Dragging the year picker by 600 moves it off its first year. The exact year is never
        // checked.
        drag(currentPage(login), R.id.year, 600);
        tap(currentPage(login), R.id.tv_next);
        // The height page is held in a variable so the later wait can tell when the pager has
        // moved past it.
        View height = currentPage(login);
        // A lone decimal point is no height yet: the page waits instead of crashing.
        type(height, R.id.input_name, ".");
        assertFalse(height.findViewById(R.id.tv_next).isEnabled());
        type(height, R.id.input_name, "165");
        tap(height, R.id.tv_next);
        waitFor("the weight page", () -> currentPage(login) != height);
        type(currentPage(login), R.id.input_name, "52.5");
        tap(currentPage(login), R.id.tv_next);

        // Leaving the weight page opens the main activity.
        next(MainActivity.class);
        assertTrue("the registration leaves no page behind the main screen", login.isFinishing());
        // The pages' input reaches UserManager: the nickname, gender code "0" and a weight of
        // 52.5, compared with zero tolerance.
        assertEquals("小睿", UserManager.get().getUserInfo().blockingFirst().getNickName());
        assertEquals("0", UserManager.get().getUserInfo().blockingFirst().getGender());
        assertEquals(52.5, UserManager.get().getUserInfo().blockingFirst().getWeight(), 0);
    }

    @Test
    public void logsInAndRefusesAWrongPassword() {
        // The account comes from signedIn, and logout clears the phone's session, so the guide
        // shows the login page for an account that already exists.
        String phone = signedIn();
        UserManager.get().logout();
        RegistLoginActivity login = loginPage();
        View form = page(login, RegistLoginFragment.class);
        type(form, R.id.input_name, phone);
        // "wrong-1" is seven characters, enough to enable the button but not the account's
        // password.
        type(form, R.id.input_password, "wrong-1");
        ((CheckBox) form.findViewById(R.id.rb_checkout_box)).setChecked(true);
        tap(form, R.id.tv_next);
        waitFor("the refusal", () -> "账号或密码错误".equals(toast()));
        // The refused login started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A password cut below six characters turns the button off again.
        type(form, R.id.input_password, "wrong");
        assertFalse(form.findViewById(R.id.tv_next).isEnabled());

        // PASSWORD is the one signedIn registered with, so this login goes through.
        type(form, R.id.input_password, PASSWORD);
        tap(form, R.id.tv_next);
        next(MainActivity.class);
        assertEquals("登录成功", toast());
    }

    @Test
    public void setsANewPasswordWithACodeThenLogsInWithIt() {
        String phone = signedIn();
        UserManager.get().logout();
        RegistLoginActivity login = loginPage();
        View form = page(login, RegistLoginFragment.class);
        // The forget-password link puts the form into reset mode: the code field shows and the
        // ll_details row is hidden.
        tap(form, R.id.tv_password_forget);
        assertEquals(View.VISIBLE, form.findViewById(R.id.text_input_code).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_details).getVisibility());
        type(form, R.id.input_name, phone);
        type(form, R.id.input_password, "newpass1");
        // The code sent at sign-up is still stored for this number, so the wait below looks for a
        // different code to know the new one arrived.
        String signUpCode = CloudServer.smsCode(phone);
        tap(form, R.id.tv_code);
        waitFor("the SMS code", () -> !signUpCode.equals(CloudServer.smsCode(phone)));
        type(form, R.id.input_code, CloudServer.smsCode(phone));
        // This snapshot records the filled reset form before it is sent.
        snap(login, "login-retrieve");
        tap(form, R.id.tv_next);
        // Confirming the dialog through tv_sure returns to the login form, as the checks below
        // show.
        tap(dialog(login, "").getView(), R.id.tv_sure);

        // Back on the login form, the old password no longer opens the account, the new one does.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_password_forget).getVisibility());
        type(form, R.id.input_name, phone);
        // The old PASSWORD is now refused.
        type(form, R.id.input_password, PASSWORD);
        ((CheckBox) form.findViewById(R.id.rb_checkout_box)).setChecked(true);
        tap(form, R.id.tv_next);
        waitFor("the refusal", () -> "账号或密码错误".equals(toast()));
        type(form, R.id.input_password, "newpass1");
        tap(form, R.id.tv_next);
        next(MainActivity.class);
    }

    @Test
    public void opensTheUserAgreementFromTheLoginPage() {
        RegistLoginActivity login = loginPage();
        TextView details = page(login, RegistLoginFragment.class).findViewById(R.id.tv_details);
        // The first clickable span in the agreement text is the link. Calling its onClick does
        // what a tap on it would do.
        ClickableSpan link = ((Spanned) details.getText()).getSpans(0, details.length(), ClickableSpan.class)[0];
        link.onClick(details);

        WebViewActivity agreement = next(WebViewActivity.class);
        assertEquals("用户协议及隐私政策", ((TextView) agreement.findViewById(R.id.tv_center_title)).getText().toString());
        String url = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page loads from the local test server, so only the start of the address is checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/"));
    }
}
