package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pdf.scrollbar.ScrollHandle;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import pdfdoc.PdfDocumentHandle;

/**
 * Stand-in for the PDF renderer view. It renders no pages: it keeps the page geometry (one page is
 * the view's length times the zoom, offsets 0 or negative), scrolls by touch, and shows "Page X / N".
 */
public final class PDFView extends RelativeLayout {
    private static final float MIN_ZOOM = 0.1f;

    public boolean A = true;
    public final AnimationManager j = new AnimationManager(this);
    private final TextView label;
    private final GestureDetector gestures;
    private int pageCount;
    private int currentPage;
    private float zoom = 1f;
    // Offsets along the page axis and across it.
    private float main;
    private float cross;
    private ScrollHandle handle;
    private OnPageChangeListener pageListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        label.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(label, params);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                j.stop();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(getCurrentXOffset() - dx, getCurrentYOffset() - dy, true);
                o();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                j.fling(getCurrentXOffset(), getCurrentYOffset(), vx, vy,
                        A ? minCross() : minMain(), A ? minMain() : minCross());
                return true;
            }
        });
    }

    /** fromStream: the stream is read and closed by the Configurator's a(). */
    public Configurator l(InputStream stream) {
        DocumentSource source = new DocumentSource(0, true);
        source.g = stream;
        return new Configurator(this, source);
    }

    /** Called by the Configurator once the document is open; replaces any previous document. */
    public void load(Configurator config, int pageCount) {
        j.stop();
        if (handle instanceof View old && old.getParent() == this) {
            removeView(old);
        }
        this.pageCount = pageCount;
        handle = config.h;
        pageListener = config.b;
        label.setBackgroundColor(config.o ? 0xFF303030 : 0xFFF0F0F0);
        label.setTextColor(config.o ? 0xFFE0E0E0 : 0xFF202020);
        label.setVisibility(View.VISIBLE);
        if (handle != null) {
            handle.setupLayout(this);
        }
        int page = config.e >= 0 && config.e < pageCount ? config.e : clampPage(config.f);
        // The page is set first so the jump itself reports nothing; the reports follow below.
        currentPage = page;
        main = 0f;
        cross = 0f;
        jumpTo(page, false);
        if (config.c != null) {
            config.c.loadComplete(pageCount);
        }
        pageChanged();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getCurrentXOffset() {
        return A ? cross : main;
    }

    public float getCurrentYOffset() {
        return A ? main : cross;
    }

    public float getZoom() {
        return zoom;
    }

    /** Offsets are clamped to the document; moveHandle moves the handle to the new fraction. */
    public void moveTo(float x, float y, boolean moveHandle) {
        main = Math.max(minMain(), Math.min(0f, A ? y : x));
        cross = Math.max(minCross(), Math.min(0f, A ? x : y));
        if (moveHandle && handle != null) {
            float range = -minMain();
            handle.setScroll(range > 0f ? -main / range : 0f);
        }
    }

    /** Load page by offset: the current page is the one under the view's start. */
    public void o() {
        if (pageCount > 0) {
            setPage(clampPage((int) Math.floor((-main + 0.5f) / pageLength())));
        }
    }

    /** Snaps to the nearest page after a handle drag. */
    public void q() {
        if (pageCount > 0) {
            jumpTo(Math.round(-main / pageLength()), false);
        }
    }

    /** Sets the position as a fraction 0..1 of the scrollable length. */
    public void s(float progress, boolean moveHandle) {
        place(progress * minMain(), cross, moveHandle);
        o();
    }

    /** True when the whole document fits along the page axis. */
    public boolean h() {
        return minMain() >= 0f;
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        page = clampPage(page);
        float target = Math.max(minMain(), -page * pageLength());
        j.stop();
        if (withAnimation) {
            j.jump(getCurrentXOffset(), getCurrentYOffset(), A ? cross : target, A ? target : cross);
        } else {
            place(target, cross, true);
        }
        setPage(page);
    }

    /** Keeps the same spot of the document at the view's start. */
    public void zoomTo(float zoom) {
        float oldPage = pageLength();
        float oldCross = crossLength() * this.zoom;
        this.zoom = Math.max(MIN_ZOOM, zoom);
        rescale(oldPage, oldCross);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pageCount > 0 && gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rescale(Math.max(1f, (A ? oldh : oldw) * zoom), (A ? oldw : oldh) * zoom);
    }

    private void rescale(float oldPage, float oldCross) {
        float newCross = crossLength() * zoom;
        place(main * pageLength() / oldPage, oldCross > 0f ? cross * newCross / oldCross : 0f, pageCount > 0);
    }

    private void place(float main, float cross, boolean moveHandle) {
        if (A) {
            moveTo(cross, main, moveHandle);
        } else {
            moveTo(main, cross, moveHandle);
        }
    }

    private void setPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            pageChanged();
        }
    }

    private void pageChanged() {
        label.setText("Page " + (currentPage + 1) + " / " + pageCount);
        if (pageListener != null) {
            pageListener.onPageChanged(currentPage, pageCount);
        }
        if (handle != null) {
            handle.setPageNum(currentPage + 1);
        }
    }

    private int clampPage(int page) {
        return Math.max(0, Math.min(pageCount - 1, page));
    }

    private float mainLength() {
        return A ? getHeight() : getWidth();
    }

    private float crossLength() {
        return A ? getWidth() : getHeight();
    }

    /** At least 1 px, so offsets mean something before layout. */
    private float pageLength() {
        return Math.max(1f, mainLength() * zoom);
    }

    private float minMain() {
        return Math.min(0f, mainLength() - pageCount * pageLength());
    }

    private float minCross() {
        return Math.min(0f, crossLength() - crossLength() * zoom);
    }

    /** The Configurator: collects the options, then a() opens the document. */
    public static final class Configurator {
        private final PDFView view;
        private final DocumentSource source;
        public boolean o;
        public int f;
        public boolean l;
        public int e;
        public ScrollHandle h;
        public String g;
        public OnLoadCompleteListener c;
        public OnPageChangeListener b;
        public int j;
        public int n;
        public int m;

        public Configurator(PDFView view, DocumentSource source) {
            this.view = view;
            this.source = source;
        }

        /** Loads on the calling thread; a missing or broken file or a wrong password throws. */
        public void a() throws IOException {
            byte[] data;
            if (source.g instanceof File file) {
                data = Files.readAllBytes(file.toPath());
            } else {
                try (InputStream in = (InputStream) source.g) {
                    data = in.readAllBytes();
                }
            }
            PdfDocumentHandle document = new PdfiumCore(view.getContext()).newDocument(data, g);
            int pageCount;
            try {
                pageCount = document.getPageCount();
            } finally {
                document.close();
            }
            view.load(this, pageCount);
        }
    }
}
