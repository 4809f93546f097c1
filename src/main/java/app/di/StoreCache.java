package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that stops the protection-log countdown timer on the privacy settings. */
public final class StoreCache extends TaskUseCase<Unit, Unit> {
    private final PrivacySettings privacySettings;

    public StoreCache(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.privacySettings.stopCountdown();
        return Unit.INSTANCE;
    }
}
