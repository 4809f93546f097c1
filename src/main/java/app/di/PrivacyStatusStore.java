package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Store that ServiceModuleC builds from the privacy settings and the content-blocking session
 * store. Nothing in the app calls a member of it, so it holds its dependencies only.
 */
public final class PrivacyStatusStore {
    private final PrivacySettings privacySettings;
    private final SessionStore2 sessionStore;

    public PrivacyStatusStore(PrivacySettings privacySettings, SessionStore2 sessionStore) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.privacySettings = privacySettings;
        this.sessionStore = sessionStore;
    }
}
