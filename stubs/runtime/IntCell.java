/** Stand-in for Kotlin's Ref.IntRef: a mutable int captured by lambdas. */
package runtime;

public final class IntCell {
    public int intValue;
}
