/*
 * Skip handler for the battery-optimization permission row: it rejects a null permission type,
 * then tells the view model to record the skip, which also publishes an empty permission list.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<PermissionType, Unit> {
    ActionCallback(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(PermissionType permissionType) {
        Intrinsics.checkNotNullParameter(permissionType, "");

        BatteryOptimizationViewModel.logSkipAction(this.viewModel);

        return Unit.INSTANCE;
    }

    private BatteryOptimizationViewModel viewModel;
}
