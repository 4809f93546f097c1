/*
 * Creates a GetStartedViewModel from VaultNavigationUseCase, KeyDecryptor and EventTracker
 * resolved out of the Koin scope, passed positionally in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides GetStartedViewModel with VaultNavigationUseCase, KeyDecryptor, EventTracker.
 */
final class ViewModelDefinition18 extends Lambda implements Function2 {
    public static final ViewModelDefinition18 INSTANCE = new ViewModelDefinition18();

    ViewModelDefinition18() {
        super(2);
    }

    /**
     * No other definition in this package requests KeyDecryptor, so a missing KeyDecryptor binding
     * surfaces only when a GetStartedViewModel is requested. Lookups stop at the first failure,
     * and the caller's parameters holder is never consulted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        KeyDecryptor keyDecryptor = (KeyDecryptor) scope.get(
                Reflection.getOrCreateKotlinClass(KeyDecryptor.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new GetStartedViewModel(vaultNavigationUseCase, keyDecryptor, eventTracker);
    }
}
