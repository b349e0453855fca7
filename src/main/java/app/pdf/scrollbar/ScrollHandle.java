package app.pdf.scrollbar;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The page handle that a PDF view places over itself and moves as the document scrolls.
 */
public interface ScrollHandle {
    void setPageNum(int page);

    void setScroll(float position);

    void setupLayout(PDFView view);
}
