/*
 * Moves pictures and PDFs between views, files and the gallery. It can capture a scroll view's
 * full content as a bitmap and insert a bitmap into MediaStore. It can also write a downloaded
 * stream to a PDF in the external cache and render that PDF page by page to PNG files beside it.
 * The File that downloadFile returns is the kind pdfToBitmap takes, and the PNG names are built
 * from the PDF's name.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ScrollView;

import com.garvarel.android.common.util.FileIOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    private FileUtils() {
    }

    /** Adds the picture to the phone's gallery. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }

    /** The whole content of the scroll view, the part scrolled out of sight included. */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        // The children's heights are added up because a ScrollView's own height covers only the
        // visible part: a 600 px viewport over a 2400 px child gives a 2400 px bitmap.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Math.max keeps the height at least 1, because createBitmap throws on a zero height, as
        // happens before the children are laid out.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts out transparent, so the canvas is painted white first.
        // Otherwise a view without a background would save as transparent pixels.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** Saves a downloaded PDF (contentLength bytes, or -1 when unknown) in the cache and returns it. */
    public static File downloadFile(Activity activity, InputStream input, long contentLength) throws IOException {
        // The millisecond timestamp in the name keeps successive downloads from overwriting each
        // other.
        File file = new File(activity.getExternalCacheDir(), "report_" + System.currentTimeMillis() + ".pdf");
        // writeFileFromIS reports failure by returning false, which is turned into an IOException
        // so callers deal with one error path.
        if (!FileIOUtils.writeFileFromIS(file, input)) {
            throw new IOException("cannot write " + file);
        }
        return file;
    }

    /** Renders each page of the PDF to a PNG in the cache, and returns their paths in page order. */
    public static List<String> pdfToBitmap(Activity activity, File pdf) throws IOException {
        List<String> paths = new ArrayList<>();
        // try-with-resources closes the renderer before the descriptor it reads from, in the
        // reverse order of opening.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one page to be open at a time, so each page is closed by
                // its own try block before the next one opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The bitmap is twice the page size for a sharper image: a 595 x 842 page
                    // renders at 1190 x 1684.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    // render draws over the bitmap's existing pixels, so it is filled with white
                    // first; otherwise the page's blank areas would stay transparent in the PNG.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // The names are the PDF's name plus the page index, so report_42.pdf yields
                    // report_42.pdf_0.png, report_42.pdf_1.png, and so on.
                    File png = new File(activity.getExternalCacheDir(), pdf.getName() + "_" + i + ".png");
                    try (OutputStream out = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    // Each page's pixel memory is freed once it is written to disk, before the
                    // next, possibly large, page is rendered.
                    bitmap.recycle();
                    paths.add(png.getAbsolutePath());
                }
            }
        }
        return paths;
    }
}
