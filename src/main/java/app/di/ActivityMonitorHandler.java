package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app-control permission screen's updateAccessibilityPermissionEnabledUseCase
 * (AppControlPermissionViewModel), over the app-control repository; built by
 * AppStateAccessorFactory. Running it has the repository read its state again (the accessibility
 * service may have been switched on or off in the system settings meanwhile).
 */
public final class ActivityMonitorHandler extends TaskUseCase<Unit, Unit> {
    private final AppStateRepository appControl;

    public ActivityMonitorHandler(AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.appControl = appControl;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.appControl.refresh();
        return Unit.INSTANCE;
    }
}
