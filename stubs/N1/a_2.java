/** Stand-in for Kotlin's AbstractCollection: java.util.AbstractCollection does the work. */
package N1;

import java.util.AbstractCollection;

public abstract class a_2<E> extends AbstractCollection<E> {
}
