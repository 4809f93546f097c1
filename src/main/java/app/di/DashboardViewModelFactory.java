/*
 * Builds a new BatteryOptimizationViewModel for each request; FeatureModule2 registers this
 * builder as a factory under that class. Its six collaborators are each looked up by class alone
 * in the caller's scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DashboardViewModelFactory extends Lambda implements Function2{

    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Arguments resolve left to right in constructor order. A missing definition for
        // EventTracker, ToggleCommand, BatteryOptimizationChecker, UserProfileController,
        // IgnoreBatteryOptimizationsRequestUseCase or BuildConfigValidator makes the lookup throw
        // before construction. The ParametersHolder is not read.
        return new BatteryOptimizationViewModel((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ToggleCommand) scope.get(Reflection.getOrCreateKotlinClass(ToggleCommand.class), null, null), (BatteryOptimizationChecker) scope.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationChecker.class), null, null), (UserProfileController) scope.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null), (IgnoreBatteryOptimizationsRequestUseCase) scope.get(Reflection.getOrCreateKotlinClass(IgnoreBatteryOptimizationsRequestUseCase.class), null, null), (BuildConfigValidator) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigValidator.class), null, null));
    }

    DashboardViewModelFactory() {
        super(2);
    }

}
