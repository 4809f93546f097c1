package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that records whether the Huawei ultra power introduction have been shown to the user. */
public final class ToggleSettingAction extends TaskUseCase<Boolean, Unit> {
    private final AppSettings2 appSettings;

    public ToggleSettingAction(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    @Override
    protected final Unit execute(Boolean parameters) {
        this.appSettings.setHuaweiUltraPowerIntroductionShowToUser(parameters.booleanValue());
        return Unit.INSTANCE;
    }
}
