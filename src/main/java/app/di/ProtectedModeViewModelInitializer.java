package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 parametersProvider = this.parametersProvider;
        Scope internalScope = this.scope;
        return ResultDispatcher2.provideViewModel(owner, Reflection.getOrCreateKotlinClass(ProtectedModeInstructionsViewModel.class), qualifier, parametersProvider, null, internalScope);
    }
}
