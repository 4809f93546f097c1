/*
 * Koin factory function that builds a ProtectedModeInstructionsViewModel from a compliance use
 * case and a reset action taken from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlayerQueueFactory extends Lambda<ProtectedModeInstructionsViewModel> implements Function2<Scope, ParametersHolder, ProtectedModeInstructionsViewModel> {
    public static final PlayerQueueFactory INSTANCE = new PlayerQueueFactory();

    PlayerQueueFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProtectedModeInstructionsViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // Both arguments must be non-null; only the scope is used afterwards.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The two dependencies are resolved by class in constructor order. A missing definition
        // for either throws and no view model is returned.
        return new ProtectedModeInstructionsViewModel((DeviceComplianceUseCase) scope4.get(Reflection.getOrCreateKotlinClass(DeviceComplianceUseCase.class), null, null), (UltraPowerSessionResetAction) scope4.get(Reflection.getOrCreateKotlinClass(UltraPowerSessionResetAction.class), null, null));
    }
}
