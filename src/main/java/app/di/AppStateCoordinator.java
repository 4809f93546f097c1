package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app-control side's singleton over the app-control repository, the notification channels, the
 * clock and the browser action, as AppStateCoordinatorSingle builds it (ModuleDefinitions). Nothing
 * in the tree resolves it or calls a member of it.
 */
public final class AppStateCoordinator {
    private final AppStateRepository appStateRepository;
    private final NotificationChannels notificationChannels;
    private final Clock2 clock;
    private final BrowserAction browserAction;

    public AppStateCoordinator(AppStateRepository appStateRepository, NotificationChannels notificationChannels, Clock2 clock, BrowserAction browserAction) {
        Intrinsics.checkNotNullParameter(appStateRepository, "appStateRepository");
        this.appStateRepository = appStateRepository;
        this.notificationChannels = notificationChannels;
        this.clock = clock;
        this.browserAction = browserAction;
    }
}
