package app.actions;

import java.io.File;

/**
 * The paper was already on disk, so no download was needed.
 */
public final class CachedResult extends DownloadResult {
    public final File file;

    public CachedResult(File file) {
        this.file = file;
    }
}
