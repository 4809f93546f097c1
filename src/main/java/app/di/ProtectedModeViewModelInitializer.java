/*
 * Deferred factory provider for ProtectedModeInstructionsViewModel. On invoke it gets the store
 * owner from the supplied provider and asks Koin for a view-model factory in the stored scope,
 * passing the qualifier and parameters through unchanged.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ProtectedModeViewModelInitializer extends Lambda implements Function0 {
    public ProtectedModeViewModelInitializer(Function0 function0, Qualifier qualifier, Function0 parameters, Scope koinScope) {
        super(0);
        this.ownerProvider = function0;
        this.qualifier = qualifier;
        this.parametersProvider = parameters;
        this.scope = koinScope;
    }

    private Function0 ownerProvider;
    private Qualifier qualifier;
    private Function0 parametersProvider;
    private Scope scope;

    @Override
    public final Object invoke() {
        // The owner is resolved only when invoked, not at construction; ownerProvider must return
        // a ViewModelStoreOwner or this cast fails.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 parametersProvider = this.parametersProvider;
        Scope internalScope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(ProtectedModeInstructionsViewModel.class), qualifier, parametersProvider, null, internalScope);
    }
}
