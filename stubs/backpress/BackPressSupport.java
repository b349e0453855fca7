/** Stand-in for the addCallback(owner) { } extension: an enabled callback that hands itself to onBack. */
package backpress;

import androidx.activity.OnBackPressedCallback;

import compat.CompatActivity;

import kotlin.jvm.functions.Function1;

public final class BackPressSupport {
    private BackPressSupport() {
    }

    /**
     * The owner is ignored, while androidx removes the callback when the owner is destroyed.
     */
    public static OnBackPressedCallback addCallback(BackDispatcher dispatcher, CompatActivity owner, Function1 onBack) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        };
        dispatcher.addCallback(callback);
        return callback;
    }
}
