/** Stand-in for Kotlin collection helpers: toSet, and filtering exam lists by the current settings. */
package N1;

import java.util.List;
import java.util.Set;

import B1.AppSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ExamFilters {
    /** Keeps first-seen order and drops repeats. */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** The items the settings allow, in their order; without a filter every item is allowed. */
    public static List filterFor(List items, AppSettings settings) {
        Function1<Object, Boolean> filter = settings.itemFilter;
        return filter == null ? CollectionsKt.toList(items) : CollectionsKt.filter(items, filter);
    }
}
