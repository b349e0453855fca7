/*
 * Holds activity_split_pdf's views for SplitPdfActivity. That activity opens the two papers into
 * topPdf and bottomPdf, drags the divider, and resizes the papers through the root LinearLayout.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of activity_split_pdf: the question above, the divider, the answer below.
 */
public final class ActivitySplitPdfBinding extends BindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final View divider;
    public final LinearLayout rootLayout;
    public final PDFView topPdf;
    public final PDFView bottomPdf;

    static {
        // Indexes run 1 to 3 from the top down; the root LinearLayout has no entry.
        VIEWS_WITH_IDS.put(R.id.top_pdf, 1);
        VIEWS_WITH_IDS.put(R.id.divider, 2);
        VIEWS_WITH_IDS.put(R.id.bottom_pdf, 3);
    }

    public ActivitySplitPdfBinding(View root, View divider, LinearLayout rootLayout, PDFView topPdf, PDFView bottomPdf) {
        super(root);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.topPdf = topPdf;
        this.bottomPdf = bottomPdf;
    }
}
