/*
 * Success handler for the current user profile. It copies the profile's type into the view model,
 * so later skip events report that type as the user_type value.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionsCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<UserProfile, Unit> {
    PermissionsCallback(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "");

        BatteryOptimizationViewModel.setUserType(this.viewModel, userProfile.type);

        return Unit.INSTANCE;
    }

    private BatteryOptimizationViewModel viewModel;
}
