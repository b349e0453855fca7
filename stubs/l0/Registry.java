/** Stand-in for a library registry: keeps each entry registered with it, in order. */
package l0;

import java.util.ArrayList;

public final class Registry {
    public final ArrayList<a_2> entries = new ArrayList<>();

    /** Registers entry and returns it. */
    public Object a(a_2 entry) {
        entries.add(entry);
        return entry;
    }
}
