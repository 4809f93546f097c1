/*
 * Success handler for background restriction results. It casts the value to
 * BackgroundRestrictionState, rejects null, and passes its isIgnoringBatteryOptimizations flag to
 * updatePermissions, where true shows a completed row and false an actionable one.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserStateCallback extends Lambda implements Function1 {
    UserStateCallback(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object result) {
        BackgroundRestrictionState backgroundRestriction = (BackgroundRestrictionState) result;
        Intrinsics.checkNotNullParameter(backgroundRestriction, "state");

        BatteryOptimizationViewModel.updatePermissions(this.viewModel, backgroundRestriction.isIgnoringBatteryOptimizations);

        return Unit.INSTANCE;
    }

    private BatteryOptimizationViewModel viewModel;
}
