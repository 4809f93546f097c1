/*
 * Runs for a tab's URL change. If an old URL exists and differs from the new one, the controller
 * loads the old URL again. The controller is always told the tab changed afterwards.
 */
package app.di;

final class UrlChangeRunnable implements Runnable {
    private String newUrl;
    private String oldUrl;
    private BindingStateObserver owner;

    UrlChangeRunnable(BindingStateObserver bindingStateObserver, String oldUrl, String newUrl) {
        this.owner = bindingStateObserver;
        this.oldUrl = oldUrl;
        this.newUrl = newUrl;
    }

    public final void run() {
        if (this.oldUrl != null && !this.oldUrl.equals(this.newUrl)) {
            this.owner.bindingState.controller.loadUrl(this.oldUrl, false, true, false);
        }
        this.owner.bindingState.controller.onTabChanged(this.owner.bindingState);
    }
}
