/** Stand-in for the app's settings holder: one current instance. No setting narrows a paper list yet. */
package B1;

public final class AppSettings {
    private static final AppSettings CURRENT = new AppSettings();

    public static AppSettings get() {
        return CURRENT;
    }
}
