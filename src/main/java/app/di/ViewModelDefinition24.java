/*
 * Creates a SyncCodeViewModel from five Koin lookups and passes them positionally in lookup order.
 * The local names differ from the types they hold, such as keyPreparer for
 * CreateInitialStorageUseCase. The type in each get, not the name, decides what is injected.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides SyncCodeViewModel with VaultNavigationUseCase, CreateInitialStorageUseCase, KeyEntryFlowProvider, EventTracker, CipherFlowUseCase.
 */
final class ViewModelDefinition24 extends Lambda implements Function2 {
    public static final ViewModelDefinition24 INSTANCE = new ViewModelDefinition24();

    ViewModelDefinition24() {
        super(2);
    }

    /**
     * The parameters holder is only null-checked. Every dependency comes from the scope's default
     * bindings, and a missing one aborts the call before SyncCodeViewModel is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        VaultNavigationUseCase vaultNavigationUseCase = (VaultNavigationUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null);
        CreateInitialStorageUseCase keyPreparer = (CreateInitialStorageUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(CreateInitialStorageUseCase.class), null, null);
        // KeyEntryFlowProvider and CipherFlowUseCase are separate bindings and both must be registered.
        KeyEntryFlowProvider syncCodeComponent = (KeyEntryFlowProvider) scope.get(
                Reflection.getOrCreateKotlinClass(KeyEntryFlowProvider.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(
                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // CipherFlowUseCase, held as syncCodeHandler, is also the first dependency of
        // SyncCodePresenter. Here it goes last, as the fifth argument.
        CipherFlowUseCase syncCodeHandler = (CipherFlowUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(CipherFlowUseCase.class), null, null);
        return new SyncCodeViewModel(vaultNavigationUseCase, keyPreparer, syncCodeComponent, eventTracker, syncCodeHandler);
    }
}
