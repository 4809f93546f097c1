/*
 * Reports whether single sign-on is enabled: every execute call returns the value of
 * productFeatures.isSsoEnabled() and passes on no other data.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildConfigUseCase extends TaskUseCase<Unit, Boolean> {
    private final ProductFeatures productFeatures;

    @Override
    public final Boolean execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return productFeatures.isSsoEnabled();
    }

    public BuildConfigUseCase(ProductFeatures buildConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.productFeatures = buildConfiguration;
    }
}
