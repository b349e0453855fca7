/** Stand-in for Kotlin's Ref.BooleanRef: a mutable boolean captured by lambdas. */
package runtime;

public final class BooleanCell {
    public boolean booleanValue;
}
