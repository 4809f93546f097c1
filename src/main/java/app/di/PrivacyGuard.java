package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * A privacy use case that ServiceModuleLambda registers (built by PrivacyGuardProvider) and the
 * launch sequence (AdvanceLaunchTargetUseCase) is handed. No file holds its body and no caller uses
 * a member yet.
 */
public final class PrivacyGuard {
    private final PrivacySettings privacy;

    public PrivacyGuard(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }
}
