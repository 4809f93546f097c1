package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the tenant id that the build configuration carries; TenantIdResolver falls back to it when
 * the application settings hold none.
 */
public final class PostListeners extends TaskUseCase<Unit, String> {
    private final ProductFeatures buildConfiguration;

    public PostListeners(ProductFeatures buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    public final String execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.buildConfiguration.getAppId();
    }
}
