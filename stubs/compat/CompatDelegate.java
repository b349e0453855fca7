/** Stand-in for AppCompatDelegate's default night mode: -1 follow system, 1 day, 2 night. */
package compat;

public final class CompatDelegate {
    private static volatile int nightMode = -1;

    private CompatDelegate() {
    }

    public static void setNightMode(int mode) {
        nightMode = mode;
    }

    public static int getNightMode() {
        return nightMode;
    }
}
