package app.actions;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.obbeza.notes.PdfViewerActivity;

/**
 * The viewer's listeners on its PDF views. Kind 0 follows the answer's pages, kind 1 learns the
 * question's page count, kind 2 follows the question's pages. Each page is kept in pdfPrefs under
 * its file name, so the paper opens there next time.
 */
public final class PdfViewerCallback implements OnLoadCompleteListener, OnPageChangeListener {
    public final PdfViewerActivity activity;
    public final int kind;

    public PdfViewerCallback(PdfViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void loadComplete(int nbPages) {
        this.activity.pageCount = nbPages;
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        PdfViewerActivity activity = this.activity;
        boolean answer = this.kind == 0;
        if (answer) {
            activity.answerPage = page;
        } else {
            activity.currentPage = page;
        }
        activity.prefs().edit().putInt(answer ? activity.ansFileName() : activity.fileName(), page).apply();
        PdfViewerActivity.PageController controller = activity.pageController();
        if (controller != null && answer == activity.isAnswerShown) {
            controller.setPage(page);
        }
    }
}
