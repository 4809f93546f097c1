/*
 * Success branch for the request-enabled check: it unboxes the Boolean result and passes it on, so
 * the view model next asks whether the permission was requested during activation.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundRestrictionCallback extends Lambda implements Function1 {
    BackgroundRestrictionCallback(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object result) {
        boolean isEnabled = (Boolean) result;

        BatteryOptimizationViewModel.checkPermissionAskedInActivation(this.viewModel, isEnabled);

        return Unit.INSTANCE;
    }

    private BatteryOptimizationViewModel viewModel;
}
