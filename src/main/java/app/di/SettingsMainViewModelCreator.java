package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Produces the Koin-backed factory for SettingsMainViewModel. The class is fixed here, so this
 * producer only serves that view model.
 */
public final class SettingsMainViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    /**
     * The settings screen passes null for both the qualifier and the parameter producer, so the
     * default definition with no parameters is used.
     */
    public SettingsMainViewModelCreator(Function0<? extends ViewModelStoreOwner> function0, Qualifier qualifier, Function0<ParametersHolder> function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.qualifier = qualifier;
        this.parametersProducer = function02;
        this.scope = scope;
    }

    private Qualifier qualifier;

    private Function0<ParametersHolder> parametersProducer;

    private Function0<? extends ViewModelStoreOwner> ownerProducer;

    private Scope scope;

    @Override // kotlin.jvm.functions.Function0
    public ViewModelProvider.Factory invoke() {
        // The owner is resolved when the factory is requested, not when the producer is
        // constructed.
        return GetViewModelFactoryKt.getViewModelFactory(this.ownerProducer.invoke(), (KClass<SettingsMainViewModel>) Reflection.getOrCreateKotlinClass(SettingsMainViewModel.class), this.qualifier, this.parametersProducer, null, this.scope);
    }
}
