/*
 * onCreate opens the question into topPdf and the answer into bottomPdf through open, then gives
 * the divider a SplitDragTouchListener. ConfigSupplier kind 1 supplies the page store and kind 2
 * the settings read for dark mode; the listener receives kind 0 as a lazy value. The listener and
 * a DeferredInitTask share the same mutable cells for height and content height. The task is
 * posted to run after layout and fills in sizes that the drag handler then reads.
 */
package com.obbeza.notes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.LinearLayout;
import android.widget.Toast;

import T.DataBindingUtil;

import app.actions.ConfigSupplier;
import app.actions.DeferredInitTask;
import app.actions.SplitDragTouchListener;

import bindings.ActivitySplitPdfBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.File;

import kotlin.LazyKt;

import runtime.BooleanCell;
import runtime.FloatCell;
import runtime.IntCell;

/**
 * Question above, answer below, with a divider that is dragged to share the height between them.
 */
public final class SplitPdfActivity extends BaseActivity {
    public static int staticMarker;
    public ActivitySplitPdfBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySplitPdfBinding) DataBindingUtil.setContentView(this, R.layout.activity_split_pdf);
        SharedPreferences pages = (SharedPreferences) new ConfigSupplier(this, 1).invoke();
        boolean darkMode = ((SharedPreferences) new ConfigSupplier(this, 2).invoke()).getBoolean("dark_mode", false);
        String question = getIntent().getStringExtra("pdf1");
        // The question comes from filesDir unless offL is true; the answer is always read from the
        // assets.
        open(binding.topPdf, question, !getIntent().getBooleanExtra("offL", false), pages, darkMode);
        open(binding.bottomPdf, getIntent().getStringExtra("pdf2"), false, pages, darkMode);

        LinearLayout container = binding.rootLayout;
        IntCell height = new IntCell();
        FloatCell contentHeight = new FloatCell();
        FloatCell ratio = new FloatCell();
        // Starts as an even split, half the height to each paper.
        ratio.floatValue = 0.5f;
        binding.divider.setOnTouchListener(new SplitDragTouchListener(new FloatCell(), binding.divider, new BooleanCell(), getSystemService(Vibrator.class), height, contentHeight, new FloatCell(), new FloatCell(), ratio, (LinearLayout.LayoutParams) binding.topPdf.getLayoutParams(), (LinearLayout.LayoutParams) binding.bottomPdf.getLayoutParams(), container, LazyKt.lazy(new ConfigSupplier(this, 0))));
        // The height is known only after layout.
        container.post(new DeferredInitTask(height, container, contentHeight, 0));
    }

    /**
     * Opens a paper from filesDir when it was downloaded, else from the assets, on its kept page.
     */
    private void open(PDFView view, String fileName, boolean downloaded, SharedPreferences pages, boolean darkMode) {
        try {
            PDFView.Configurator config;
            if (downloaded) {
                DocumentSource source = new DocumentSource(24, false);
                source.g = new File(getFilesDir(), fileName);
                config = new PDFView.Configurator(view, source);
            } else {
                config = view.l(getAssets().open(fileName));
            }
            config.o = darkMode;
            // Pages are keyed by file name, with 0 when none was kept.
            config.e = pages.getInt(fileName, 0);
            config.g = getIntent().getStringExtra("suffix");
            config.a();
        } catch (Exception e) {
            // Each open catches its own exception, so one paper failing, for example on a missing
            // asset, does not stop the other from opening.
            Toast.makeText(this, R.string.pdf_load_failed, Toast.LENGTH_LONG).show();
        }
    }
}
