package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * One of the launch flow's checks (ModuleFactory3 hands it to AdvanceLaunchTargetUseCase), over the
 * privacy settings; built by ContentSyncFactory (AppModule4). Nothing in the tree calls a member of it.
 */
public final class SettingsSyncer {
    private final PrivacySettings privacySettings;

    public SettingsSyncer(PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        this.privacySettings = privacySettings;
    }
}
