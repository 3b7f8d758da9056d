/*
 * Drives the app's dialog fragments inside Robolectric activities. Each test shows a dialog
 * through a support FragmentManager, idles the main looper so the pending transaction runs and the
 * view exists, then reads or clicks views by id. One test checks that a button click reaches the
 * listener and also dismisses the dialog. Another checks that six kinds of dialog come back after
 * the activity is recreated. The last checks that the birthday picker reports today's date.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogFragmentsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own set-up activity to host
     * its dialog.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void updateButtonClosesTheDialogAndReachesItsListener() {
        List<String> heard = new ArrayList<>();
        DownloadUpdateApkFragment dialog = new DownloadUpdateApkFragment("2.6.2", "修复问题")
                .addOnDownloadListener(new DownloadUpdateApkFragment.OnDownloadUpdateClickListener() {
                    @Override
                    public void onDownloadListener() {
                        heard.add("download");
                    }

                    @Override
                    public void onCancelListener() {
                        heard.add("cancel");
                    }
                });
        dialog.show(activity.getSupportFragmentManager(), "update");
        // show only commits the fragment transaction, so without idling the looper getView would
        // still be null on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        // The title is built from the version given to the constructor: "2.6.2" appears as
        // "V2.6.2" after the heading text.
        assertEquals("发现新版本V2.6.2", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());

        dialog.getView().findViewById(R.id.tv_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the download callback may fire; a "cancel" entry in the list would mean the click
        // also took the cancel path.
        assertEquals("[download]", heard.toString());
        // isAdded being false shows the click also dismissed the dialog, not just notified the
        // listener.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dialogsShowingWhenTheScreenIsRecreatedComeBackWithTheirText() {
        // Kept as an ActivityController rather than an activity so recreate can be called on it
        // later.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        new DownloadUpdateApkFragment("2.6.2", "修复问题").show(fragments, "update");
        new CustomDialogFragment("支付失败", "知道了", null).show(fragments, "custom");
        new PersonInfoDialogFragment("生日", "", PersonInfoDialogFragment.TypePersonInfo.BIRTHDAY).show(fragments, "birthday");
        new DateTimeDialogFragment(DateTimeDialogFragment.DateType.MONTH, 2020, 5, 1).show(fragments, "month");
        new DownloadQRcodeDialogFragment(R.drawable.ic_qr_ecg_pole).show(fragments, "qrcode");
        new ShareScreenShotDialogFragment(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)).show(fragments, "screenshot");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate hands back a new activity, so the manager is fetched again; the old reference
        // belongs to the destroyed activity.
        fragments = screen.recreate().get().getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发现新版本V2.6.2", ((TextView) fragments.findFragmentByTag("update").getView().findViewById(R.id.tv_title)).getText().toString());
        // This dialog's text sits in its Dialog under the platform message id, not in a fragment
        // view, so it is looked up through getDialog.
        assertEquals("支付失败", ((TextView) ((DialogFragment) fragments.findFragmentByTag("custom")).getDialog()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals("生日", ((TextView) fragments.findFragmentByTag("birthday").getView().findViewById(R.id.tv_title)).getText().toString());
        // For the month, QR code and screenshot dialogs only their presence after recreation is
        // checked, not their content.
        assertTrue(fragments.findFragmentByTag("month").isAdded());
        assertTrue(fragments.findFragmentByTag("qrcode").isAdded());
        assertTrue(fragments.findFragmentByTag("screenshot").isAdded());
    }

    @Test
    public void birthdayWheelsReportThePickedDateWithItsMonthFromOne() {
        List<String> heard = new ArrayList<>();
        PersonInfoDialogFragment dialog = new PersonInfoDialogFragment("生日", "", PersonInfoDialogFragment.TypePersonInfo.BIRTHDAY)
                .addOnPersonListener((type, value) -> heard.add(type + " " + value));
        dialog.show(activity.getSupportFragmentManager(), "birthday");
        shadowOf(Looper.getMainLooper()).idle();

        // The test enables the confirm button itself so the click reaches its handler, whatever
        // state the dialog starts it in.
        dialog.getView().findViewById(R.id.tv_sure).setEnabled(true);
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // No wheel is moved, so the expected value is built from the current calendar, read after
        // the click.
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added: a Calendar.MONTH of 5 is expected as
        // "/6/" in the reported value.
        assertEquals("[BIRTHDAY " + today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1) + "/"
                + today.get(Calendar.DAY_OF_MONTH) + "]", heard.toString());
        // The birthday type must not show the hour wheel.
        assertTrue(dialog.getView().findViewById(R.id.hour).getVisibility() != View.VISIBLE);
    }
}
