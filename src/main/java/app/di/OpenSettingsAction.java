/*
 * Primary action of the pending battery-optimization row. Both arguments must be non-null, yet
 * neither is used; it only asks the view model to launch the battery system settings through its
 * toggle command.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSettingsAction extends Lambda<Unit> implements kotlin.jvm.functions.Function2<PermissionType, FragmentActivity, Unit> {
    OpenSettingsAction(BatteryOptimizationViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(PermissionType permissionType, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(permissionType, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(activity, "<anonymous parameter 1>");

        BatteryOptimizationViewModel.launchBatterySystemSettings(this.viewModel);
        return Unit.INSTANCE;
    }

    private BatteryOptimizationViewModel viewModel;
}
