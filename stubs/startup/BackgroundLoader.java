/** Stand-in for the startup background loader: carries the Context the emoji config is looked up with. */
package startup;

import android.content.Context;

public final class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context;
    }
}
