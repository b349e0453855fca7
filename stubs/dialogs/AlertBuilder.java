/** Stand-in for the AppCompat AlertDialog.Builder: title, message and two buttons on an androidx.appcompat.app.AlertDialog. */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import compat.AlertParams;

public final class AlertBuilder {
    /** A compat.AlertParams. */
    public Object params = new AlertParams();
    private final Context context;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertBuilder setNegative(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertBuilder setPositive(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        // Only the title, the message and the two buttons reach the dialog; this builder has no
        // setters for an icon, items, cancelability or a custom view.
        AlertDialog dialog = new AlertDialog(context);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        return dialog;
    }
}
