package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that records whether the Xiaomi family-rules or finder instructions have been shown to the user. */
public final class NotifyChannel extends TaskUseCase<Boolean, Unit> {
    private final AppSettings2 appSettings;

    public NotifyChannel(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    @Override
    protected final Unit execute(Boolean parameters) {
        this.appSettings.setXiaomiFamilyRulesOrFinderInstructionsShownToUser(parameters.booleanValue());
        return Unit.INSTANCE;
    }
}
