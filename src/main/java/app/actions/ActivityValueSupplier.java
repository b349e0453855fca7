/*
 * Returns a value picked by the kind fixed at construction. Kind 0 returns the activity's
 * storeHolder value. Kind 1 calls the activity's e(), and every other kind calls c(). The activity
 * is held for the lifetime of this function object.
 */
package app.actions;

import com.obbeza.notes.PdfViewerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final PdfViewerActivity activity;

    public ActivityValueSupplier(PdfViewerActivity pdfViewerActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls through to c(), so no value is rejected here.
        switch (this.kind) {
            case 0:
                return this.activity.storeHolder.getValue();
            case 1:
                return this.activity.e();
            default:
                return this.activity.c();
        }
    }
}
