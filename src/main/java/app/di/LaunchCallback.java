package app.di;

public final class LaunchCallback implements com.google.firebase.inject.Deferred.DeferredHandler {
    private String tag;
    private String message;
    private long timestamp;
    private ConfigValue config;

    private LaunchCallback() {}

    public LaunchCallback(String tag, String message, long timestamp, ConfigValue config) {
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.config = config;
    }

    @Override
    public final void handle(com.google.firebase.inject.Provider provider) {
        SessionManager.dispatch(tag, message, timestamp, config, provider);
    }
}
