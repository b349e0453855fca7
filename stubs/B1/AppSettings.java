/** Stand-in for the app's settings holder: one current instance; its item filter may refuse list items. */
package B1;

import kotlin.jvm.functions.Function1;

public final class AppSettings {
    private static final AppSettings CURRENT = new AppSettings();

    /** Returns false for items to leave out of filtered lists; null allows every item. */
    public volatile Function1<Object, Boolean> itemFilter;

    public static AppSettings get() {
        return CURRENT;
    }
}
