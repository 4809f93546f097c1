package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * A privacy use case that ServiceModuleLambda registers (built by DaoCacheFactoryTen) and the privacy
 * settings screen's view model is handed. No file holds its body and no caller uses a member yet.
 */
public final class ForegroundController2 {
    private final PrivacySettings privacy;

    public ForegroundController2(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }
}
