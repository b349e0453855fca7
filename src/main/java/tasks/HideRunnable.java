package tasks;

import android.view.View;

/**
 * Hides a view later. Kind 10 is the PDF page handle, hidden a second after it is let go.
 */
public final class HideRunnable implements Runnable {
    public final int kind;
    public final View view;

    public HideRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.INVISIBLE);
    }
}
