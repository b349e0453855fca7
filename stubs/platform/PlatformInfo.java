/** Stand-in for the platform SDK-version probe: the running SDK level. */
package platform;

import android.os.Build;

public final class PlatformInfo {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;
}
