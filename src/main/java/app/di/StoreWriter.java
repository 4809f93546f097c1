package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that stops protection logging on the privacy settings. */
public final class StoreWriter extends TaskUseCase<Unit, Unit> {
    private final PrivacySettings privacySettings;

    public StoreWriter(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.privacySettings.stopProtectionLogging();
        return Unit.INSTANCE;
    }
}
