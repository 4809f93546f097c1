package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records whether the Chrome lite-mode instructions have been seen (ModuleFactory25 builds it from
 * AppSettings2; LiteModeViewModel's first dependency).
 */
public final class LatestSessionsAction extends TaskUseCase<Boolean, Unit> {
    private final AppSettings2 appSettings;

    public LatestSessionsAction(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    @Override
    protected final Unit execute(Boolean parameters) {
        this.appSettings.setChromeLiteModeInstructionsSeen(parameters.booleanValue());
        return Unit.INSTANCE;
    }
}
