/*
 * A callback with three outcomes: an HTTP error code with a message, a thrown failure, or a typed
 * success value.
 */
package app.di;

public interface Callback<T> {
    void onError(int code, String message);

    void onFailure(Throwable error);

    void onSuccess(T result);
}
