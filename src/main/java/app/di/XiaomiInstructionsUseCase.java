package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the finder instructions for Xiaomi devices running MIUI once: when they have not been
 * shown yet, the dialog is opened and the shown flag is stored.
 */
public final class XiaomiInstructionsUseCase extends TaskUseCase<Unit, Unit> {
    private final AppSettings2 appSettings;
    private final GlobalKeyTimeoutAction isXiaomiDeviceUseCase;
    private final UserTypeProvider getCurrentUserProfileUseCase;
    private final AccountStore finder;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final ContextGroupAction isMiuiDeviceUseCase;

    public XiaomiInstructionsUseCase(AppSettings2 appSettings, GlobalKeyTimeoutAction isXiaomiDeviceUseCase, UserTypeProvider getCurrentUserProfileUseCase, AccountStore finder, ManualNavigationUseCase navigateManuallyUseCase, ContextGroupAction isMiuiDeviceUseCase) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(isXiaomiDeviceUseCase, "isXiaomiDeviceUseCase");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(isMiuiDeviceUseCase, "isMiuiDeviceUseCase");
        this.appSettings = appSettings;
        this.isXiaomiDeviceUseCase = isXiaomiDeviceUseCase;
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
        this.finder = finder;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.isMiuiDeviceUseCase = isMiuiDeviceUseCase;
    }

    private static boolean isTrue(Result<?> result) {
        return result instanceof Result.Success && Boolean.TRUE.equals(((Result.Success<?>) result).data);
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (isTrue(this.isXiaomiDeviceUseCase.executeSync(Unit.INSTANCE))
                && isTrue(this.isMiuiDeviceUseCase.executeSync(Unit.INSTANCE))
                && !this.appSettings.getXiaomiFamilyRulesOrFinderInstructionsShownToUser()) {
            this.appSettings.setXiaomiFamilyRulesOrFinderInstructionsShownToUser(true);
            this.navigateManuallyUseCase.execute(new NavigationParams(ScreenId.XIAOMI_INSTRUCTIONS_FINDER, null));
        }
        return Unit.INSTANCE;
    }
}
