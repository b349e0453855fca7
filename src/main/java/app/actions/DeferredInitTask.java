/*
 * Runs one of two deferred jobs picked by kind, using three Object slots whose real types depend
 * on that kind. Kind 0 measures a LinearLayout and writes its height, and that height less its
 * vertical padding, into two shared mutable cells. Any other kind fetches an emoji font
 * configuration, hands its metadata loader the given thread pool and starts loading. If that
 * fails, it sends the error to the callback and shuts the pool down.
 */
package app.actions;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d;
import com.obbeza.notes.SplitPdfActivity;
import emoji.ExecutorCallback;
import emoji.FontConfig;
import emoji.FontMetadataLoader;
import emoji.MetadataLoader;
import runtime.FloatCell;
import runtime.IntCell;
import startup.BackgroundLoader;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredInitTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object executor;

    /**
     * The slots are cast in run, so a caller must pass types that match kind, or run throws
     * ClassCastException.
     */
    public DeferredInitTask(Object source, Object target, Object executor, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IntCell heightHolder = (IntCell) this.source;
                View view = (LinearLayout) this.target;
                FloatCell contentHeight = (FloatCell) this.executor;
                int marker = SplitPdfActivity.staticMarker;

                // This is meant to run after layout; before that getHeight returns 0, and the
                // content height becomes zero or negative.
                int height = view.getHeight();
                heightHolder.intValue = height;

                float paddingTop = view.getPaddingTop();
                float paddingBottom = view.getPaddingBottom();

                // Example: height 1000 with top padding 20 and bottom padding 30 stores 1000 in
                // the int cell and 950 here.
                contentHeight.floatValue = height - paddingTop - paddingBottom;
                return;
            default:
                BackgroundLoader loader = (BackgroundLoader) this.source;
                d callback = (d) this.target;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.executor;
                try {
                    FontConfig config = c_2.m(loader.context);
                    if (config == null) {
                        // This exception is caught just below, so a missing configuration is
                        // reported through the callback like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // The executor is assigned under the loader's lock and before load is called,
                    // so it is in place when loading starts.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) config.metadataLoader).load(new ExecutorCallback(callback, threadPoolExecutor));
                } catch (Throwable error) {
                    // On any failure, including the missing configuration, the error goes to
                    // callback.S and the pool is shut down so its threads do not linger.
                    callback.S(error);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }
}
