/*
 * Creates a RecoverMasterPasswordViewModel from three scope lookups, QrCodeTask, CancelKeyTask and
 * VaultNavigationUseCase, passed in that order. Each invoke yields a new view model and ignores
 * any parameters the caller supplies.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition: provides RecoverMasterPasswordViewModel with QrCodeTask, CancelKeyTask, VaultNavigationUseCase.
 */
final class ViewModelDefinition14 extends Lambda implements Function2 {
    public static final ViewModelDefinition14 INSTANCE = new ViewModelDefinition14();

    ViewModelDefinition14() {
        super(2);
    }

    /**
     * Scope.get with a null qualifier and null parameters resolves the default binding of each
     * class. If CancelKeyTask were unbound, QrCodeTask would already be resolved but
     * VaultNavigationUseCase would never be looked up, and Koin's exception would leave no view
     * model.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        QrCodeTask qrCodeTask = (QrCodeTask) scope.get(
                Reflection.getOrCreateKotlinClass(QrCodeTask.class), null, null);
        CancelKeyTask cancelKeyTask = (CancelKeyTask) scope.get(
                Reflection.getOrCreateKotlinClass(CancelKeyTask.class), null, null);
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        return new RecoverMasterPasswordViewModel(qrCodeTask, cancelKeyTask, vaultNavigationUseCase);
    }
}
