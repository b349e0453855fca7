/*
 * Supplies one of three values tied to the held SplitPdfActivity, chosen by kind. Kind 0 gives the
 * scaled touch slop, kind 1 gives one named preferences file, and any other kind gives a second
 * one. Nothing is cached here, so each invoke looks the value up again.
 */
package app.actions;

import android.view.ViewConfiguration;

import com.obbeza.notes.SplitPdfActivity;
import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final int kind;
    public final SplitPdfActivity activity;
    public ConfigSupplier(SplitPdfActivity splitPdfActivity, int kind) {
        this.kind = kind;
        this.activity = splitPdfActivity;
    }
    @Override
    public final Object invoke() {
        SplitPdfActivity splitPdfActivity = this.activity;
        switch (kind) {
            case 0: {
                int marker = SplitPdfActivity.staticMarker;
                // The slop is in pixels for this display's density and comes back boxed as an
                // Integer, since invoke returns Object.
                return ViewConfiguration.get(splitPdfActivity).getScaledTouchSlop();
            }
            case 1: {
                int marker = SplitPdfActivity.staticMarker;
                // Mode 0 is MODE_PRIVATE, so the file is readable only by this app; the default
                // branch opens its file the same way.
                return splitPdfActivity.getSharedPreferences("pdfPrefs", 0);
            }
            default: {
                int marker = SplitPdfActivity.staticMarker;
                return splitPdfActivity.getSharedPreferences("app_preferences", 0);
            }
        }
    }
}
