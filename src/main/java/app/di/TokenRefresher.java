package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a site's country flag into an image view through the privacy feature.
 */
public final class TokenRefresher extends UseCase<FlagImageRequest, Unit> {
    private final PrivacySettings privacy;

    public TokenRefresher(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(FlagImageRequest parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.privacy.loadFlag(parameters.countryCode, parameters.imageView);
    }
}
