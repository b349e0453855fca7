/** Stand-in for the emoji font config: holds the loader that fetches the emoji metadata. */
package emoji;

public final class FontConfig {
    public final Object metadataLoader;

    public FontConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
