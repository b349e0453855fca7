/** Stand-in for Kotlin's CharSequence.lastIndexOf(Char) with default arguments; hands on to kotlin-stdlib. */
package h2;

import kotlin.text.StringsKt;

public final class g_2 {
    /** Mask bit 2 means startIndex is defaulted (search from the end); the search is case-sensitive. */
    public static int o0(CharSequence text, char ch, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex;
        return StringsKt.lastIndexOf(text, ch, start, false);
    }
}
