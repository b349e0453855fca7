/** Stand-in for Kotlin's String.replace(String, String): replaces every occurrence, case-sensitive. */
package h2;

import kotlin.text.StringsKt;

public final class n_2 {
    public static String f0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
