package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that AppModule2 binds as SessionCache through SessionStoreFactory, built from the
 * provisioning, antivirus, tracking, app state, notification, sync, billing and licensing parts.
 * Nothing in the app calls a member of it, so it holds its dependencies only.
 */
public final class ServiceCoordinator {
    private final Provisioning provisioning;
    private final AntiVirusEngine antiVirusEngine;
    private final EventTracker tracker;
    private final AppStateRepository appStateRepository;
    private final NotificationChannels notificationChannels;
    private final UserTaskStore syncManager;
    private final BillingClient billingClient;
    private final ViewConfigChecker shouldUseFateLicensingUseCase;

    public ServiceCoordinator(Provisioning provisioning, AntiVirusEngine antiVirusEngine, EventTracker tracker, AppStateRepository appStateRepository, NotificationChannels notificationChannels, UserTaskStore syncManager, BillingClient billingClient, ViewConfigChecker shouldUseFateLicensingUseCase) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(antiVirusEngine, "antiVirusEngine");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(appStateRepository, "appStateRepository");
        Intrinsics.checkNotNullParameter(notificationChannels, "notificationChannels");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");
        this.provisioning = provisioning;
        this.antiVirusEngine = antiVirusEngine;
        this.tracker = tracker;
        this.appStateRepository = appStateRepository;
        this.notificationChannels = notificationChannels;
        this.syncManager = syncManager;
        this.billingClient = billingClient;
        this.shouldUseFateLicensingUseCase = shouldUseFateLicensingUseCase;
    }
}
