package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built by its Koin factory from PrivacySettings and handed to the privacy settings view model,
 * which no file holds: only the constructor is called, so only the constructor is written.
 */
public final class AppResources {
    private final PrivacySettings privacy;

    public AppResources(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }
}
