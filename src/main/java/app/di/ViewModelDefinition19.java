/*
 * Builds a MasterPasswordViewModel2 from VaultNavigationUseCase, KeyAliasUseCase and EventTracker
 * taken from the Koin scope, handed to the constructor in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides MasterPasswordViewModel2 with VaultNavigationUseCase, KeyAliasUseCase, EventTracker.
 */
final class ViewModelDefinition19 extends Lambda implements Function2 {
    public static final ViewModelDefinition19 INSTANCE = new ViewModelDefinition19();

    ViewModelDefinition19() {
        super(2);
    }

    /**
     * This binding is separate from the seven-dependency MasterPasswordViewModel in
     * ViewModelDefinition23. The two share KeyAliasUseCase and EventTracker, but only this one
     * needs VaultNavigationUseCase. Koin throws on the first unbound type, and the parameters
     * holder is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        KeyAliasUseCase keyAliasUseCase = (KeyAliasUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyAliasUseCase.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new MasterPasswordViewModel2(vaultNavigationUseCase, keyAliasUseCase, eventTracker);
    }
}
