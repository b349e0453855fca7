/** Stand-in for the font-provider metadata loader; the font source is left to subclasses, as this build has none. */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    /** Set under lock before load; the loading runs on it. */
    public ThreadPoolExecutor executor;
}
