/*
 * Draggable handle laid over a PDFView that shows a page number, follows the document's scroll and
 * scrolls the document when dragged. setupLayout must run first: it attaches the handle and stores
 * pdfView, which setPosition then uses with no null check. setScroll turns a scroll fraction into
 * a handle position, and onTouchEvent turns a drag into a fraction passed to pdfView.s. Both go
 * through setPosition, which clamps the handle and keeps scrollPosition as the handle's offset
 * scaled to the handle's own size. A handler posts hideRunnable one second after a release, and a
 * new touch or scroll cancels it.
 */
package app.pdf.scrollbar;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.github.barteksc.pdfviewer.PDFView;

import compat.CompatActivity;

import tasks.HideRunnable;

public final class PdfScrollBar extends RelativeLayout implements ScrollHandle {
    /**
     * Handle offset scaled to the handle's extent, so dividing it by getHeight or getWidth gives
     * the document fraction sent to pdfView.s.
     */
    public float scrollPosition;
    /**
     * Distance between the finger and the handle's top or left edge at grab time, so a drag moves
     * the handle without jumping it under the finger.
     */
    public float touchOffset;
    public final CompatActivity context;
    public final TextView pageNumberView;
    public PDFView pdfView;
    public final Handler handler = new Handler();
    public final HideRunnable hideRunnable = new HideRunnable(10, this);

    public PdfScrollBar(CompatActivity context) {
        super(context);
        this.scrollPosition = 0.0f;
        this.context = context;
        this.pageNumberView = new TextView(context);
        // Starts invisible; the first setScroll call shows it.
        setVisibility(4);
        setTextColor(-16777216);
        setTextSize(15);
    }

    /**
     * Places the handle along the Y axis when pdfView.A is set and along X otherwise, then
     * recomputes scrollPosition from the placed coordinate.
     */
    private void setPosition(float f) {
        // A NaN or infinite request leaves the handle and scrollPosition unchanged.
        if (Float.isInfinite(f) || Float.isNaN(f)) {
            return;
        }
        PDFView view = this.pdfView;
        float height = view.A ? view.getHeight() : view.getWidth();
        // f2 is the requested position minus the current scrollPosition; the clamp below bounds it
        // by 0 and by the view extent minus c_2.u(activity, 38), the same value setupLayout uses
        // for the handle's length along this axis.
        float f2 = f - this.scrollPosition;
        // Keep the handle inside the document view.
        if (f2 < 0.0f) {
            f2 = 0.0f;
        } else {
            CompatActivity activity = this.context;
            if (f2 > height - c_2.u(activity, 38)) {
                f2 = height - c_2.u(activity, 38);
            }
        }
        if (this.pdfView.A) {
            setY(f2);
        } else {
            setX(f2);
        }
        float y2 = this.pdfView.A ? getY() : getX();
        float height2 = this.pdfView.A ? getHeight() : getWidth();
        PDFView view2 = this.pdfView;
        // Example: with scrollPosition 0, a handle placed at 500 in a 1000-pixel view with a
        // 100-pixel handle gives (500 + 0) / 1000 × 100 = 50, and onTouchEvent later sends 50 /
        // 100 = 0.5.
        this.scrollPosition = ((y2 + this.scrollPosition) / ((float) (view2.A ? view2.getHeight() : view2.getWidth()))) * height2;
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        PDFView view = this.pdfView;
        // Falls back to default handling when there is no view yet, the document has no pages, or
        // pdfView.h() returns true.
        if (view == null || view.getPageCount() <= 0 || this.pdfView.h()) {
            return super.onTouchEvent(motionEvent);
        }
        // MOVE (2) goes straight to repositioning; DOWN (0) and POINTER_DOWN (5) first record the
        // grab point; UP (1), CANCEL (3) and POINTER_UP (6) end the drag; anything else is passed
        // to the superclass.
        int action = motionEvent.getAction();
        if (action != 2) {
            if (action != 0) {
                if (action == 1) {
                    // Hides the handle one second after release unless another touch or scroll
                    // cancels the posted runnable first.
                    this.handler.postDelayed(this.hideRunnable, 1000L);
                    this.pdfView.q();
                    return true;
                }
                if (action == 3) {
                    this.handler.postDelayed(this.hideRunnable, 1000L);
                    this.pdfView.q();
                    return true;
                }
                if (action != 5) {
                    if (action != 6) {
                        return super.onTouchEvent(motionEvent);
                    }
                    this.handler.postDelayed(this.hideRunnable, 1000L);
                    this.pdfView.q();
                    return true;
                }
            }
            // A new touch stops any running fling and remembers where the handle was grabbed.
            this.pdfView.j.d = false;
            this.pdfView.j.c.forceFinished(true);
            this.handler.removeCallbacks(this.hideRunnable);
            if (this.pdfView.A) {
                this.touchOffset = motionEvent.getRawY() - getY();
            } else {
                this.touchOffset = motionEvent.getRawX() - getX();
            }
        }
        // Adding scrollPosition cancels the subtraction inside setPosition, so the handle lands at
        // the raw coordinate minus touchOffset.
        if (this.pdfView.A) {
            setPosition((motionEvent.getRawY() - this.touchOffset) + this.scrollPosition);
            // Sends the handle's position as a fraction of the document.
            this.pdfView.s(this.scrollPosition / ((float) getHeight()), false);
            return true;
        }
        setPosition((motionEvent.getRawX() - this.touchOffset) + this.scrollPosition);
        this.pdfView.s(this.scrollPosition / ((float) getWidth()), false);
        return true;
    }

