package app.di;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's activity launcher (bound as ServiceController): starts the screens the use cases ask
 * for, from the application context, as new tasks. The browser package is where the app's own
 * browser activity stands.
 */
public final class ServiceControllerImpl implements ServiceController {
    private final Context context;
    private final BrowserAction browserAction;
    private final String browserPackage;

    public ServiceControllerImpl(Context context, BrowserAction browserAction, String browserPackage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(browserAction, "browserAction");
        this.context = context;
        this.browserAction = browserAction;
        this.browserPackage = browserPackage;
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    /** The phone maker's battery settings (launchHuaweiBatterySettingsUseCase). */
    @Override
    public void launch() {
        start(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    /** Opens the URL in the app's safe browser (openSafeBrowserUseCase). */
    @Override
    public void launch(String parameters) {
        openInAppBrowser(parameters);
    }

    @Override
    public void launch(BrowserAction.DeepLinkTarget target) {
        start(this.browserAction.createIntent(target, null));
    }

    /** Starts the app's activity of that class name (launchActivityUseCase). */
    @Override
    public void launchWithParameters(String parameters) {
        start(new Intent().setClassName(this.context, parameters));
    }

    /** The system battery settings (launchBatterySystemSettingsUseCase): the request for this app, or the list. */
    @Override
    public void launchWithFlag(boolean enable) {
        if (enable) {
            start(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + this.context.getPackageName())));
        } else {
            start(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /** The app's system settings page. */
    @Override
    public void showDialog() {
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.context.getPackageName())));
    }

    @Override
    public void openExternalBrowser(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openInAppBrowser(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(this.context, this.browserPackage + ".BrowserActivity"));
    }

    /** The app reset (ResetApplicationUseCase) refreshes every part; a launcher keeps no state. */
    @Override
    public void refresh() {
    }

    /** An ongoing finder alarm: brings up the finder screen. */
    @Override
    public void stopService() {
        launch(BrowserAction.DeepLinkTarget.TARGET_FINDER_VIEW);
    }
}
