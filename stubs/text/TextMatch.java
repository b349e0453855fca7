/** Stand-in for Kotlin's CharSequence.contains(CharSequence): case-sensitive substring test. */
package text;

import kotlin.text.StringsKt;

public final class TextMatch {
    public static boolean containsText(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}
