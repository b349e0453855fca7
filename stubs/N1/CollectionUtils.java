/** Stand-in for Kotlin's collectionSizeOrDefault(10): a Collection's size, else 10. */
package N1;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int collectionSize(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
