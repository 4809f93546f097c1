package app.di;

import android.content.Context;

import com.telteno.ucf.interfaces.browser.RequestResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

/** ContentBlockingController's worker: hands the URL checks to the safe-browsing client (the SP API). */
final class ContentBlockingWorker {
    private final SafeBrowsingClient client;
    private boolean safeSearchEnabled;

    ContentBlockingWorker(Context context, Clock2 fClock, EventTracker tracking, ContentBlockingSettings settings,
            String[] doormanCredentials, String doormanUrl, String userAgentProduct, BankingProtection bankingProtection,
            boolean contentBlockingEnabled, boolean safeSearchEnabled) {
        this.client = new SafeBrowsingClient(context, fClock, tracking, settings, doormanCredentials, doormanUrl,
                userAgentProduct, bankingProtection, contentBlockingEnabled, false);
        this.safeSearchEnabled = safeSearchEnabled;
    }

    final void processRequest(DisposableObserver<Result<RequestResponse>> observer, String url, boolean safeSearchRequest) {
        client.fetch(observer, url, safeSearchRequest);
    }

    final void stop() {
        client.unbind();
    }

    /** Registers the categories again with the service (always when forced, else only when they changed). */
    final void update(boolean forced) {
        client.refresh(forced);
    }

    final void setContentBlockingEnabled(boolean enabled) {
        client.setContentBlockingEnabled(enabled);
    }

    final void setSafeSearchEnabled(boolean enabled) {
        safeSearchEnabled = enabled;
    }
}
