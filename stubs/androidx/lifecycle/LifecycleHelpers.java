/** Stand-in for the lifecycle helpers: the view-model scope lock and an owner's view-model store. */
package androidx.lifecycle;

public final class LifecycleHelpers {
    public static final Object VIEW_MODEL_SCOPE_LOCK = new Object();

    private LifecycleHelpers() {
    }

    public static Object viewModelStoreOf(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
