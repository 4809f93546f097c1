package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app-control permission screen's updateAccessibilityPermissionEnabledUseCase
 * (AppControlPermissionViewModel), over the app-control repository; built by
 * AppStateAccessorFactory. Nothing in the tree calls a member of it.
 */
public final class ActivityMonitorHandler {
    private final AppStateRepository appControl;

    public ActivityMonitorHandler(AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.appControl = appControl;
    }
}
