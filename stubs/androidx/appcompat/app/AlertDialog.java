/** Stand-in for the AppCompat AlertDialog: the framework android.app.AlertDialog with a public constructor. */
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
