/*
 * Success handler for the asked-in-activation flag, carrying the request-enabled value captured
 * earlier. When both are true, the view model subscribes to restriction and profile data. If
 * either is false, it publishes an empty list; for example, true and false shows no row.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileRefreshCallback extends Lambda implements Function1 {
    ProfileRefreshCallback(boolean requestEnabled, BatteryOptimizationViewModel viewModel) {
        super(1);
        this.requestEnabled = requestEnabled;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object isAsked) {
        boolean isAskedValue = (Boolean) isAsked;
        if (requestEnabled && isAskedValue) {
            BatteryOptimizationViewModel.subscribe(this.viewModel);
        } else {
            BatteryOptimizationViewModel.clearPermissions(this.viewModel);
        }

        return Unit.INSTANCE;
    }

    private BatteryOptimizationViewModel viewModel;
    private boolean requestEnabled;
}
