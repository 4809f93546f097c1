package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built by its Koin factory from PrivacySettings, EventTracker and UserTypeProvider and handed to
 * the VPN-purchased source and the privacy dashboard view model, which no file holds: only the
 * constructor is called, so only the constructor is written.
 */
public final class TaskFactory {
    private final PrivacySettings privacy;
    private final EventTracker tracking;
    private final UserTypeProvider userTypeProvider;

    public TaskFactory(PrivacySettings privacy, EventTracker tracking, UserTypeProvider userTypeProvider) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(userTypeProvider, "userTypeProvider");
        this.privacy = privacy;
        this.tracking = tracking;
        this.userTypeProvider = userTypeProvider;
    }
}
