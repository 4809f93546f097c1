package app.di;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

/**
 * What the app hands the scan service when it connects to it: the app settings and build
 * configuration, the doorman address, an optional service discovery address for the scan SDK
 * (null keeps the address the SDK has), the notification of the foreground service, the intent
 * a scan notification opens, the account client whose token signs the SDK in, and whether the
 * SDK runs in test mode.
 */
public final class ScanServiceConfig {
    public final AppSettings appSettings;
    public final ProductFeatures features;
    public final Context context;
    public final String doormanUrl;
    public final String serviceDiscoveryUrl;
    public final Notification notification;
    public final Intent resultIntent;
    public final CallbackRegistry callbackRegistry;
    public final boolean testMode;

    public ScanServiceConfig(AppSettings appSettings, ProductFeatures features, Context context, String doormanUrl,
                             String serviceDiscoveryUrl, Notification notification, Intent resultIntent,
                             CallbackRegistry callbackRegistry, boolean testMode) {
        this.appSettings = appSettings;
        this.features = features;
        this.context = context;
        this.doormanUrl = doormanUrl;
        this.serviceDiscoveryUrl = serviceDiscoveryUrl;
        this.notification = notification;
        this.resultIntent = resultIntent;
        this.callbackRegistry = callbackRegistry;
        this.testMode = testMode;
    }
}
