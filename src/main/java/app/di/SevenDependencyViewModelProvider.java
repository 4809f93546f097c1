/*
 * Wires RecoveryCodePasswordViewModel for Koin: after null checks on both arguments, seven scope
 * lookups run one by one in argument order, and the first failing lookup stops the build before
 * the constructor runs.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds RecoveryCodePasswordViewModel. Its seven dependencies are resolved by class with null
 * qualifier and null parameters.
 */
final class SevenDependencyViewModelProvider extends Lambda<RecoveryCodePasswordViewModel> implements Function2<Scope, ParametersHolder, RecoveryCodePasswordViewModel> {
    public static final SevenDependencyViewModelProvider INSTANCE = new SevenDependencyViewModelProvider();

    SevenDependencyViewModelProvider() {
        // Passes arity 2 to Lambda, matching the two arguments of invoke.
        super(2);
    }

    @Override
    public RecoveryCodePasswordViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right as Java evaluates arguments, so if, for example, the
        // CipherProvider lookup fails, BiometricChecker and KeyManagerAction have already been
        // resolved while the later four never are.
        return new RecoveryCodePasswordViewModel(
                (BiometricChecker) scope.get(Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null),
                (KeyManagerAction) scope.get(Reflection.getOrCreateKotlinClass(KeyManagerAction.class), null, null),
                (CipherProvider) scope.get(Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null),
                (KeyStringChecker) scope.get(Reflection.getOrCreateKotlinClass(KeyStringChecker.class), null, null),
                (CipherCheck) scope.get(Reflection.getOrCreateKotlinClass(CipherCheck.class), null, null),
                (VaultNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null),
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)
        );
    }
}
