/*
 * Task use case that reports whether activation is still pending: it returns true when the
 * activation-done date in the settings fails DateTimeUtils.isValid, and false otherwise.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsCheck extends TaskUseCase {
    private final AppSettings2 appSettings;
    public AppSettingsCheck(AppSettings2 appSettings){
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    @Override
    public Object execute(Object o1) {
        // The argument must be a non-null Unit, and a null argument throws before the settings are
        // read.
        Intrinsics.checkNotNullParameter((Unit)o1, "parameters");
        return !DateTimeUtils.isValid(appSettings.getActivationDoneDate());
    }
}