    /**
     * Skips setText when the label already shows this page, so repeated calls for the same page
     * leave the view untouched.
     */
    @Override
    public void setPageNum(int i2) {
        String valueOf = String.valueOf(i2);
        if (this.pageNumberView.getText().equals(valueOf)) {
            return;
        }
        this.pageNumberView.setText(valueOf);
    }

    /**
     * Shows the handle or cancels a pending hide, then maps the fraction f to a position; for
     * example, f = 0.25 in a 1000-pixel view requests 250. Before setupLayout, pdfView is null and
     * only the visibility changes.
     */
    @Override
    public void setScroll(float f) {
        if (getVisibility() == 0) {
            this.handler.removeCallbacks(this.hideRunnable);
        } else {
            setVisibility(0);
        }
        PDFView view = this.pdfView;
        if (view != null) {
            setPosition((view.A ? view.getHeight() : view.getWidth()) * f);
        }
    }

    public void setTextColor(int i2) {
        this.pageNumberView.setTextColor(i2);
    }

    public void setTextSize(int i2) {
        this.pageNumberView.setTextSize(1, i2);
    }

    /**
     * Attaches the handle to the given view and must run before any touch or scroll reaches
     * setPosition.
     */
    @Override
    public void setupLayout(PDFView view) {
        int i2;
        Drawable drawable;
        RelativeLayout.LayoutParams layoutParams;
        // When view.A is set, the handle is c_2.u(52) wide by c_2.u(38) tall and aligned to the
        // parent's right edge (rule 11); otherwise the sizes swap and it is aligned to the bottom
        // (rule 12).
        if (view.A) {
            drawable = this.context.getDrawable(2131165342);
            layoutParams = new RelativeLayout.LayoutParams(c_2.u(this.context, 52), c_2.u(this.context, 38));
            i2 = 11;
        } else {
            drawable = this.context.getDrawable(2131165340);
            layoutParams = new RelativeLayout.LayoutParams(c_2.u(this.context, 38), c_2.u(this.context, 52));
            i2 = 12;
        }
        setBackground(drawable);
        layoutParams.setMargins(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 with -1 (true) centers the page number inside the handle.
        layoutParams2.addRule(13, -1);
        addView(this.pageNumberView, layoutParams2);
        layoutParams.addRule(i2);
        view.addView(this, layoutParams);
        // Stored last, after the handle has been added to the view.
        this.pdfView = view;
    }
}
