package app.actions;

/**
 * Nothing is loading yet.
 */
public final class IdleResult extends DownloadResult {
    public static final IdleResult INSTANCE = new IdleResult();
}
