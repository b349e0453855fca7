/** Stand-in for OnBackPressedCallback: an enabled flag, its change listener and the handler. */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public abstract class OnBackPressedCallback {
    public boolean enabled;
    /** Told when enabled changes; may be null. */
    public Function0 enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
