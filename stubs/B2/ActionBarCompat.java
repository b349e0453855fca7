/** Stand-in for the AppCompat ActionBar: wraps the framework android.app.ActionBar. */
package B2;

import android.app.ActionBar;

public final class ActionBarCompat {
    private final ActionBar bar;

    public ActionBarCompat(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
