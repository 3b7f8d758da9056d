package com.garvarel.careu.ecgpatch.app.report;

import android.Manifest;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.Phone;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.inquiry.Consults;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EcgReportPDFActivityTest {

    @Before
    public void signIn() throws Exception {
        Phone.start();
        Phone.signedIn();
    }

    @After
    public void stopServer() {
        CloudServer.stop();
    }

    @Test
    public void downloadsShowsSavesAndSharesAReport() throws Exception {
        byte[] pdf = onePagePdf();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report-7.pdf");
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write(pdf);
        }
        AtomicReference<List<String>> urls = new AtomicReference<>();
        new InquiryManager(RuntimeEnvironment.getApplication()).uploadFile(Collections.singletonList(local)).subscribe(urls::set);
        Consults.await(() -> urls.get() != null);

        EcgReportPDFActivity report = Robolectric.buildActivity(EcgReportPDFActivity.class,
                new android.content.Intent().putExtra("url", urls.get().get(0)).putExtra("time", "08:00:00")).setup().get();
        ViewGroup pages = (ViewGroup) ((ViewGroup) report.findViewById(R.id.pdf_view)).getChildAt(0);
        Consults.await(() -> pages.getChildCount() == 1);
        assertEquals(View.GONE, report.findViewById(R.id.progress_horizontal).getVisibility());
        Consults.snapshot(report, "report-pdf");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        report.findViewById(R.id.tv_right).performClick();
        Consults.await(() -> sheet(report) != null);
        sheet(report).getView().findViewById(R.id.tv_download).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                Uri(urls.get().get(0)));
        Consults.await(saved::exists);
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));

        report.findViewById(R.id.tv_right).performClick();
        Consults.await(() -> sheet(report) != null);
        sheet(report).getView().findViewById(R.id.tv_share).performClick();
        Consults.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件分享"));
    }

    private static String Uri(String url) {
        return android.net.Uri.parse(url).getLastPathSegment();
    }

    private static Fragment sheet(EcgReportPDFActivity report) {
        Fragment sheet = report.getSupportFragmentManager().findFragmentByTag("");
        return sheet != null && sheet.getView() != null ? sheet : null;
    }

    /** A one-page PDF with a line of text, with its cross-reference table. */
    private static byte[] onePagePdf() {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length 44 >>\nstream\nBT /F1 18 Tf 20 100 Td (ECG report) Tj ET\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
