package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a link given as text: in the app's browser when the settings ask for it, else in the
 * phone's browser (the text form of UrlOpener; bound as StringTaskUseCase).
 */
public final class SettingsStringTask extends StringTaskUseCase {
    private final ServiceController activityLauncher;
    private final AppSettings2 appSettings;

    public SettingsStringTask(ServiceController activityLauncher, AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.activityLauncher = activityLauncher;
        this.appSettings = appSettings;
    }

    @Override
    public final Unit execute(String parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (this.appSettings.isInAppBrowserEnabled()) {
            this.activityLauncher.openInAppBrowser(parameters);
        } else {
            this.activityLauncher.openExternalBrowser(parameters);
        }
        return Unit.INSTANCE;
    }
}
