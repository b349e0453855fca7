/** Stand-in for the drawer toggle's toolbar delegate: puts the indicator on the toolbar's navigation button. */
package compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

public final class ToggleDelegate {
    private final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The toolbar shows its navigation button whenever it is visible and has an icon. */
    public boolean isNavigationVisible() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    public void setUpIndicator(Drawable indicator, int contentDescRes) {
        toolbar.setNavigationIcon(indicator);
        if (contentDescRes != 0) {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
