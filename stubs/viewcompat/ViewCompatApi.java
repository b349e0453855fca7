/** Stand-in for ViewCompat's insets calls: hands on to the framework View methods. */
package viewcompat;

import android.view.View;

public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
