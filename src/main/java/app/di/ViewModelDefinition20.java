/*
 * Creates a ChangePasswordViewModel from KeyStringChecker, VaultNavigationUseCase and
 * KeyValidationTask resolved out of the Koin scope, and returns a new instance on each invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides ChangePasswordViewModel with KeyStringChecker, VaultNavigationUseCase, KeyValidationTask.
 */
final class ViewModelDefinition20 extends Lambda implements Function2 {
    public static final ViewModelDefinition20 INSTANCE = new ViewModelDefinition20();

    ViewModelDefinition20() {
        super(2);
    }

    /**
     * The parameters holder is null-checked and then dropped, so the three constructor arguments
     * come only from scope lookups using default bindings.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The KeyStringChecker binding is held in a local named passwordChangeHandler. Koin
        // resolves by the type, not by the local name.
        KeyStringChecker passwordChangeHandler = (KeyStringChecker) scope.get(
                Reflection.getOrCreateKotlinClass(KeyStringChecker.class), null, null);
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        // KeyValidationTask is also requested by the EntryCache definition.
        KeyValidationTask keyValidationTask = (KeyValidationTask) scope.get(
                Reflection.getOrCreateKotlinClass(KeyValidationTask.class), null, null);
        // Argument order must match: KeyStringChecker, VaultNavigationUseCase,
        // KeyValidationTask.
        return new ChangePasswordViewModel(passwordChangeHandler, vaultNavigationUseCase, keyValidationTask);
    }
}
