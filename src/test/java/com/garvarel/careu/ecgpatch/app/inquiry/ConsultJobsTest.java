/*
 * Runs the consult screens through Robolectric against the test CloudServer, starting from the
 * main screen's service tab. Each test starts the app and signs in through Phone, then moves from
 * screen to screen: next() gives the activity of the expected class that was opened, and waitFor
 * polls until the views reach a stated state. The tests check what the screens show, and also what
 * the server holds, through InquiryManager calls and through CloudServer's own state. tearDown
 * undoes setUp's signin and stops the server, so each test begins from the same empty account.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDoctorDetailBinding;
import com.garvarel.careu.ecgpatch.app.pay.ChoosePayTypeDialogTwo;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cloud.CloudServer;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.dialog;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.mainScreen;
import static com.garvarel.careu.ecgpatch.app.Phone.page;
import static com.garvarel.careu.ecgpatch.app.Phone.picked;
import static com.garvarel.careu.ecgpatch.app.Phone.rows;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.start;
import static com.garvarel.careu.ecgpatch.app.Phone.tab;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.tapRow;
import static com.garvarel.careu.ecgpatch.app.Phone.toast;
import static com.garvarel.careu.ecgpatch.app.Phone.type;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static com.garvarel.careu.ecgpatch.app.inquiry.Consults.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online doctors, a consult described, paid and held, and the consults' history, from the service tab. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ShadowPdfProcessor.class)
public class ConsultJobsTest {

    /**
     * The Robolectric application, shared by the InquiryManager calls, the database cleanup and
     * the shadows that catch started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        start();
        signedIn();
    }

    /**
     * Runs after every test, pass or fail, so a failed test's user and server state do not carry
     * into the next one.
     */
    @After
    public void tearDown() {
        AppDatabase.getInstance(app).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    /**
     * Reads the name label of the row-th child view, which is its place among the rows laid out,
     * not its adapter position, so it only works for rows already on screen.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name_row)).getText().toString();
    }

    @Test
    public void listsFiltersAndFindsDoctorsThenFollowsAndUnfollowsOne() {
        // The third tab, index 2, holds the entry to the online experts.
        tap(tab(mainScreen(), 2), R.id.iv_online_expert);
        OnLineConsultNewActivity online = next(OnLineConsultNewActivity.class);
        RecyclerView doctors = online.findViewById(R.id.recycle_report);
        waitFor("the doctors", () -> rows(doctors) == 3);
        snap(online, "consult-online-doctors");

        // Pulled down, the list loads afresh; pulled up, there is no more than the one page.
        SmartRefreshLayout refresh = online.findViewById(R.id.refresh_layout);
        // A 600-pixel drag down; the assert requires that pull reports a refresh begun.
        assertTrue(pull(refresh, 600));
        waitFor("the refresh", () -> !refresh.isRefreshing() && rows(doctors) == 3);
        // A negative distance drags up, which asks for the next page; the count stays at three
        // because the server has only one page.
        pull(refresh, -600);
        waitFor("the load more", () -> rows(doctors) == 3);

        // All doctors, filtered by area: Guangdong, Guangzhou.
        tap(online, R.id.tv_report_all);
        OnLineAskExpertsActivity all = next(OnLineAskExpertsActivity.class);
        RecyclerView experts = all.findViewById(R.id.ask_recycler);
        waitFor("all doctors", () -> rows(experts) == 3);
        // The right-hand button opens the area picker over the list.
        tap(all, R.id.tv_right);
        assertEquals(View.VISIBLE, all.findViewById(R.id.area_select_view).getVisibility());
        tapRow(all.findViewById(R.id.recycle_province), 20);
        tapRow(all.findViewById(R.id.recycle_city), 1);
        // Picking a city re-queries the list, which narrows from three doctors to one.
        waitFor("the doctors of Guangzhou", () -> rows(experts) == 1);
        assertEquals("李芳", name(experts, 0));
        snap(all, "consult-area");

        // A search, kept in the history, that the history offers again.
        tap(all, R.id.edit_search);
        SearchActivity search = next(SearchActivity.class);
        type(search, R.id.et_search, "瑞金");
        tap(search, R.id.tv_search);
        SearchResultActivity found = next(SearchResultActivity.class);
        RecyclerView results = found.findViewById(R.id.recycle_search);
        waitFor("the result", () -> rows(results) == 1);
        assertEquals("陈明", name(results, 0));
        // The search is opened again from the all-doctors screen, so the term searched above
        // should now come back from the stored history.
        tap(all, R.id.edit_search);
        SearchActivity again = next(SearchActivity.class);
        ViewGroup history = again.findViewById(R.id.auto_line);
        waitFor("the history", () -> history.getChildCount() == 1);
        assertEquals("瑞金", ((TextView) history.getChildAt(0)).getText().toString());
        snap(again, "consult-search-history");
        // Tapping a history chip puts its term back in the search box.
        history.getChildAt(0).performClick();
        assertEquals("瑞金", ((TextView) again.findViewById(R.id.et_search)).getText().toString());

        // The doctor's page: followed, then no more.
        tapRow(results, 0);
        DoctorDetailActivity detail = next(DoctorDetailActivity.class);
        CheckedTextView follow = detail.findViewById(R.id.tv_follow);
        // The follow button only gets its click listener once the doctor's details have loaded, so
        // that is what the test waits for.
        waitFor("the doctor", follow::hasOnClickListeners);
        assertEquals("关注", follow.getText().toString());
        snap(detail, "consult-doctor");
        // Used to ask the server directly whether the follow took effect, not only the button's
        // label.
        InquiryManager inquiry = new InquiryManager(app);
        tap(detail, R.id.tv_follow);
        // The wait ends when the button is enabled again, which the test takes as the follow
        // request being done.
        waitFor("the follow", follow::isEnabled);
        assertEquals("已关注", follow.getText().toString());
        // The same list call with these arguments returns the followed doctors, so after the
        // follow it starts with the doctor just followed, and after the unfollow it is empty.
        assertEquals("陈明", answer(inquiry.onLineDoctorList("", 1, "", "", "1")).get(0).getName());
        tap(detail, R.id.tv_follow);
        waitFor("the unfollow", follow::isEnabled);
        assertEquals("关注", follow.getText().toString());
        assertTrue(answer(inquiry.onLineDoctorList("", 1, "", "", "1")).isEmpty());
    }

    @Test
    public void refusesAnUnansweredDescriptionThenPaysAndChatsWithTheDoctor() throws Exception {
        // An hour-long recording, interpreted, becomes the one report the description screen can
        // attach.
        long report = Consults.survey(3600);
        Consults.interpreted(report);
        // A second paid consult, with another doctor; its answer later must not appear in this
        // chat.
        String other = Consults.consult("D1001");
        tap(tab(mainScreen(), 2), R.id.iv_online_expert);
        OnLineConsultNewActivity online = next(OnLineConsultNewActivity.class);
        RecyclerView doctors = online.findViewById(R.id.recycle_report);
        waitFor("the doctors", () -> rows(doctors) == 3);
        // Row 2, the third doctor in the list, is the one this consult goes to.
        tapRow(doctors, 2);
        DoctorDetailActivity detail = next(DoctorDetailActivity.class);
        waitFor("the doctor", () -> detail.findViewById(R.id.tv_follow).hasOnClickListeners());
        ((ActivityDoctorDetailBinding) ReflectionHelpers.getField(detail, "viewBinding")).btnPay.performClick();
        // The pay button leads to the description form first, not straight to payment.
        DescriptionillnessActivity describe = next(DescriptionillnessActivity.class);

        // Each answer the description needs is asked for in turn, and nothing is sent without it.
        tap(describe, R.id.tv_pay);
        // The checks run in a fixed order: first whether an offline hospital was visited, then how
        // long the illness has lasted, then the text; each tap reports only the first answer that
        // is missing.
        assertEquals("请选择是否去线下医院就诊过", toast());
        ((RadioGroup) describe.findViewById(R.id.radiogroup1)).check(R.id.checkbox2);
        tap(describe, R.id.tv_pay);
        assertEquals("请选择患病时长是多久", toast());
        ((RadioGroup) describe.findViewById(R.id.radiogroup2)).check(R.id.checkbox2);
        tap(describe, R.id.tv_pay);
        assertEquals("请输入病情描述", toast());
        // No fragment attached means the payment sheet never opened while an answer was still
        // missing.
        assertTrue(describe.getSupportFragmentManager().getFragments().isEmpty());

        // The description, a photo from the gallery and an interpreted ECG report.
        type(describe, R.id.edit_detais, "最近一个月常有心悸，活动后加重");
        ViewGroup photos = describe.findViewById(R.id.grid_descrip);
        // The grid's only child at first is the add tile; the tagged "pick" dialog then offers the
        // gallery.
        tap(photos.getChildAt(0), R.id.iv_image);
        tap(dialog(describe, "pick").getView(), R.id.ll_photo);
        // Robolectric does not answer the gallery intent, so the test sends back the picked image
        // as its result.
        shadowOf(describe).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, picked());
        // Two children: the first photo plus the add tile after it.
        waitFor("the photo", () -> photos.getChildCount() == 2);
        // Five photos fill the grid, the add tile gives way to the fifth, and all five are sent.
        for (int added = 2; added <= 5; added++) {
            tap(photos.getChildAt(photos.getChildCount() - 1), R.id.iv_image);
            tap(dialog(describe, "pick").getView(), R.id.ll_photo);
            shadowOf(describe).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, picked());
            // The last child is always the add tile when it is tapped; after the added-th photo
            // the grid holds that many photos plus the tile, capped at five. For example, added 4
            // gives min(5, 5) = 5, and added 5 gives min(6, 5) = 5, because the tile is gone.
            int shown = Math.min(added + 1, 5);
            waitFor("the photos", () -> photos.getChildCount() == shown);
        }
        tap(describe, R.id.frame_report_select);
        // The intent is peeked, not taken, so that next() can still take it and the result can
        // later be sent back against it.
        Intent choose = shadowOf(app).peekNextStartedActivity();
        SelectEcgReportActivity reports = next(SelectEcgReportActivity.class);
        waitFor("the reports", () -> rows(reports.findViewById(R.id.report_recycler)) == 1);
        tapRow(reports.findViewById(R.id.report_recycler), 0);
        // The picker finishes once a report is chosen, and by then it has set its result.
        waitFor("the report's pages", reports::isFinishing);
        // The picker's result is handed back to the description screen by hand, because
        // Robolectric does not route one activity's result to another by itself.
        shadowOf(describe).receiveResult(choose, shadowOf(reports).getResultCode(), shadowOf(reports).getResultIntent());
        assertEquals(View.VISIBLE, describe.findViewById(R.id.rel_report_select).getVisibility());
        snap(describe, "consult-describe");

        // Paid with Alipay, which answers unpaid here: the consult waits.
        long photosBefore = pickedPhotosOnTheServer();
        tap(describe, R.id.tv_pay);
        ChoosePayTypeDialogTwo pay = dialog(describe, ChoosePayTypeDialogTwo.class.getName());
        View sheet = pay.getView();
        // By the time the payment sheet shows, all five photos have been uploaded.
        assertEquals(5, pickedPhotosOnTheServer() - photosBefore);
        assertEquals("10.0", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        ((RadioGroup) sheet.findViewById(R.id.rg_choose_pay_type)).check(R.id.rb_pay_ali);
        tap(sheet, R.id.btn_pay);
        // The test expects a CustomDialogFragment to come up after the tap on pay.
        dialog(describe, CustomDialogFragment.class.getName());
        String order = ReflectionHelpers.getField(pay, "orderId");
        // orderState 0 is the unpaid state, the opposite of the 1 that Consults.paid sets.
        assertEquals(0, CloudServer.order(order).get("orderState").getAsInt());

        // Once paid, the server opens the consult and the chat comes up.
        String problem = Consults.paid(order);
        InquiryImActivity chat = next(InquiryImActivity.class);
        assertEquals(problem, chat.getIntent().getStringExtra(InquiryImActivity.ARG_PROBLEM_ID));
        RecyclerView messages = chat.findViewById(R.id.recycle_messages);
        TextView timer = chat.findViewById(R.id.tv_timer);
        waitFor("the consult", () -> rows(messages) > 0 && timer.getText().length() > 0);
        // A new consult opens with 48 hours and 20 messages left.
        assertEquals("剩余 48:00:00，还可交流20次", timer.getText().toString());
        // The rows already shown before sending; the counts below are measured from this.
        int shown = rows(messages);
        // The consult opens with the illness description, not with the yes/no answer before it.
        assertEquals("最近一个月常有心悸，活动后加重", answer(new InquiryManager(app).getMessageList(problem)).getMessages().get(0).getContent());

        // Text, a picture and a voice message go to the doctor.
        chat.findViewById(R.id.editTextMessage).requestFocus();
        type(chat, R.id.editTextMessage, "医生您好，心悸时心率约120");
        tap(chat, R.id.buttonSendMessage);
        tap(chat, R.id.buttonMoreFuntionInText);
        tap(chat, R.id.tv_img_select);
        shadowOf(chat).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, picked());
        // Recording needs the microphone permission granted before the talk button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(chat, R.id.buttonAudioMessage);
        View record = chat.findViewById(R.id.audioRecord);
        waitFor("the talk button", () -> record.getWidth() > 0);
        int[] at = new int[2];
        record.getLocationOnScreen(at);
        // The press lands one pixel inside the button's top-left corner, is held for three seconds
        // of looper time, and is then released, which records a three-second voice message.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        // Three new rows in the chat, and four messages on the server: the opening description
        // plus the text, the picture and the voice.
        waitFor("the three messages sent", () -> rows(messages) == shown + 3
                && answer(new InquiryManager(app).getMessageList(problem)).getMessages().size() == 4);

        // The doctor's answer comes as a push, with the time and the messages left; another
        // consult's answer stays out of this chat.
        CloudServer.answerConsult(Long.parseLong(problem), "建议做一次24小时动态心电");
        waitFor("the answer", () -> rows(messages) == shown + 4);
        // 17 messages are left: the 20 allowed minus the 3 the user sent; the doctor's answer does
        // not use one up.
        int left = secondsLeft(timer, 17);
        // Only a few seconds have passed since the consult opened, so the counter sits within five
        // seconds of 48 hours.
        assertTrue(left > 48 * 3600 - 5 && left <= 48 * 3600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time take two seconds off the counter, give or take one.
        assertEquals(left - 2, secondsLeft(timer, 17), 1);
        CloudServer.answerConsult(Long.parseLong(other), "请按时服药");
        CloudServer.answerConsult(Long.parseLong(problem), "结果出来后再联系我");
        // The wait allows more rows than expected, so the exact check after it also catches the
        // other consult's answer slipping into this chat.
        waitFor("the next answer", () -> rows(messages) >= shown + 5);
        snap(chat, "consult-chat");
        assertEquals(shown + 5, rows(messages));
    }

    @Test
    public void listsTheInterpretedReportsToChooseFromPageByPage() throws Exception {
        // Eleven interpreted reports: ten on the first page, the oldest one pulled up after them.
        for (int i = 0; i < 11; i++) {
            Consults.interpreted(Consults.survey(600 + i));
            Thread.sleep(2);
        }
        SelectEcgReportActivity.startActivity(mainScreen(), SelectEcgReportActivity.TYPE_LOCAL);
        SelectEcgReportActivity reports = next(SelectEcgReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.report_recycler);
        waitFor("the first page", () -> rows(list) == 10);
        pull(reports.findViewById(R.id.refresh_layout), -600);
        waitFor("the second page", () -> rows(list) == 11);
    }

    @Test
    public void listsTheConsultsAndTheDoctorsFollowedAndGoesBackToAConsult() throws Exception {
        // D1001's consult is answered and D1002's is not; D1002 is also the doctor followed.
        CloudServer.answerConsult(Long.parseLong(Consults.consult("D1001")), "注意休息");
        String problem = Consults.consult("D1002");
        answer(new InquiryManager(app).attention("D1002", true));
        tap(tab(mainScreen(), 2), R.id.iv_online_expert);
        OnLineConsultNewActivity online = next(OnLineConsultNewActivity.class);
        tap(online, R.id.tv_right);
        MyConsultActivity mine = next(MyConsultActivity.class);

        View history = page(mine, ConsultingHistoryFragment.class).findViewById(R.id.history_recycler);
        // The history lists the later, unanswered consult first ("awaiting reply") and the
        // answered one second ("replied").
        waitFor("the consults", () -> rows(history) == 2);
        assertEquals("待回复", ((TextView) ((RecyclerView) history).getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已回复", ((TextView) ((RecyclerView) history).getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        snap(mine, "consult-history");
        tapRow(history, 0);
        // Tapping a consult in the history reopens its chat, identified by the problem id.
        assertEquals(problem, next(InquiryImActivity.class).getIntent().getStringExtra(InquiryImActivity.ARG_PROBLEM_ID));

        // My doctors: the one followed, whose open consult the page continues.
        ((TabLayout) mine.findViewById(R.id.table_layout)).getTabAt(1).select();
        View doctors = page(mine, MyDoctorsFargment.class).findViewById(R.id.my_recycler);
        waitFor("my doctor", () -> rows(doctors) == 1);
        assertEquals("李芳", name((RecyclerView) doctors, 0));
        snap(mine, "consult-my-doctors");
        tapRow(doctors, 0);
        DoctorDetailActivity detail = next(DoctorDetailActivity.class);
        CheckedTextView follow = detail.findViewById(R.id.tv_follow);
        waitFor("the doctor", follow::hasOnClickListeners);
        assertEquals("已关注", follow.getText().toString());
        TextView pay = ((ActivityDoctorDetailBinding) ReflectionHelpers.getField(detail, "viewBinding")).btnPay;
        // Because this doctor already has an open consult, the pay button reads "continue
        // consulting" and goes back to that chat.
        assertEquals("继续咨询", pay.getText().toString());
        pay.performClick();
        assertEquals(problem, next(InquiryImActivity.class).getIntent().getStringExtra(InquiryImActivity.ARG_PROBLEM_ID));
    }

    /** The seconds left that the chat's counter shows, which must also show that many messages left. */
    private static int secondsLeft(TextView timer, int messages) {
        // For example, with 17 messages the text "剩余 47:59:58，还可交流17次" matches and gives 47 × 3600
        // + 59 × 60 + 58 = 172798 seconds; a different message count fails the match.
        Matcher shown = Pattern.compile("剩余 (\\d+):(\\d\\d):(\\d\\d)，还可交流" + messages + "次").matcher(timer.getText());
        // On a failed match, the assertion message is the counter's actual text.
        assertTrue(timer.getText().toString(), shown.matches());
        return Integer.parseInt(shown.group(1)) * 3600 + Integer.parseInt(shown.group(2)) * 60 + Integer.parseInt(shown.group(3));
    }

    /**
     * Reads CloudServer's private static files map by reflection, and counts the entries whose
     * first field, a string, starts with "picked-".
     */
    private static long pickedPhotosOnTheServer() {
        Map<String, Object[]> files = ReflectionHelpers.getStaticField(CloudServer.class, "files");
        return files.values().stream().filter(file -> ((String) file[0]).startsWith("picked-")).count();
    }
}
