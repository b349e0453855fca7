/** Stand-in for ShortcutManagerCompat.requestPinShortcut: hands on to the framework ShortcutManager. */
package B0;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPublisher {
    private ShortcutPublisher() {
    }

    public static void publish(ShortcutManager manager, ShortcutInfo info) {
        manager.requestPinShortcut(info, null);
    }
}
