package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's page listener: page is 0-based. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
