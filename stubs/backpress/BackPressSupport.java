/** Stand-in for the addCallback(owner) { } extension: an enabled callback that hands itself to onBack. */
package backpress;

import compat.CompatActivity;

import kotlin.jvm.functions.Function1;

public final class BackPressSupport {
    private BackPressSupport() {
    }

    public static a.D_2 addCallback(BackDispatcher dispatcher, CompatActivity owner, Function1 onBack) {
        a.D_2 callback = new a.D_2(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        };
        dispatcher.addCallback(callback);
        return callback;
    }
}
