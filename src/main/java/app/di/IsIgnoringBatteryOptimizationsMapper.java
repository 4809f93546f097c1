/*
 * Turns a Result<Boolean> into a plain Boolean for the view model's isIgnoringBatteryOptimizations
 * LiveData by folding it with three singleton handlers.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsIgnoringBatteryOptimizationsMapper extends Lambda<Boolean> implements Function1<Result<Boolean>, Boolean> {
    public static final IsIgnoringBatteryOptimizationsMapper INSTANCE = new IsIgnoringBatteryOptimizationsMapper();

    @Override
    public final Boolean invoke(Result<Boolean> enabled) {
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        // UnboxBoolean returns the wrapped value, while both fallback handlers return false.
        return (Boolean) ResultFold.fold(enabled, UnboxBoolean.INSTANCE,
                ErrorToFalse.INSTANCE, FalseProvider.INSTANCE);
    }

    IsIgnoringBatteryOptimizationsMapper() {
        super(1);
    }
}
