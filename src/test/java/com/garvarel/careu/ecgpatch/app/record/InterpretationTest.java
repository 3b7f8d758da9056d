/*
 * Walks one expert-interpretation run from the service tab: the reports list, the unsubmitted
 * recordings, the questions page, the package check that first offers a purchase and then, with a
 * ticket, submits, the waiting report with its submit time, and a finished report opened as a PDF,
 * saved and shared. Consults seeds two surveys, one already interpreted, so the reports list
 * starts with one row and has two after the submission. The row helper finds a report by its
 * status text, and SurveyManager reads the server's side to check what the pages show.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garvarel.careu.ecgpatch.AppTestRunner;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgInterpret2Binding;
import com.garvarel.careu.ecgpatch.app.inquiry.Consults;
import com.garvarel.careu.ecgpatch.app.inquiry.DescriptionillnessTwoActivity;
import com.garvarel.careu.ecgpatch.app.pay.PayResultActivity;
import com.garvarel.careu.ecgpatch.app.pay.ProductListActivity;
import com.garvarel.careu.ecgpatch.app.report.EcgReportPDFActivity;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.widget.LoadingFragment;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import cloud.CloudServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.garvarel.careu.ecgpatch.app.Phone.answer;
import static com.garvarel.careu.ecgpatch.app.Phone.backTo;
import static com.garvarel.careu.ecgpatch.app.Phone.dialog;
import static com.garvarel.careu.ecgpatch.app.Phone.next;
import static com.garvarel.careu.ecgpatch.app.Phone.rows;
import static com.garvarel.careu.ecgpatch.app.Phone.mainScreen;
import static com.garvarel.careu.ecgpatch.app.Phone.signedIn;
import static com.garvarel.careu.ecgpatch.app.Phone.snap;
import static com.garvarel.careu.ecgpatch.app.Phone.start;
import static com.garvarel.careu.ecgpatch.app.Phone.tab;
import static com.garvarel.careu.ecgpatch.app.Phone.tap;
import static com.garvarel.careu.ecgpatch.app.Phone.tapRow;
import static com.garvarel.careu.ecgpatch.app.Phone.toast;
import static com.garvarel.careu.ecgpatch.app.Phone.type;
import static com.garvarel.careu.ecgpatch.app.Phone.waitFor;
import static com.garvarel.careu.ecgpatch.app.Phone.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expert interpretation from the service tab: a recording submitted, the package check, the wait, the report, saved and shared. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class InterpretationTest {

    /**
     * Used for the managers, for the permission grants, and for the database cleanup in tearDown.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        start();
        signedIn();
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(app).userDao().deleteAllUsers();
        CloudServer.stop();
    }

    /** The row of the reports list whose status reads so. */
    private static View row(ViewGroup reports, String status) {
        // Only direct children are checked, and the first child whose subtree holds the text is
        // returned. If none has it, the AssertionError names the missing status.
        for (int i = 0; i < reports.getChildCount(); i++) {
            if (withText(reports.getChildAt(i), status) != null) {
                return reports.getChildAt(i);
            }
        }
        throw new AssertionError("no report " + status);
    }

    @Test
    public void submitsARecordingAfterThePackageCheckThenWaitsAndOpensTheReport() throws Exception {
        // The 3600 s survey stays unsubmitted and is the one the recordings list shows. The 2400 s
        // survey is marked interpreted and becomes the finished report.
        long submitted = Consults.survey(3600);
        long done = Consults.survey(2400);
        Consults.interpreted(done);
        tap(tab(mainScreen(), 2), R.id.iv_ecg_interpret);
        EcgInterpretActivity2 interpret = next(EcgInterpretActivity2.class);
        // The page keeps its binding in a private field, so the field is read by reflection.
        ActivityEcgInterpret2Binding binding = ReflectionHelpers.getField(interpret, "viewBinding");
        waitFor("the reports", () -> binding.llList.getChildCount() == 1);
        snap(interpret, "interpret-reports");

        // The recordings not yet submitted; the questions asked before one is.
        withText(interpret, "提交心电记录，申请专家解读 >").performClick();
        RecordListActivity recordings = next(RecordListActivity.class);
        RecyclerView list = recordings.findViewById(R.id.recycle_view);
        waitFor("the recordings", () -> rows(list) == 1);
        snap(recordings, "interpret-recordings");
        tapRow(list, 0);
        DescriptionillnessTwoActivity questions = next(DescriptionillnessTwoActivity.class);
        // The id arrives as an int extra and widens to long for the comparison. The default 0
        // makes a missing extra fail.
        assertEquals(submitted, questions.getIntent().getIntExtra("surveyId", 0));
        ((RadioGroup) questions.findViewById(R.id.radiogroup1)).check(R.id.checkbox2);
        ((RadioGroup) questions.findViewById(R.id.radiogroup2)).check(R.id.checkbox1);
        ((ViewGroup) questions.findViewById(R.id.auto_line)).getChildAt(0).performClick();
        type(questions, R.id.edit_detais, "夜间偶有心慌");
        snap(questions, "interpret-questions");

        // No package yet: the page offers to buy one.
        tap(questions, R.id.tv_next);
        // With no package, tv_next shows an alert dialog whose fragment has the tag "". Its
        // positive button opens the product list for this survey.
        AlertDialog buy = (AlertDialog) dialog(questions, "").getDialog();
        buy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(submitted, next(ProductListActivity.class).getIntent().getLongExtra("surveyId", 0));

        // With a ticket the interpretation is asked for, and the recording waits for its report.
        Consults.ticket();
        // After Consults.ticket(), the same tap and confirmation submit the recording: the
        // pay-result page opens and the questions page finishes.
        tap(questions, R.id.tv_next);
        ((AlertDialog) dialog(questions, "").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(PayResultActivity.class);
        assertTrue(questions.isFinishing());
        backTo(interpret);
        waitFor("the waiting report", () -> binding.llList.getChildCount() == 2);
        row(binding.llList, "等待报告...").performClick();
        WaitReportDialogFragment wait = dialog(interpret, WaitReportDialogFragment.class.getName());
        // The submit time comes from the server's first page of up to 10 surveys, filtered to the
        // submitted one. It is formatted with the same pattern the dialog must use, because the
        // text is matched exactly.
        long asked = answer(new SurveyManager(app).getSurveyList(1, null, 10)).getSurveysDiagnosisY().stream()
                .filter(report -> report.getSurveyId() == submitted).findFirst().get().getDiagnosisDate();
        assertNotNull(withText(wait.getView(), "您于" + DateUtils.timeToStr(asked, "yyyy/MM/dd HH:mm:ss") + "提交申请"));
        snap(interpret, "interpret-wait");
        tap(wait.getView(), R.id.tv_sure);

        // The finished report opens as a PDF, and counts as read.
        row(binding.llList, "查看报告").performClick();
        // The PDF view's first child holds the rendered pages. A hidden progress bar and no
        // LoadingFragment show that loading has ended.
        EcgReportPDFActivity pdf = next(EcgReportPDFActivity.class);
        ViewGroup pages = (ViewGroup) ((ViewGroup) pdf.findViewById(R.id.pdf_view)).getChildAt(0);
        waitFor("the report's page", () -> pages.getChildCount() == 1);
        assertEquals(View.GONE, pdf.findViewById(R.id.progress_horizontal).getVisibility());
        assertNull(pdf.getSupportFragmentManager().findFragmentByTag(LoadingFragment.class.getName()));
        snap(pdf, "interpret-report");
        // Opening the finished report marks it as read on the server side, with isRead equal to 1.
        assertEquals(1, answer(new SurveyManager(app).diagnosisSurveyId(done)).isRead());

        // Saved to the downloads as the server sent it, then shared.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(pdf, R.id.tv_right);
        tap(dialog(pdf, "").getView(), R.id.tv_download);
        String url = pdf.getIntent().getStringExtra("url");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        waitFor("the saved report", saved::exists);
        assertArrayEquals(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes(),
                Files.readAllBytes(saved.toPath()));
        tap(pdf, R.id.tv_right);
        tap(dialog(pdf, "").getView(), R.id.tv_share);
        // Sharing shows a toast whose text starts with this prefix.
        assertTrue(toast().startsWith("文件分享"));
    }
}
