package app.actions;

/**
 * A download is running.
 */
public final class LoadingResult extends DownloadResult {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
