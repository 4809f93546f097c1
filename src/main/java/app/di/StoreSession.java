package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * A privacy use case that ServiceModuleLambda registers (built by StoreSessionFactory from the
 * privacy settings and ObservePrivacyStatusUseCase). No file holds its body and no caller uses it yet.
 */
public final class StoreSession {
    private final PrivacySettings privacy;
    private final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;

    public StoreSession(PrivacySettings privacy, ObservePrivacyStatusUseCase observePrivacyStatusUseCase) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        this.privacy = privacy;
        this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
    }
}
