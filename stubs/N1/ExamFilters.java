/** Stand-in for Kotlin collection helpers: toSet, and filtering exam lists by the current settings. */
package N1;

import java.util.List;
import java.util.Set;

import B1.AppSettings;
import kotlin.collections.CollectionsKt;

public final class ExamFilters {
    /** Keeps first-seen order and drops repeats. */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** The items the settings allow, in their order: with no setting that narrows a list, all of them. */
    public static List filterFor(List items, AppSettings settings) {
        return CollectionsKt.toList(items);
    }
}
