/*
 * Handles the privacy protection unlock. execute stores true through the settings task, records a
 * tracking event, navigates to the unlocked dialog screen and returns Unit.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyUnlockedDialogUseCase extends TaskUseCase {
    private final AppSettingsTask appSettingsTask;
    private final ManualNavigationUseCase navigateManually;
    private final EventTracker eventTracker;

    public PrivacyUnlockedDialogUseCase(AppSettingsTask setShouldShowPrivacyProtectionUnlockedDialogUseCase, ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(setShouldShowPrivacyProtectionUnlockedDialogUseCase, "setShouldShowPrivacyProtectionUnlockedDialogUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.appSettingsTask = setShouldShowPrivacyProtectionUnlockedDialogUseCase;
        this.navigateManually = navigateManuallyUseCase;
        this.eventTracker = tracking;
    }

    @Override
    public final Object execute(Object parameters) {
        // A non-Unit argument fails this cast with ClassCastException before any side effect runs.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        // All three calls are synchronous and run in this order, so the flag is stored before the
        // event is tracked and navigation starts.
        this.appSettingsTask.executeSync(Boolean.TRUE);
        this.eventTracker.trackEvent("privacy_sub_license_received_event", null, null, false);
        this.navigateManually.executeSync(new NavigationParams(ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG));
        return Unit.INSTANCE;
    }
}
