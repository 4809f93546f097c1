package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the given VPN location the current one (ProtectionController runs it with the default site of the
 * remote VPN protection settings, or the first site listed when they name none).
 */
public final class SetCurrentSiteUseCase extends TaskUseCase<String, Unit> {
    private final PrivacySettings privacy;

    public SetCurrentSiteUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    protected Unit execute(String siteId) {
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        this.privacy.selectSite(siteId);
        return Unit.INSTANCE;
    }
}
