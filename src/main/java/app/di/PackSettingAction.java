package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that records whether the generic Xiaomi instructions have been shown to the user. */
public final class PackSettingAction extends TaskUseCase<Boolean, Unit> {
    private final AppSettings2 appSettings;

    public PackSettingAction(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    @Override
    protected final Unit execute(Boolean parameters) {
        this.appSettings.setXiaomiGenericInstructionsShownToUser(parameters.booleanValue());
        return Unit.INSTANCE;
    }
}
