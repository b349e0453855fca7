/** Stand-in for Kotlin's Ref.FloatRef: a mutable float captured by lambdas. */
package runtime;

public final class FloatCell {
    public float floatValue;
}
