package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * A privacy use case that ServiceModuleLambda registers (built by ProfileRepositoryFactory from the
 * privacy settings, the manual navigation, the notification channels and the browser action). No file
 * holds its body and nothing asks Koin for it: only the constructor is written.
 */
public final class ProfileRepository {
    private final PrivacySettings privacy;
    private final ManualNavigationUseCase navigation;
    private final NotificationChannels notificationChannels;
    private final BrowserAction browserAction;

    public ProfileRepository(PrivacySettings privacy, ManualNavigationUseCase navigation,
            NotificationChannels notificationChannels, BrowserAction browserAction) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(notificationChannels, "notificationChannels");
        Intrinsics.checkNotNullParameter(browserAction, "browserAction");
        this.privacy = privacy;
        this.navigation = navigation;
        this.notificationChannels = notificationChannels;
        this.browserAction = browserAction;
    }
}
