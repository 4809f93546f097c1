package app.di;

/**
 * Declares queuing an upload by string key and setting a tenant id.
 */
public interface UpsTrigger extends BaseListener, Refreshable {
    void enqueueUpload(final String p0);

    void setTenantId(final String p0);
}
