package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type AppModule2 registers ModuleFactory27's factory under: a check over the app settings and the
 * Xiaomi and MIUI device checks (the three dependencies MiuiDeviceCompliance and XiaomiInstructionsUseCase
 * start from). Nothing in the tree asks Koin for it or calls a member of it: constructor only.
 */
public final class UpdateChecker {
    private final AppSettings2 appSettings;
    private final GlobalKeyTimeoutAction isXiaomiDeviceUseCase;
    private final ContextGroupAction isMiuiDeviceUseCase;

    public UpdateChecker(AppSettings2 appSettings, GlobalKeyTimeoutAction isXiaomiDeviceUseCase, ContextGroupAction isMiuiDeviceUseCase) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(isXiaomiDeviceUseCase, "isXiaomiDeviceUseCase");
        Intrinsics.checkNotNullParameter(isMiuiDeviceUseCase, "isMiuiDeviceUseCase");
        this.appSettings = appSettings;
        this.isXiaomiDeviceUseCase = isXiaomiDeviceUseCase;
        this.isMiuiDeviceUseCase = isMiuiDeviceUseCase;
    }
}
