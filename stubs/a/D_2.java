/** Stand-in for OnBackPressedCallback: an enabled flag, its change listener and the handler. */
package a;

import kotlin.jvm.functions.Function0;

public abstract class D_2 {
    /** Enabled. */
    public boolean a;
    /** Told when enabled changes; may be null. */
    public Function0 c;

    public D_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void handleOnBackPressed();
}
