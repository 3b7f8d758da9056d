/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told once the document's pages
 * are first drawn.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {

    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
