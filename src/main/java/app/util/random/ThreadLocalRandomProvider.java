/*
 * RandomSource that gives each thread its own Random, created on that thread's first call by a
 * ThreadLocalValueFactory of kind 0.
 */
package app.util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final ThreadLocalValueFactory randomLocal = new ThreadLocalValueFactory(0);

    @Override
    public final Random provideRandom() {
        Object obj = this.randomLocal.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
