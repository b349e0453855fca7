/** Stand-in for enableEdgeToEdge: the window draws behind the system bars. */
package edge;

import android.app.Activity;

public final class EdgeDisplay {
    private EdgeDisplay() {
    }

    public static void enable(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
