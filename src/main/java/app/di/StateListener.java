/*
 * Callback for status, result and error notifications, each carrying an int.
 */
package app.di;

public interface StateListener {
    void onStatus(int i);
    void onResult(int i);
    void onError(int i);
}
