/*
 * Observes the view model's internal-navigation flag. On each change, whatever the new value, it
 * has the fragment tell a VaultItemStore host that its state changed.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class NavigateUpObserver implements Observer {
    private WebViewFragment webViewFragment;

    public NavigateUpObserver(WebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    @Override
    public final void onChanged(Object object) {
        WebViewFragment.onBackNavigated(this.webViewFragment);
    }
}
