/** Stand-in for the compiled launch(...) default-argument bridge: hands on to kotlinx.coroutines' launch. */
package coro;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext ctx, Function2 block, int mask) {
        // mask is ignored here, while Kotlin's default-argument bridge reads its bits to pick
        // which defaults apply.
        return BuildersKt.launch(scope, ctx == null ? EmptyCoroutineContext.INSTANCE : ctx, CoroutineStart.DEFAULT, block);
    }
}
