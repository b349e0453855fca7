package utilities;

import android.os.Looper;

/** Stand-in for Glide's Util thread checks. */
public final class MainThread {
    private MainThread() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
