/*
 * Produces the Koin view-model factory for FinderViewModel. Each invoke first calls the owner
 * producer, then passes that owner with the stored qualifier, parameters and scope to
 * getViewModelFactory. The class is fixed to FinderViewModel whatever owner is given.
 * FinderSettingsFragment passes a null qualifier and null parameters with its own Koin scope.
 */
package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class ViewModelResolver extends Lambda implements Function0 {
    private Function0<ViewModelStoreOwner> $ownerProducer;
    private Function0 $parameters;
    private Scope $scope;
    private Qualifier $qualifier;

    public ViewModelResolver(Function0<? extends ViewModelStoreOwner> function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.$ownerProducer = (Function0<ViewModelStoreOwner>) function0;
        this.$qualifier = qualifier;
        this.$parameters = function02;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        return GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) this.$ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(FinderViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
    }
}
