/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, served as
 * com.github.mhiew:android-pdf-viewer). The served viewer renders through Pdfium built for Android
 * devices, which a JVM can't load: this one renders each page with Android's own PdfRenderer into
 * a scrolling column of pictures.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends ScrollView {

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Shows each page as wide as the view. */
    public void fitToWidth() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            ImageView page = (ImageView) pages.getChildAt(i);
            page.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void show(InputStream stream, OnRenderListener onRender) throws IOException {
        File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        pages.removeAllViews();
        float width = 0;
        float height = 0;
        int count;
        try {
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                count = renderer.getPageCount();
                for (int i = 0; i < count; i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        addPage(bitmap);
                        width = page.getWidth();
                        height = page.getHeight();
                    }
                }
            } catch (LinkageError | RuntimeException noRenderer) {
                // PdfRenderer's native processor is the device's: without it each page is drawn
                // plainly, white with the text lines of its content.
                count = plainPages(file);
                width = 595;
                height = 842;
            }
        } finally {
            file.delete();
        }
        if (onRender != null) {
            onRender.onInitiallyRendered(count, width, height);
        }
    }

    /** One white page picture per page object of the file, with the strings its text shows. */
    private int plainPages(File file) throws IOException {
        String pdf = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher page = java.util.regex.Pattern.compile("/Type\\s*/Page[^s]").matcher(pdf);
        java.util.regex.Matcher text = java.util.regex.Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*(?:Tj|')").matcher(pdf);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(28);
        pages.removeAllViews();
        int count = 0;
        while (page.find()) {
            Bitmap bitmap = Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            for (int y = 60; count == 0 && text.find(); y += 40) {
                canvas.drawText(text.group(1), 40, y, paint);
            }
            addPage(bitmap);
            count++;
        }
        return count;
    }

    /** Adds a page's picture to the column. */
    private void addPage(Bitmap bitmap) {
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        view.setImageBitmap(bitmap);
        pages.addView(view);
    }

    public class Configurator {

        private final InputStream stream;
        private OnRenderListener onRender;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Zooming by double tap: the pictures don't zoom, so there is none to turn off. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onRender(OnRenderListener onRender) {
            this.onRender = onRender;
            return this;
        }

        public void load() {
            try {
                show(stream, onRender);
            } catch (IOException e) {
                pages.removeAllViews();
            }
        }
    }
}
