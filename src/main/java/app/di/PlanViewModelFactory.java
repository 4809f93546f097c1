/*
 * Builds a Koin view-model factory for PurchaseViewModel when invoked. It resolves the store owner
 * from ownerProvider at that moment, then hands the qualifier, the parameter provider and the
 * scope to Koin's getViewModelFactory.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class PlanViewModelFactory extends Lambda implements Function0 {
    private Function0 factoryProvider;
    private Qualifier viewModelClass;
    private Function0 ownerProvider;
    private Scope scope;

    @Override // app.di.Function0
    public final Object invoke() {
        // ownerProvider is called only here, so the owner it returns must already be available
        // when the factory is first requested.
        return GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) this.ownerProvider.invoke(), Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), this.viewModelClass, this.factoryProvider, null, this.scope);
    }

    public PlanViewModelFactory(Function0 function0, Qualifier viewModelKey, Function0 function02, Scope dependencyScope) {
        super(0);
        this.ownerProvider = function0;
        this.viewModelClass = viewModelKey;
        this.factoryProvider = function02;
        this.scope = dependencyScope;
    }
}
