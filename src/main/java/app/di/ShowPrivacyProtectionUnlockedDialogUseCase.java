package app.di;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case to manually navigate to the Privacy Protection Unlocked Dialog when it should be seen.
 *
 * @property shouldShowUseCase Use case to get whether the dialog should be shown
 * @property navigationUseCase Use case to navigate to the dialog
 */
public final class ShowPrivacyProtectionUnlockedDialogUseCase extends TaskUseCase {
    private final ManualNavigationUseCase navigationUseCase;
    private final SplitInstallTask shouldShowUseCase;

    @Override
    public final Object execute(Object params) {
        Intrinsics.checkNotNullParameter((Unit) params, "parameters");
        if (Intrinsics.areEqual(this.shouldShowUseCase.executeSync(Unit.INSTANCE), new Result.Success(Boolean.TRUE))) {
            this.navigationUseCase.executeSync(new NavigationParams((Navigator.Destination) ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG));
        }
        return Unit.INSTANCE;
    }

    public ShowPrivacyProtectionUnlockedDialogUseCase(SplitInstallTask getShouldShowPrivacyProtectionUnlockedDialogUseCase, ManualNavigationUseCase navigateManuallyUseCase) {
        Intrinsics.checkNotNullParameter(getShouldShowPrivacyProtectionUnlockedDialogUseCase, "getShouldShowPrivacyProtectionUnlockedDialogUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        this.shouldShowUseCase = getShouldShowPrivacyProtectionUnlockedDialogUseCase;
        this.navigationUseCase = navigateManuallyUseCase;
    }
}
