package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built by its Koin factory from PrivacySettings and handed to the privacy settings view model
 * (PrivacySettingsViewModel), which reads the settings' current state through it.
 */
public final class StoreEvaluator {
    private final PrivacySettings privacy;

    public StoreEvaluator(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    /** The VPN's browsing protection, tracking protection and HTTPS-only mode as the session keeps them. */
    public final PrivacyState evaluate() {
        return new PrivacyState(Boolean.TRUE.equals(privacy.getSearch().getValue()),
                Boolean.TRUE.equals(privacy.getExtras().getValue()), Boolean.TRUE.equals(privacy.getFlag().getValue()));
    }
}
