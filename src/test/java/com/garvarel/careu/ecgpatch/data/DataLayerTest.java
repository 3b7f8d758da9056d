/*
 * Runs the data layer's managers end to end against CloudServer, which is stopped after each test.
 * The tests cover sign-up and login, refused credentials, ordering, uploading a stored record, and
 * a doctor consultation. Most steps call a manager that returns an Observable and take its value
 * through Phone.answer, while expected failures go through failure, which hands back the
 * ErrorMessage. Tests that need an account register a fresh number from newPhone through signUp,
 * which reads the SMS code the server recorded, so each test works with its own user. State shared
 * with the app passes through statics such as UserManager.sUserId and sToken, and through
 * AppDatabase, whose users are deleted after each test.
 */
package com.garvarel.careu.ecgpatch.data;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.newPhone;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.Phone;
import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.dto.QuestionBean;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.data.record.UploadManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.DescripIllnessBean;
import com.garvarel.careu.ecgpatch.dto.EcgReportListBean;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccount;
import com.garvarel.careu.ecgpatch.dto.Goods;
import com.garvarel.careu.ecgpatch.dto.Order;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;
import com.garvarel.careu.ecgpatch.dto.UserBean;
import com.garvarel.careu.ecgpatch.push.MessageCenter;
import com.garvarel.careu.ecgpatch.push.PushService;
import com.garvarel.careu.ecgpatch.push.dto.Message;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.careu.ecgpatch.storage.entity.Record;
import com.garvarel.careu.ecgpatch.storage.entity.Wave;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.CloudServer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The data layer's jobs through its managers, as the screens call them, against the stand-in
 * cloud server.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Set in setUp from Robolectric's application; used to open the database and to build the
     * managers.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        Phone.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Clears stored users so a profile saved by one test cannot be read by the next.
        AppDatabase.getInstance(context).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    @Test
    public void registersCompletesTheProfileAndLogsIn() throws Exception {
        String phone = newPhone();
        UserBean registered = signUp(phone);
        // Registering also leaves the user logged in: the returned user code is already set as
        // UserManager.sUserId.
        assertEquals(registered.getUserCode(), UserManager.sUserId);

        RegisterUpdateUser.CustPersonBean person = new RegisterUpdateUser.CustPersonBean();
        person.setNickName("Ann");
        person.setGender("0");
        // The birthday is stored as a millisecond timestamp, and the login result below must carry
        // the same value back.
        person.setBirthday(631152000000L);
        RegisterUpdateUser.CustHealthInfoBean health = new RegisterUpdateUser.CustHealthInfoBean();
        health.setHeight("165");
        health.setWeight("52.5");
        // The update's own result is not checked; only the login below shows whether the profile
        // was stored.
        answer(UserManager.get().registerUpdateUser(new RegisterUpdateUser(person, health)));

        // The password goes through md5, the same helper signUp uses, so the two must match for
        // the login to succeed.
        UserBean user = answer(UserManager.get().login(new GarvarelAccount(phone, md5("secret-1"), 1, "")));
        assertEquals(registered.getUserCode(), user.getUserCode());
        // Login issues a new access token instead of reusing the one from registration, and
        // UserManager keeps the latest one in sToken.
        assertNotEquals(registered.getAccessToken(), user.getAccessToken());
        assertEquals(user.getAccessToken(), UserManager.sToken);
        assertEquals(Long.valueOf(631152000000L), user.getBirthday());
        // A complete profile is kept on the phone.
        assertEquals("Ann", answer(UserManager.get().getUserInfo()).getNickName());
    }

    @Test
    public void refusesAWrongPasswordAndAWrongCode() throws Exception {
        String phone = newPhone();
        signUp(phone);
        // Same phone, wrong password: the server answers with this error code, which failure
        // returns in place of a value.
        assertEquals("02-01-00-00-000002",
                failure(UserManager.get().login(new GarvarelAccount(phone, md5("wrong"), 1, ""))).getErrorCode());

        String other = newPhone();
        // Has the server send a code to a second, unregistered number; that code is only used to
        // pick one that differs.
        answer(UserManager.get().verifyCode(other, "0"));
        // Picks a code sure to differ from the one sent: if the server sent "000000" the test uses
        // "111111", otherwise "000000".
        String wrongCode = "000000".equals(CloudServer.smsCode(other)) ? "111111" : "000000";
        assertEquals("02-01-00-00-000001",
                failure(UserManager.get().register(new GarvarelAccount(other, md5("secret-1"), 1, wrongCode))).getErrorCode());
    }

    @Test
    public void listsProductsAndCreatesAnUnpaidOrder() throws Exception {
        signUp(newPhone());
        ShoppingManager shop = new ShoppingManager(context);
        List<Goods> products = answer(shop.getProductsAll());
        // Relies on the server's product order: the first entry must be the item with code P0002.
        Goods single = products.get(0);
        assertEquals("P0002", single.itemCode);

        // The expected total below is twice the unit price, so 2 is the quantity ordered.
        Order order = answer(shop.createOrder(single.productCode, 2, 1));
        // The total is formatted with two decimals, e.g. a price of 49.9 must appear as
        // "total_amount=99.80"; the whole order info is the assertion message so a mismatch shows
        // it.
        assertTrue(order.getOrderInfo(), order.getOrderInfo().contains("total_amount=" + String.format("%.2f", single.productPrice * 2)));
        // State 0 is what an order has before any payment in these tests.
        assertEquals(0, answer(shop.checkOrder(order.getOrderId(), 1)).getOrderState());
        // Nothing was paid, so no package came with it.
        assertTrue(answer(shop.getPacks(1)).isEmpty());
    }

    @Test
    public void uploadsASurveyWithItsEcgFile() throws Exception {
        String userId = signUp(newPhone()).getUserCode();
        AppDatabase db = AppDatabase.getInstance(context);
        // The file name carries the same number as the recordId set below.
        File ecg = new File(context.getFilesDir(), "G1700000000.ecg");
        try (FileOutputStream out = new FileOutputStream(ecg)) {
            // 30000 zero bytes fill the wave's data file; their content is not checked.
            out.write(new byte[30000]);
        }
        Record record = new Record();
        record.recordId = 1700000000L;
        record.userId = userId;
        record.startTime = 1700000000000L;
        record.duration = 30L;
        record.mode = 1;
        record.devId = "EP194A3B2C01";
        record.totalBeat = 36;
        record.abnormalBeat = 0;
        record.surveyInterval = 0;
        // The record starts as synced locally and not yet uploaded (remoteState 0); the wait below
        // watches remoteState turn 1.
        record.localIsSynced = 1;
        record.remoteState = 0;
        db.recordDao().insertRecord(record);
        Wave wave = new Wave();
        wave.id = 1L;
        wave.recordId = record.recordId;
        wave.userId = userId;
        wave.mode = 1;
        wave.no = 0;
        wave.detectDate = record.startTime;
        wave.waveLength = 30L;
        wave.analyzeResult = 0L;
        wave.dataUri = "file://" + ecg.getAbsolutePath();
        // dataState starts at 0; after the upload the test expects 1.
        wave.dataState = 0;
        wave.syncedState = 1;
        db.waveDao().insertEcgData(wave);

        // The upload finishes in the background, and the test sees it only through the stored
        // record's remoteState.
        new UploadManager(context).upload(record.recordId);
        waitFor("the upload", () -> db.recordDao().getRecordById(record.recordId).blockingGet().remoteState == 1);
        // Re-read after the upload to get remoteId, which the survey list must match.
        Record uploaded = db.recordDao().getRecordById(record.recordId).blockingGet();
        assertEquals(1, db.waveDao().getEcgsByRecordId(record.recordId).blockingGet().get(0).dataState);

        // Asks for the first 10 surveys of the user; exactly one, the uploaded record, must be
        // listed.
        EcgReportListBean surveys = answer(new SurveyManager(context).getSurveyList(0, null, 10));
        assertEquals(1, surveys.getSurveysDiagnosisN().size());
        // The server's survey id must equal the remoteId stored with the local record, and its
        // duration must be the record's 30.
        assertEquals(uploaded.remoteId.intValue(), surveys.getSurveysDiagnosisN().get(0).getSurveyId());
        assertEquals(30, surveys.getSurveysDiagnosisN().get(0).getDuration());
    }

    @Test
    public void asksADoctorAndWritesInTheOpenedConsult() throws Exception {
        String userId = signUp(newPhone()).getUserCode();
        // Push is bound for this user up front so the consult-opened message can reach
        // MessageCenter later.
        PushService.getInstance().bind(context, userId);
        InquiryManager inquiry = new InquiryManager(context);
        // The first doctor listed is used; its code and price carry into the question and into the
        // order.
        List<DoctorInfo> doctors = answer(inquiry.onLineDoctorList("心电", 1, "", "", "0"));
        DoctorInfo doctor = doctors.get(0);

        DescripIllnessBean question = new DescripIllnessBean();
        question.setDoctorCode(doctor.getDoctorCode());
        question.setFromType((byte) 1);
        DescripIllnessBean.InterQasBean qa = new DescripIllnessBean.InterQasBean();
        qa.setInterQaIdentifier("INTER_QA_0001");
        DescripIllnessBean.InterQasBean.InterAnswersBean answer = new DescripIllnessBean.InterQasBean.InterAnswersBean();
        answer.setText("最近常有心悸");
        qa.setInterAnswers(Collections.singletonList(answer));
        question.setInterQas(new ArrayList<>(Collections.singletonList(qa)));
        QuestionBean asked = answer(inquiry.createQuestion(question));
        // The question's amount must equal the chosen doctor's price.
        assertEquals(doctor.getPrice(), asked.getAmount());

        // Creates the payment order for the question from its interId and its amount, passed as a
        // string; it must start in state 0, unpaid.
        QuestionBean order = answer(inquiry.getOrder(null, (byte) 1, doctor.getDoctorCode(), String.valueOf(asked.getAmount()), (byte) 1, asked.getInterId()));
        assertEquals(0, answer(new ShoppingManager(context).checkOrder(order.getOrderCode(), 1)).getOrderState());

        // The payment, which no service completes here, is made by the test.
        CloudServer.order(order.getOrderCode()).addProperty("orderState", 1);
        // AtomicReference lets the push callback hand the message to the waiting test.
        AtomicReference<Message> opened = new AtomicReference<>();
        // Subscribed to type 5 before checkOrder, so a listener exists before the check can lead
        // to the consult-opened message.
        Disposable subscription = MessageCenter.getInstance().subscribeMessage(5, opened::set);
        // Checking the order again, now that the server holds it as paid, is the step the test
        // expects to open the consult.
        answer(new ShoppingManager(context).checkOrder(order.getOrderCode(), 1));
        waitFor("the consult opened", () -> opened.get() != null);
        // Disposed once the message has arrived so the subscription does not outlive the test.
        subscription.dispose();
        // The message's extend field is JSON; it must hold status "2" and a problemId, which
        // addresses the consult in the calls below.
        JsonObject status = new com.google.gson.Gson().fromJson(opened.get().getExtend(), JsonObject.class);
        assertEquals("2", status.get("status").getAsString());
        String problemId = status.get("problemId").getAsString();

        IMMessage message = new IMMessage();
        message.setDirect(MsgDirectionEnum.Out);
        message.setMsgType(MsgTypeEnum.text);
        message.setContent("今天上午又发作了一次");
        answer(inquiry.sendMessage(problemId, message));

        MessageListContainer messages = answer(inquiry.getMessageList(problemId));
        // The message just sent must be the last one in the list and marked outgoing.
        IMMessage last = messages.getMessages().get(messages.getMessages().size() - 1);
        assertEquals("今天上午又发作了一次", last.getContent());
        assertEquals(MsgDirectionEnum.Out, last.getDirect());
        // Extra is checked as raw text, so the exact fragment "status":"n" must appear in it.
        assertTrue(messages.getExtra(), messages.getExtra().contains("\"status\":\"n\""));
    }

    // ---------------------------------------------------------------- helpers

    /** Registers phone with the SMS code the server sends, as the register page does. */
    private static UserBean signUp(String phone) {
        answer(UserManager.get().verifyCode(phone, "0"));
        // The server keeps the code it sent, and the test reads it from there instead of from an
        // SMS.
        String code = CloudServer.smsCode(phone);
        assertNotNull(code);
        return answer(UserManager.get().register(new GarvarelAccount(phone, md5("secret-1"), 1, code)));
    }

    private static String md5(String password) {
        return Md5Util.getInstance().md5_32(password);
    }

    /**
     * Subscribes with the app's CloudOneShotObserver and waits until it reports either a value or
     * an error. It fails the test, naming the value, if a value came instead of an error.
     */
    private static ErrorMessage failure(Observable<?> observable) {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<ErrorMessage> error = new AtomicReference<>();
        observable.subscribe(new CloudOneShotObserver<Object>(value::set, error::set));
        waitFor("an answer", () -> value.get() != null || error.get() != null);
        assertNotNull("expected a failure, got " + value.get(), error.get());
        return error.get();
    }
}
