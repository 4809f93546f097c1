package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that starts protection logging on the privacy settings. */
public final class StoreRefresher extends TaskUseCase<Unit, Unit> {
    private final PrivacySettings privacySettings;

    public StoreRefresher(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.privacySettings.startProtectionLogging();
        return Unit.INSTANCE;
    }
}
