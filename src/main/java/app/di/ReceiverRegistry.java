package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * One of the launch flow's checks (ModuleFactory3 hands it to AdvanceLaunchTargetUseCase), over the
 * privacy settings; built by ContentIndexFactory (AppModule4). Nothing in the tree calls a member of it.
 */
public final class ReceiverRegistry {
    private final PrivacySettings privacySettings;

    public ReceiverRegistry(PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        this.privacySettings = privacySettings;
    }
}
