package app.actions;

/**
 * A state of a paper's download, as the PDF viewer observes it.
 */
public abstract class DownloadResult {
}
