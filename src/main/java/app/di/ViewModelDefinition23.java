/*
 * Builds the seven-dependency MasterPasswordViewModel by resolving each type from the Koin scope
 * in constructor order and passing the results positionally. Each call yields a new view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides MasterPasswordViewModel with KeyAliasUseCase, KeyCipherAction, BiometricChecker,
 * KeyManagerAction, CipherProvider, CipherKeyResolver, EventTracker.
 */
final class ViewModelDefinition23 extends Lambda implements Function2 {
    public static final ViewModelDefinition23 INSTANCE = new ViewModelDefinition23();

    ViewModelDefinition23() {
        super(2);
    }

    /**
     * Each lookup uses a null qualifier and no parameters, so the default binding of each class is
     * taken. The first unbound type ends the call with a Koin exception, and nothing is
     * constructed. The caller's parameters holder is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        KeyAliasUseCase keyAliasUseCase = (KeyAliasUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyAliasUseCase.class), null, null);
        KeyCipherAction keyCipherAction = (KeyCipherAction) scope.get(
                Reflection.getOrCreateKotlinClass(KeyCipherAction.class), null, null);
        // The UnlockViewModel definition resolves the same four types as here: BiometricChecker,
        // KeyManagerAction, CipherProvider and CipherKeyResolver. This file asks for them in a
        // different relative order, which does not affect matching because each is fetched by
        // type.
        BiometricChecker biometricChecker = (BiometricChecker) scope.get(
                Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null);
        KeyManagerAction keyManagerAction = (KeyManagerAction) scope.get(
                Reflection.getOrCreateKotlinClass(KeyManagerAction.class), null, null);
        CipherProvider cipherProvider = (CipherProvider) scope.get(
                Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null);
        CipherKeyResolver cipherKeyResolver = (CipherKeyResolver) scope.get(
                Reflection.getOrCreateKotlinClass(CipherKeyResolver.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new MasterPasswordViewModel(keyAliasUseCase, keyCipherAction, biometricChecker,
                keyManagerAction, cipherProvider, cipherKeyResolver, eventTracker);
    }
}
