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
        return new BatteryOptimizationViewModel((EventTracker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ToggleCommand) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ToggleCommand.class), null, null), (BatteryOptimizationChecker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(BatteryOptimizationChecker.class), null, null), (UserProfileController) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null), (IgnoreBatteryOptimizationsRequestUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(IgnoreBatteryOptimizationsRequestUseCase.class), null, null), (BuildConfigValidator) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(BuildConfigValidator.class), null, null));
    }

    DashboardViewModelFactory() {
        super(2);
    }

}
