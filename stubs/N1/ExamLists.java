/** Stand-in for Kotlin's listOf(vararg): hands on to kotlin-stdlib. */
package N1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExamLists {
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
