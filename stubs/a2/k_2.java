/** Stand-in for Kotlin's Ref.ObjectRef: a mutable reference captured by lambdas. */
package a2;

public final class k_2 {
    public Object g;
}
