/** Stand-in for the lifecycle helpers: the shared lock, an activity's lifecycle scope and an owner's view-model store. */
package androidx.lifecycle;

import compat.CompatActivity;

import kotlinx.coroutines.CoroutineScope;

public final class P_2 {
    public static final Object d = new Object();

    private P_2() {
    }

    public static CoroutineScope e(CompatActivity activity) {
        return activity.coroutineScope();
    }

    public static Object f(b0_2 owner) {
        return owner.getViewModelStore();
    }
}
