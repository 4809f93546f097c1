/*
 * Builds an AutoLockController for Koin from four scope lookups, a KeyStatusFlow, a
 * CancelAutoLockTimerUseCase, a NavTokenFlow and an ActionHandler, passed in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class FourDependencyViewModelProvider extends Lambda<AutoLockController> implements Function2<Scope, ParametersHolder, AutoLockController> {
    public static final FourDependencyViewModelProvider INSTANCE = new FourDependencyViewModelProvider();

    FourDependencyViewModelProvider() {
        super(2);
    }

    @Override
    public AutoLockController invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ActionHandler argument is whatever the scope defines for that type;
        // ActionHandlerProvider in this package produces a DestinationResolver for it, if that is
        // the definition in use. Each cast assumes the scope returns the requested type.
        return new AutoLockController(
                (KeyStatusFlow) scope.get(Reflection.getOrCreateKotlinClass(KeyStatusFlow.class), null, null),
                (CancelAutoLockTimerUseCase) scope.get(Reflection.getOrCreateKotlinClass(CancelAutoLockTimerUseCase.class), null, null),
                (NavTokenFlow) scope.get(Reflection.getOrCreateKotlinClass(NavTokenFlow.class), null, null),
                (ActionHandler) scope.get(Reflection.getOrCreateKotlinClass(ActionHandler.class), null, null)
        );
    }
}
