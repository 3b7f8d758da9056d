/*
 * Lets PdfRenderer open a PDF under Robolectric on API 35 and later by shadowing the hidden
 * PdfProcessor class. create must run before the getters, since it reads the whole file and fills
 * in the page count and size that they return. Every page reports the same size, taken from the
 * first MediaBox found. The retain, release, render and destroy calls do nothing, so each rendered
 * bitmap keeps whatever it held before.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in, for the tests, of the phone's PDF engine behind PdfRenderer (Pdfium, native code built
 * for Android devices that Robolectric can't load): it reads the pages and their sizes from the
 * file, and leaves each rendered page blank.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false, minSdk = 35)
public class ShadowPdfProcessor {

    /**
     * Set only by create; every page shares the one width and height.
     */
    private int pages;
    private int width;
    private int height;

    /**
     * Left empty, so that building the processor does no native setup.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // The whole file is read into memory, to be searched as text.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // ISO-8859-1 maps each byte to exactly one char, so binary streams inside the PDF cannot
        // break the decoding.
        String pdf = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF")) {
            throw new IOException("not a PDF");
        }
        // (?!s) skips "/Type /Pages"; a file with two "/Type /Page" entries splits into three
        // pieces, so 3 − 1 = 2 pages. The limit of -1 keeps a trailing empty piece, so a match at
        // the very end still counts.
        pages = pdf.split("/Type\\s*/Page(?!s)", -1).length - 1;
        // Only a MediaBox that starts at 0 0 is matched, and only the first one found is used.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").matcher(pdf);
        boolean sized = box.find();
        // With no matching MediaBox, the size falls back to 612 by 792.
        width = sized ? Integer.parseInt(box.group(1)) : 612;
        height = sized ? Integer.parseInt(box.group(2)) : 792;
    }

    @Implementation
    protected int getNumPages() {
        return pages;
    }

    @Implementation
    protected int getPageWidth(int page) {
        return width;
    }

    @Implementation
    protected int getPageHeight(int page) {
        return height;
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean hasChanges) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
