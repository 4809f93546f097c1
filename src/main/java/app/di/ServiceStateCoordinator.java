package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that ModuleDefinitions builds from the app state, the activity launcher, the
 * notification channels and the privacy settings. Nothing in the app calls a member of it, so it
 * holds its dependencies only.
 */
public final class ServiceStateCoordinator {
    private final AppStateRepository appStateRepository;
    private final ServiceController activityLauncher;
    private final NotificationChannels notificationChannels;
    private final PrivacySettings privacySettings;

    public ServiceStateCoordinator(AppStateRepository appStateRepository, ServiceController activityLauncher, NotificationChannels notificationChannels, PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(appStateRepository, "appStateRepository");
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        Intrinsics.checkNotNullParameter(notificationChannels, "notificationChannels");
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        this.appStateRepository = appStateRepository;
        this.activityLauncher = activityLauncher;
        this.notificationChannels = notificationChannels;
        this.privacySettings = privacySettings;
    }
}
