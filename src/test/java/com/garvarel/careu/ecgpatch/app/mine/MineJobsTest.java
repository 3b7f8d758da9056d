/*
 * Exercises the Mine tab of a signed-in user under Robolectric. setUp starts the phone, signs a
 * user in and builds MainActivity, and tearDown clears users and stops CloudServer. The row helper
 * taps a row on that main screen and returns the activity it starts, and user reads the stored
 * UserInfo that the waits poll. The tests cover profile edits, help and feedback with a server
 * reply, the about page, firmware versions of a bound patch, logging out and logging the account
 * off with an SMS code.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.login.LoginOffActivity;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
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
import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.backTo;
import static com.garvarel.careu.ecgpatch.app.Phone.dialog;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.picked;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.start;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.toast;
import static com.garvarel.careu.ecgpatch.app.Phone.type;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the "mine" tab, from the main screen of a signed-in user. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class MineJobsTest {

    /**
     * The application context, used for the database and AppManager.
     */
    private Context context;
    /**
     * The signed-in number, which the feedback and log-off forms are expected to show filled in.
     */
    private String phone;
    /**
     * Built after signedIn, so it opens as the signed-in user's main screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        start();
        context = RuntimeEnvironment.getApplication();
        phone = signedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(context).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    /** Taps a row of the mine tab and returns the screen it opens. */
    private <T extends Activity> T row(int id, Class<T> screen) {
        // The row is found on main and tapped by the same id, so id must name a view in the screen
        // that main set up.
        tap(main.findViewById(id), id);
        return next(screen);
    }

    private static UserInfo user() {
        // blockingFirst waits for the first UserInfo emitted, so each call reads the stored user
        // as it is at that moment.
        return UserManager.get().getUserInfo().blockingFirst();
    }

    @Test
    public void editsTheProfileRefusesAnInvalidIdCardAndChangesTheHeadPicture() throws Exception {
        PersonInfoActivity profile = row(R.id.iv_header, PersonInfoActivity.class);
        snap(profile, "mine-profile");

        tap(profile.findViewById(R.id.tv_id_card), R.id.tv_id_card);
        View idCard = dialog(profile, "").getView();
        // This number differs from the one accepted below only in its last digit. The profile
        // refuses it with a toast and keeps no ID card.
        type(idCard, R.id.edit, "110105199003071230");
        tap(idCard, R.id.tv_sure);
        assertEquals("身份证号码输入错误!", toast());

        // the next edit saves the profile without the refused number
        tap(profile.findViewById(R.id.tv_nike), R.id.tv_nike);
        View nick = dialog(profile, "").getView();
        type(nick, R.id.edit, "阿睿");
        tap(nick, R.id.tv_sure);
        // The nickname edit saves the profile, and the wait ends once the stored user has the new
        // name.
        waitFor("the new nickname", () -> "阿睿".equals(user().getNickName()));
        assertEquals("阿睿", ((TextView) profile.findViewById(R.id.tv_nike).findViewById(R.id.tv_value)).getText().toString());
        // The refused number was not saved along with the nickname.
        assertNull(user().getIdCard());

        tap(profile.findViewById(R.id.tv_id_card), R.id.tv_id_card);
        idCard = dialog(profile, "").getView();
        type(idCard, R.id.edit, "110105199003071239");
        tap(idCard, R.id.tv_sure);
        // The accepted number is saved to the stored user.
        waitFor("the ID card", () -> "110105199003071239".equals(user().getIdCard()));

        tap(profile, R.id.iv_header);
        // tv_photo starts a pick intent for a result, which the test answers with picked().
        tap(dialog(profile, "").getView(), R.id.tv_photo);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, picked());
        // The upload is done when the avatar is a file address on the local server.
        waitFor("the head picture", () -> user().getAvatar() != null && user().getAvatar().startsWith("http://127.0.0.1:18080/files/"));
    }

    @Test
    public void findsHelpSendsFeedbackWithAndWithoutAPhotoAndReadsTheReply() throws Exception {
        MineActivity help = row(R.id.include_help_and_feedback, MineActivity.class);
        RecyclerView list = help.findViewById(R.id.recycle_view);
        // The server lists five help pages. Searching the word below narrows them to one.
        waitFor("the help pages", () -> list.getAdapter().getItemCount() == 5);
        snap(help, "mine-help");
        type(help.findViewById(R.id.edit), R.id.edit, "充电");
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the one row opens its page in WebViewActivity.
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("帮助与反馈", ((TextView) page.findViewById(R.id.tv_center_title)).getText().toString());
        type(help.findViewById(R.id.edit), R.id.edit, "血压");
        // No page has this word, so the list shows no children.
        waitFor("no row for a word no page has", () -> list.getChildCount() == 0);

        tap(help, R.id.tv_bottom);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        tap(feedback, R.id.cons_layout);
        DialogFragmentHelpFeedback types = dialog(feedback, "");
        RecyclerView typeList = types.getView().findViewById(R.id.recycle);
        // The first feedback type is picked, and its label shows once tv_sure confirms it.
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(types.getView(), R.id.tv_sure);
        assertEquals("功能异常", ((TextView) feedback.findViewById(R.id.tv_type_text)).getText().toString());
        type(feedback, R.id.edit_detais, "连接设备后偶尔断开");
        // The contact phone is filled in with the signed-in number.
        assertEquals(phone, ((TextView) feedback.findViewById(R.id.edit_phone)).getText().toString());
        // Called with 0 directly, this opens the dialog tagged pick, whose ll_photo row starts the
        // picker.
        feedback.onAddClickListener(0);
        tap(dialog(feedback, "pick").getView(), R.id.ll_photo);
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked());
        snap(feedback, "mine-feedback");
        tap(feedback, R.id.tv_submit);
        // Once the activity finishes, the feedback is taken as sent.
        waitFor("the feedback sent", feedback::isFinishing);

        // A new FeedbackActivity sends a second feedback, this one without a photo.
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback, R.id.cons_layout);
        types = dialog(feedback, "");
        ((RecyclerView) types.getView().findViewById(R.id.recycle)).findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(types.getView(), R.id.tv_sure);
        type(feedback, R.id.edit_detais, "没有照片的反馈");
        tap(feedback, R.id.tv_submit);
        waitFor("the feedback without a photo sent", feedback::isFinishing);

        // The record at index 1 of the fetched list gets a reply. Row 1 of the record list later
        // shows the first feedback's question and photo, so that index is the photo feedback.
        CloudServer.answerFeedback(answer(new AppManager(context).FeedbackRecord("", "", "10")).get(1).getFeedbackId(), "请重新配对设备");
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // tv_right opens the user's feedback records.
        feedback.findViewById(R.id.tv_right).performClick();
        FeedbackRecordActivity records = next(FeedbackRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.recycle);
        // There are two records, one for each feedback sent.
        waitFor("the records", () -> recordList.getAdapter().getItemCount() == 2);
        recordList.findViewHolderForAdapterPosition(1).itemView.performClick();
        FeedbackRecordResultActivity result = next(FeedbackRecordResultActivity.class);
        waitFor("the question", () -> "连接设备后偶尔断开".equals(((TextView) result.findViewById(R.id.tv_ask)).getText().toString()));
        // There is one child in the image list: the photo attached to that feedback.
        waitFor("its photo", () -> ((android.view.ViewGroup) result.findViewById(R.id.simulate_list_view)).getChildCount() == 1);
        assertEquals("请重新配对设备", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // With a reply present, the waiting label is hidden.
        assertEquals(View.GONE, result.findViewById(R.id.tv_wait).getVisibility());
        backTo(records);
        // The list must still hold both records after the return.
        waitFor("the records again", () -> recordList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void showsTheVersionChecksForAnUpdateAndShowsTheContact() {
        MineActivity about = row(R.id.include_about_me, MineActivity.class);
        // The version text is read from the about page as shown.
        assertEquals("版本：V1.2.3.7", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        snap(about, "mine-about");
        tap(about.findViewById(R.id.include_verson_update), R.id.include_verson_update);
        // The update check answers that the app is already current.
        waitFor("the answer", () -> "当前已是最新版本".equals(toast()));
        tap(about.findViewById(R.id.include_info_contact), R.id.include_info_contact);
        // The contact row opens a ContactUsFragment dialog.
        assertTrue(dialog(about, "") instanceof com.garvarel.careu.ecgpatch.app.widget.ContactUsFragment);
    }

    @Test
    public void showsTheFirmwareVersionsOfTheBoundPatch() {
        tap(main.findViewById(R.id.include_firmware_update), R.id.include_firmware_update);
        // With no patch bound yet, the firmware row only toasts.
        waitFor("the answer", () -> "未绑定设备".equals(toast()));

        // The Device is bound directly through EcgSettingManager, not over Bluetooth.
        Device patch = new Device();
        patch.setUuid("A1B2C3D4");
        patch.setName("ECG-PATCH");
        patch.setAddress("00:11:22:33:44:55");
        // The versions are stored as digit strings. The core version "45" must show as "4.5" on
        // the firmware page, which is what the wait looks for.
        patch.setCoreVersion("45");
        patch.setBtVersion("23");
        EcgSettingManager.get().bindDevice(patch);
        waitFor("the patch bound", () -> EcgSettingManager.get().hasBindDevice().blockingFirst());
        MineActivity firmware = row(R.id.include_firmware_update, MineActivity.class);
        View core = firmware.findViewById(R.id.include_firmwar_core);
        // The first child of the core row holds its version text.
        waitFor("the versions", () -> ((TextView) ((android.view.ViewGroup) core).getChildAt(0)).getText().toString().contains("4.5"));
        snap(firmware, "mine-firmware");
    }

    @Test
    public void logsOut() {
        tap(main.findViewById(R.id.tv_quit), R.id.tv_quit);
        next(RegistLoginActivity.class);
        // Logging out finishes the main screen as the login page opens.
        assertTrue(main.isFinishing());
        // No user is left in the local table.
        assertNull(AppDatabase.getInstance(context).userDao().getUserInfoDirect());
    }

    @Test
    public void logsTheAccountOffWithACode() {
        PersonInfoActivity profile = row(R.id.iv_header, PersonInfoActivity.class);
        // The log-off row is the last child of the layout that holds tv_id_card.
        View logOff = ((android.view.ViewGroup) profile.findViewById(R.id.tv_id_card).getParent())
                .getChildAt(((android.view.ViewGroup) profile.findViewById(R.id.tv_id_card).getParent()).getChildCount() - 1);
        logOff.performClick();
        LoginOffActivity form = next(LoginOffActivity.class);
        // The form is filled in with the signed-in number.
        assertEquals(phone, ((TextView) form.findViewById(R.id.input_name)).getText().toString());
        type(form, R.id.input_password, PASSWORD);
        // The earlier code for this number is kept so the wait can notice the new one.
        String signUpCode = CloudServer.smsCode(phone);
        tap(form, R.id.tv_code);
        waitFor("the SMS code", () -> !signUpCode.equals(CloudServer.smsCode(phone)));
        type(form, R.id.input_code, CloudServer.smsCode(phone));
        snap(form, "mine-log-off");
        tap(form, R.id.include_next);
        // The confirmation's left button, its negative one.
        tap(dialog(form, "show-loginoff").getDialog().getWindow().getDecorView(), android.R.id.button2);
        // The negative button goes on with logging off, ending on the login page with no user
        // stored.
        next(RegistLoginActivity.class);
        assertNull(AppDatabase.getInstance(context).userDao().getUserInfoDirect());
    }
}
