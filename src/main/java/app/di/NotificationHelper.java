package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * One of the launch flow's checks (ModuleFactory3 hands it to AdvanceLaunchTargetUseCase), over the
 * privacy settings; built by ContentPrefsFactory (AppModule4). Nothing in the tree calls a member of it.
 */
public final class NotificationHelper {
    private final PrivacySettings privacySettings;

    public NotificationHelper(PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        this.privacySettings = privacySettings;
    }
}
