package app.di;

/** Parameters of a group (subscription) update: whether to bypass the cache, whether to stay silent on errors, and an optional timeout. */
public final class UpdateGroupParams {
    final boolean forceRefresh;
    final boolean silent;
    final Long timeoutMillis;

    public UpdateGroupParams(boolean forceRefresh, boolean silent, Long timeoutMillis) {
        this.forceRefresh = forceRefresh;
        this.silent = silent;
        this.timeoutMillis = timeoutMillis;
    }
}
