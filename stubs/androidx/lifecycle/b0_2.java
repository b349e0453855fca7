/** Stand-in for ViewModelStoreOwner. */
package androidx.lifecycle;

public interface b0_2 {
    X_2 getViewModelStore();
}
