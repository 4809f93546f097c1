package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checked by AppInitUseCase at every start: when the user has restricted the app's background work,
 * the action-required notification of that kind (type 15, the one BackgroundRestrictionViewModel
 * removes) is posted; its tap opens the TARGET_ERROR_BACKGROUND_RESTRICTED deep link, the
 * background-restriction dialog. SyncFactory builds it (under the name ActionListeners) with these
 * six dependencies.
 */
public final class CheckBackgroundRestrictionUseCase extends TaskUseCase<Unit, Unit> {
    private final NotificationChannels notifications;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final BrowserAction deepLinks;
    private final EventTracker tracking;
    private final Clock clock;
    private final BackgroundRestrictionUtilities backgroundRestrictionUtilities;

    public CheckBackgroundRestrictionUseCase(NotificationChannels notifications, ManualNavigationUseCase navigateManuallyUseCase,
            BrowserAction deepLinks, EventTracker tracking, Clock clock, BackgroundRestrictionUtilities backgroundRestrictionUtilities) {
        this.notifications = notifications;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.deepLinks = deepLinks;
        this.tracking = tracking;
        this.clock = clock;
        this.backgroundRestrictionUtilities = backgroundRestrictionUtilities;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (this.backgroundRestrictionUtilities.isBackgroundRestricted()) {
            this.notifications.postNotification(15, this.deepLinks.createPendingIntent(BrowserAction.DeepLinkTarget.TARGET_ERROR_BACKGROUND_RESTRICTED, null));
        }
        return Unit.INSTANCE;
    }
}
