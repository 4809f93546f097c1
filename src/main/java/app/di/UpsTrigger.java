package app.di;

public interface UpsTrigger extends BaseListener, Refreshable {
    void trigger(final String p0);

    void cancelTrigger(final String p0);
}
