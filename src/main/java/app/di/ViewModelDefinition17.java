/*
 * Assembles a ConfirmMasterPasswordViewModel from three Koin lookups, VaultNavigationUseCase,
 * DigestAdapter and EventTracker, in constructor order, and returns a new instance per call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides ConfirmMasterPasswordViewModel with VaultNavigationUseCase, DigestAdapter, EventTracker.
 */
final class ViewModelDefinition17 extends Lambda implements Function2 {
    public static final ViewModelDefinition17 INSTANCE = new ViewModelDefinition17();

    ViewModelDefinition17() {
        super(2);
    }

    /**
     * Of the definitions here, only this one and the UnlockViewModel definition resolve
     * DigestAdapter. Each lookup uses the default binding and no parameters, and a missing binding
     * makes Koin throw before construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        DigestAdapter digestAdapter = (DigestAdapter) scope.get(
                Reflection.getOrCreateKotlinClass(DigestAdapter.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        return new ConfirmMasterPasswordViewModel(vaultNavigationUseCase, digestAdapter, eventTracker);
    }
}
