/*
 * Runs a chat with a hospital doctor against the test CloudServer: the doctor list, a text, a
 * gallery picture and a held voice message sent, the doctor's answer pushed into the open chat,
 * and the consult then shown in the local history. Unlike the tests that go through the main
 * screen, it builds each activity directly with Robolectric and opens the next one from the intent
 * the previous one started. The server is stopped and the stored users are deleted after the test,
 * so each run begins from a fresh signin.
 */
package com.garvarel.careu.ecgpatch.app.inquiry.local;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.Phone;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import cloud.CloudServer;

import static com.garvarel.careu.ecgpatch.app.Phone.picked;
import static com.garvarel.careu.ecgpatch.app.Phone.rows;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalConsultTest {

    @Before
    public void signIn() throws Exception {
        Phone.start();
        Phone.signedIn();
    }

    /**
     * Undoes the signin and stops the server even when the test fails.
     */
    @After
    public void stopServer() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    @Test
    public void chatsWithAHospitalDoctorByTextPictureAndVoiceThenListsTheConsult() throws Exception {
        Phone.mainScreen(); // which binds this phone to the account's pushes
        // The doctor list is built directly, not reached through the app's tabs.
        LocalConsultActivity2 doctors = Robolectric.buildActivity(LocalConsultActivity2.class).setup().get();
        RecyclerView list = doctors.findViewById(R.id.recycle_report);
        waitFor("the doctors", () -> rows(list) == 2);
        assertEquals("CareU 心电中心", ((TextView) doctors.findViewById(R.id.tv_name_hospital)).getText().toString());
        snap(doctors, "local-doctors");

        list.getChildAt(0).performClick();
        // The intent started by the row click carries the chosen doctor into the chat activity
        // built from it.
        Intent open = shadowOf(doctors).getNextStartedActivity();
        LocalImActivity chat = Robolectric.buildActivity(LocalImActivity.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycle_messages);
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("医生您好，最近常有心悸");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // Besides the row count, the wait also requires a status_view to be present in the chat.
        waitFor("the text sent", () -> rows(messages) == 2 && chat.findViewById(R.id.status_view) != null);

        // A picture from the gallery.
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        chat.findViewById(R.id.tv_img_select).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        // The picture button must start a pick from the gallery, which the test then answers with
        // the picked image.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, picked());

        // A voice message held for three seconds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.buttonAudioMessage).performClick();
        View record = chat.findViewById(R.id.audioRecord);
        waitFor("the talk button", () -> record.getWidth() > 0);
        int[] at = new int[2];
        record.getLocationOnScreen(at);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        // While the button is held down, its label changes to the end-of-recording text.
        assertEquals(chat.getString(R.string.record_audio_end), ((TextView) record).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The up event comes three seconds after the down event, which sets the voice message's
        // length.
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        waitFor("the picture and the voice sent", () -> rows(messages) == 4);
        // findViewById returns the first duration label in the list, which must read three
        // seconds.
        waitFor("the voice's length", () -> {
            TextView duration = messages.findViewById(R.id.tv_duration);
            return duration != null && duration.getText().toString().equals("3\"");
        });

        // The doctor's answer comes into the open chat, as the doctor's.
        CloudServer.answerLocalConsult(ReflectionHelpers.getField(ReflectionHelpers.getField(chat, "mImPresenter"), "consultId"), "请来院复查");
        waitFor("the doctor's answer", () -> rows(messages) == 5);
        // The fifth message in the adapter's list is the answer, and it must be marked as
        // incoming.
        IMMessage answer = ReflectionHelpers.<List<IMMessage>>getField(messages.getAdapter(), "mMessages").get(4);
        assertEquals(MsgDirectionEnum.In, answer.getDirect());
        assertEquals("请来院复查", answer.getContent());
        snap(chat, "local-chat");

        // The right-hand button of the doctor list opens the local consult history.
        doctors.findViewById(R.id.tv_right).performClick();
        ConsultingHistoryLocalActivity history = Robolectric.buildActivity(ConsultingHistoryLocalActivity.class,
                shadowOf(doctors).getNextStartedActivity()).setup().get();
        RecyclerView consults = history.findViewById(R.id.history_local_recycler);
        waitFor("the consult", () -> rows(consults) == 1);
        // The consult's status label must show some text; its wording is not checked.
        assertTrue(((TextView) consults.getChildAt(0).findViewById(R.id.tv_status)).getText().length() > 0);
    }
}
