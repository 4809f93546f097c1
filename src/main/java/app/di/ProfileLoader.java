package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * A privacy use case that ServiceModuleLambda registers (built by ProfileLoaderProvider from the
 * privacy settings and the app's state store). No file holds its body and no caller uses it yet.
 */
public final class ProfileLoader {
    private final PrivacySettings privacy;
    private final AppStateRepository appState;

    public ProfileLoader(PrivacySettings privacy, AppStateRepository appState) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(appState, "appState");
        this.privacy = privacy;
        this.appState = appState;
    }
}
