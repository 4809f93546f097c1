/*
 * A use case that checks its parameter is not null and always answers FALSE; the build
 * configuration is null-checked but not stored.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DisabledUseCase extends TaskUseCase<Unit, Boolean> {
    @Override
    public final Boolean execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return Boolean.FALSE;
    }

    public DisabledUseCase(ProductFeatures buildConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
    }
}
