package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Supplies the PurchaseViewModel from the owner given by ownerProvider, using the scope captured
 * at construction.
 */
public final class PlanViewModelFactory extends Lambda implements Function0 {
    private Function0 factoryProvider;
    private ViewModelKey viewModelClass;
    private Function0 ownerProvider;
    private Scope scope;

    @Override // app.di.Function0
    public final Object invoke() {
        // The owner is looked up on each call, so calling this before the fragment is attached
        // throws.
        return ViewModelResolver.resolveViewModel((ViewModelOwner) this.ownerProvider.invoke(), Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), this.viewModelClass, this.factoryProvider, null, this.scope);
    }

    public PlanViewModelFactory(Function0 function0, ViewModelKey viewModelKey, Function0 function02, Scope dependencyScope) {
        super(0);
        this.ownerProvider = function0;
        this.viewModelClass = viewModelKey;
        this.factoryProvider = function02;
        this.scope = dependencyScope;
    }
}
