/** Stand-in for androidx ViewModel: keyed closeables closed on clear, then onCleared. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();

    /**
     * This stub has no cleared flag, so a closeable added after clear() is just stored; androidx
     * closes it at once.
     */
    public void addCloseable(String key, AutoCloseable closeable) {
        synchronized (closeables) {
            closeables.put(key, closeable);
        }
    }

    public AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    protected void onCleared() {
    }

    public final void clear() {
        ArrayList<AutoCloseable> all;
        synchronized (closeables) {
            all = new ArrayList<>(closeables.values());
            closeables.clear();
        }
        for (AutoCloseable closeable : all) {
            try {
                closeable.close();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        onCleared();
    }
}
