/** Stand-in for a library registry: keeps each entry registered with it, in order. */
package l0;

import java.util.ArrayList;

public final class Registry {
    public final ArrayList<RegistryEntry> entries = new ArrayList<>();

    /** Registers entry and returns it. */
    public Object register(RegistryEntry entry) {
        entries.add(entry);
        return entry;
    }
}
