/*
 * Builds the ViewModelProvider.Factory for VpnViewModel on demand. Each invoke gets the store
 * owner from storeProducer and hands it, together with the stored qualifier, producer and Koin
 * scope, to Koin's getViewModelFactory. The owner is fetched when invoke runs, not at
 * construction, so an activity attached later is still found.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class ViewModelInitializer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private Function0 storeProducer;
    private Function0 factoryProducer;
    private Qualifier parameters;
    private Scope scope;

    /**
     * Argument order differs from field order: the Qualifier is stored in parameters and the
     * second Function0 in factoryProducer.
     */
    public ViewModelInitializer(Function0 function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.storeProducer = function0;
        this.parameters = qualifier;
        this.factoryProducer = function02;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        KClass orcreateKotlinClass = Reflection.getOrCreateKotlinClass(VpnViewModel.class);
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeProducer.invoke();
        Qualifier qualifier = this.parameters;
        Function0 factoryProducer = this.factoryProducer;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(storeOwner, orcreateKotlinClass, qualifier, factoryProducer, null, scope);
    }
}
