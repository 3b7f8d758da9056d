package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.Application;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.android.common.util.service.BaseManager;
import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.UploadApi;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.QuestionBean;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.DescripIllnessBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cloud.CloudServer;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static org.robolectric.Shadows.shadowOf;

/** What the consult screens' tests share: the user's recordings, interpretations and consults, and pulling a list. */
public final class Consults {

    private Consults() {
    }

    /** A recording of that many seconds, an hour ago, uploaded for the user as the records tab does; its survey id. */
    public static long survey(long seconds) {
        long start = System.currentTimeMillis() - 3600000 - seconds * 1000;
        Map<String, Object> custSurvey = new HashMap<>();
        custSurvey.put("surveyDate", start);
        custSurvey.put("duration", seconds);
        custSurvey.put("surveyType", 1);
        custSurvey.put("recordId", start / 1000);
        custSurvey.put("hbNum", seconds * 72 / 60);
        custSurvey.put("abnormalHbNum", 0);
        Map<String, Object> survey = new HashMap<>();
        survey.put("custSurvey", custSurvey);
        survey.put("hrList", Collections.singletonList(Collections.singletonMap("meanHr", 72)));
        return answer(new BaseManager(UserManager.sToken, UserManager.sUserId).getInterface(UploadApi.class)
                .createSurvey(Collections.singletonList(survey)).flatMap(new ResultMapper<>())).get(0).getSurveyId();
    }

    /** An experience ticket the user was given and has activated, for one interpretation. */
    public static void ticket() {
        answer(new ShoppingManager(RuntimeEnvironment.getApplication())
                .activeExperiences(CloudServer.issueTicket(UserManager.sUserId, "7天体验券", 7)));
    }

    /** That recording's interpretation asked for with a ticket, and written by a doctor. */
    public static void interpreted(long surveyId) throws Exception {
        ticket();
        answer(new SurveyManager(RuntimeEnvironment.getApplication()).diagnosis(surveyId));
        CloudServer.answerDiagnosis(surveyId, "Sinus rhythm");
    }

    /** A consult with the doctor, asked and paid (the test marks it paid); its problem id. */
    public static String consult(String doctorCode) {
        Application app = RuntimeEnvironment.getApplication();
        DescripIllnessBean.InterQasBean.InterAnswersBean text = new DescripIllnessBean.InterQasBean.InterAnswersBean();
        text.setText("胸闷一周");
        DescripIllnessBean.InterQasBean qa = new DescripIllnessBean.InterQasBean();
        qa.setInterQaIdentifier("INTER_QA_0003");
        qa.setInterAnswers(Collections.singletonList(text));
        DescripIllnessBean question = new DescripIllnessBean();
        question.setSysIdentifier("INTER_SYS_0001");
        question.setFromType((byte) 1);
        question.setDoctorCode(doctorCode);
        question.setInterQas(new ArrayList<>(Collections.singletonList(qa)));
        QuestionBean asked = answer(new InquiryManager(app).createQuestion(question));
        String order = answer(new InquiryManager(app).getOrder(null, (byte) 1, doctorCode, String.valueOf(asked.getAmount()),
                (byte) 1, asked.getInterId())).getOrderCode();
        return paid(order);
    }

    /** The order paid, as the payment service would tell the server; the problem id it opens. */
    public static String paid(String orderCode) {
        CloudServer.order(orderCode).addProperty("orderState", 1);
        answer(new ShoppingManager(RuntimeEnvironment.getApplication()).checkOrder(orderCode, 1));
        return CloudServer.order(orderCode).get("problemId").getAsString();
    }

    /**
     * Drags a finger dy pixels down (up if negative) over the view, slowly, and lifts it; a second
     * passes. True if a refresh layout began to refresh.
     */
    public static boolean pull(View view, float dy) {
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 1000, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean refreshing = view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing();
        // Robolectric runs a view's animation itself and never calls the view's onAnimationEnd,
        // as a phone's drawing does: the refresh spinner, come to rest, is told here.
        for (int i = 0; refreshing && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                ReflectionHelpers.callInstanceMethod(((ViewGroup) view).getChildAt(i), "onAnimationEnd");
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return refreshing;
    }
}
