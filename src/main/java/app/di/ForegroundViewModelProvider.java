/*
 * Builds a ForegroundViewModel for Koin from four dependencies looked up in the given scope by
 * class. The caller's parameters are checked for null but otherwise unused, so each instance is
 * built from scope definitions alone.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ForegroundViewModelProvider extends Lambda<ForegroundViewModel> implements Function2<Scope, ParametersHolder, ForegroundViewModel> {
    /**
     * The single shared instance; the class keeps no instance state, so every call through it
     * behaves the same.
     */
    public static final ForegroundViewModelProvider INSTANCE = new ForegroundViewModelProvider();

    ForegroundViewModelProvider() {
        super(2);
    }

    @Override
    public ForegroundViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The string only labels the receiver in the exception thrown when scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ForegroundViewModel(
                (VaultNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null),
                (VaultKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(VaultKeyResolver.class), null, null),
                (KeyValidationTask) scope.get(Reflection.getOrCreateKotlinClass(KeyValidationTask.class), null, null),
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)
        );
    }
}
