/*
 * Wraps the CancelAutoLockTimerUseCase bound in the Koin scope in a new CancelAutoLockTimerAction
 * on each invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides CancelAutoLockTimerAction with CancelAutoLockTimerUseCase.
 */
final class ViewModelDefinition11 extends Lambda implements Function2 {
    public static final ViewModelDefinition11 INSTANCE = new ViewModelDefinition11();

    ViewModelDefinition11() {
        super(2);
    }

    /**
     * This override names its arguments first and second, but the contract is unchanged: the scope
     * comes first, then the parameters holder, which is ignored after its null check. Reflection
     * turns the Java class into the KClass key that Scope.get looks up.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder parameterList = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        CancelAutoLockTimerUseCase useCase = (CancelAutoLockTimerUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(CancelAutoLockTimerUseCase.class), null, null);
        return new CancelAutoLockTimerAction(useCase);
    }
}
