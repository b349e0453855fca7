/** Stand-in for a library registry entry: a kind and the owner it was made for. */
package l0;

public final class RegistryEntry {
    public final int kind;
    public final RegistryOwner owner;

    public RegistryEntry(int kind, RegistryOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
