/*
 * Holds the nineteen views of activity_pdf_viewer. The constructor hands each one in, and it is
 * kept in a final field. VIEWS_WITH_IDS is filled once when the class loads. PdfViewerActivity
 * reads these fields to wire its ten clickable controls, its two PDF views, the toolbar and the
 * page label.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of activity_pdf_viewer: the question and answer views, the bottom panel (question,
 * answer, split and swap buttons, page label, hide icon) and the controls (zoom, rotate, hands-free
 * toggle, show-panel icon).
 */
public final class ActivityPdfViewerBinding extends BindingBase {
    /**
     * Maps eighteen view ids to indexes 1 to 18, each used once in the order put below; the root
     * layout has no entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final MaterialButton actionButton;
    /**
     * The answer paper's view; pdfView is the question's. PdfViewerActivity always rotates and
     * zooms the two together.
     */
    public final PDFView anspdfView;
    public final ConstraintLayout bottomPanel;
    /**
     * PdfViewerActivity.PageController writes the shown paper's page here, counted from one.
     */
    public final TextView pageText;
    public final ConstraintLayout controlsPanel;
    public final ImageButton collapseIcon;
    public final ImageButton expandIcon;
    public final ImageButton swapButton;
    public final MaterialToolbar toolbar;
    /**
     * setPlaybackControls animates this arrow to 90 degrees each time hands-free mode starts or
     * stops.
     */
    public final ImageButton toggleButton;
    public final FrameLayout contentContainer;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final MaterialButton questionButton;
    public final ImageButton rotateButton;
    public final MaterialButton answerButton;
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 2);
        VIEWS_WITH_IDS.put(R.id.content_container, 3);
        VIEWS_WITH_IDS.put(R.id.pdf_view, 4);
        VIEWS_WITH_IDS.put(R.id.anspdf_view, 5);
        VIEWS_WITH_IDS.put(R.id.expand_icon, 6);
        VIEWS_WITH_IDS.put(R.id.controls_panel, 7);
        VIEWS_WITH_IDS.put(R.id.question_button, 8);
        VIEWS_WITH_IDS.put(R.id.action_button, 9);
        VIEWS_WITH_IDS.put(R.id.collapse_icon, 10);
        VIEWS_WITH_IDS.put(R.id.answer_button, 11);
        VIEWS_WITH_IDS.put(R.id.bottom_panel, 12);
        VIEWS_WITH_IDS.put(R.id.page_text, 13);
        VIEWS_WITH_IDS.put(R.id.rotate_button, 14);
        VIEWS_WITH_IDS.put(R.id.swap_button, 15);
        VIEWS_WITH_IDS.put(R.id.zoom_out_button, 16);
        VIEWS_WITH_IDS.put(R.id.toggle_button, 17);
        VIEWS_WITH_IDS.put(R.id.zoom_in_button, 18);
    }

    /**
     * Several parameters share a type: seven ImageButtons, three MaterialButtons, two PDFViews and
     * two ConstraintLayouts. A caller that swaps two of the same type still compiles but binds the
     * wrong views, so arguments must follow this order exactly.
     */
    public ActivityPdfViewerBinding(View root, RelativeLayout rootLayout, MaterialButton actionButton, PDFView anspdfView, ConstraintLayout bottomPanel, TextView pageText, ConstraintLayout controlsPanel, ImageButton collapseIcon, ImageButton expandIcon, ImageButton swapButton, MaterialToolbar toolbar, ImageButton toggleButton, FrameLayout contentContainer, PDFView pdfView, ProgressBar progressBar, MaterialButton questionButton, ImageButton rotateButton, MaterialButton answerButton, ImageButton zoomInButton, ImageButton zoomOutButton) {
        super(root);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.anspdfView = anspdfView;
        this.bottomPanel = bottomPanel;
        this.pageText = pageText;
        this.controlsPanel = controlsPanel;
        this.collapseIcon = collapseIcon;
        this.expandIcon = expandIcon;
        this.swapButton = swapButton;
        this.toolbar = toolbar;
        this.toggleButton = toggleButton;
        this.contentContainer = contentContainer;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.questionButton = questionButton;
        this.rotateButton = rotateButton;
        this.answerButton = answerButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }
}
