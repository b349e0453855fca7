package app.actions;

import java.io.File;

/**
 * A download finished and its file was saved.
 */
public final class SuccessResult extends DownloadResult {
    public final File file;

    public SuccessResult(File file) {
        this.file = file;
    }
}
