/*
 * Declares a default-browser check and a call that opens browser settings.
 */
package app.di;

public interface DefaultBrowserApi {

    void openBrowserSettings();

    boolean isNotDefaultBrowser();
}
