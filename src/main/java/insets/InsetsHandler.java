package insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a screen's content by the system bars, so nothing is drawn under them. Kind 1 is the
 * paper list's root, kind 2 the main screen's content.
 */
public final class InsetsHandler implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
