package com.github.barteksc.pdfviewer;

import android.widget.OverScroller;

/** Stand-in for the PDF view's animation manager: drives flings and animated jumps with an OverScroller. */
public final class AnimationManager implements Runnable {
    public boolean d;
    public final OverScroller c;
    private final PDFView view;
    private boolean jump;
    private float toX;
    private float toY;

    AnimationManager(PDFView view) {
        this.view = view;
        this.c = new OverScroller(view.getContext());
    }

    void fling(float x, float y, float vx, float vy, float minX, float minY) {
        stop();
        c.fling(Math.round(x), Math.round(y), Math.round(vx), Math.round(vy), Math.round(minX), 0, Math.round(minY), 0);
        start(false);
    }

    void jump(float x, float y, float toX, float toY) {
        stop();
        this.toX = toX;
        this.toY = toY;
        c.startScroll(Math.round(x), Math.round(y), Math.round(toX - x), Math.round(toY - y), 400);
        start(true);
    }

    void stop() {
        d = false;
        c.forceFinished(true);
    }

    private void start(boolean jump) {
        this.jump = jump;
        d = true;
        view.postOnAnimation(this);
    }

    /** One animation frame; a fling also updates the page, a jump set it already. */
    @Override
    public void run() {
        if (!d) {
            return;
        }
        if (c.computeScrollOffset() && !c.isFinished()) {
            view.moveTo(c.getCurrX(), c.getCurrY(), true);
            if (!jump) {
                view.o();
            }
            view.postOnAnimation(this);
            return;
        }
        d = false;
        if (jump) {
            // The scroller works in whole pixels; end exactly on the page.
            view.moveTo(toX, toY, true);
        } else {
            view.moveTo(c.getCurrX(), c.getCurrY(), true);
            view.o();
        }
    }
}
