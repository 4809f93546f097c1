package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * isIgnoreBatteryOptimizationsRequestEnabledUseCase (BatteryOptimizationViewModel,
 * BackgroundRestrictionViewModel): whether the app asks to be exempted from battery optimisations.
 * Built from the build configuration alone (DependencyFactory59); ProductFeatures holds no member for
 * this flag, so the request is on, as the battery screen the app has needs it (weak: the value is a choice).
 */
public final class IgnoreBatteryOptimizationsRequestUseCase extends TaskUseCase<Unit, Boolean> {
    private final ProductFeatures buildConfiguration;

    public IgnoreBatteryOptimizationsRequestUseCase(ProductFeatures buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    protected final Boolean execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return Boolean.TRUE;
    }
}
