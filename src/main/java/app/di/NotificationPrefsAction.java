package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The EULA module's (ServiceModuleA) definition over the EULA, the notification channels and the
 * browser action; built by createNotificationPrefsAction. Nothing in the tree calls a member of it.
 */
public final class NotificationPrefsAction {
    private final Eula eula;
    private final NotificationChannels notificationChannels;
    private final BrowserAction browserAction;

    public NotificationPrefsAction(Eula eula, NotificationChannels notificationChannels, BrowserAction browserAction) {
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
        this.notificationChannels = notificationChannels;
        this.browserAction = browserAction;
    }
}
