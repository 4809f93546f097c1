package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built by its Koin factory from PrivacySettings and handed to the privacy settings view model
 * (PrivacySettingsViewModel). No file holds its body and no caller uses a member yet.
 */
public final class StoreEvaluator {
    private final PrivacySettings privacy;

    public StoreEvaluator(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }
}
