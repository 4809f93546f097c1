/*
 * Callback receiving a changed settings value of type T.
 */
package app.di;

public interface SettingsListener<T> {
    void onSettingsChanged(T t);
}
