/** Stand-in for a library registry entry: a kind and the owner it was made for. */
package l0;

public final class a_2 {
    public final int kind;
    public final d owner;

    public a_2(int kind, d owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
