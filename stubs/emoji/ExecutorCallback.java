/** Stand-in for the emoji load callback: the caller's callback and the pool the load runs on. */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import com.bumptech.glide.d;

public final class ExecutorCallback {
    public final d callback;
    public final ThreadPoolExecutor executor;

    public ExecutorCallback(d callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
