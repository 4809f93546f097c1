package app.di;

/** Told of an error the app could not handle where it happened. */
public interface ErrorCallback {
    void onError(Throwable throwable);
}
