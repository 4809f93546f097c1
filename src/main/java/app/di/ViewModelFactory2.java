/*
 * Supplies the view-model factory for SyncCodeFragment2. When invoked, it gets the owner from
 * ownerProducer and passes it, with the stored qualifier, parameters and Koin scope, to Koin's
 * getViewModelFactory for SyncCodePresenter. Because the class is fixed, this factory only builds
 * presenters of that type.
 */
package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class ViewModelFactory2 extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 parameters;
    private Scope scope;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner is fetched at call time, not at construction, so the fragment is looked up
        // only when the view model is first needed.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        Scope scope = this.scope;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SyncCodePresenter.class);
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, orCreateKotlinClass, qualifier, function0, null, scope);
    }

    public ViewModelFactory2(Function0 function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.qualifier = qualifier;
        this.parameters = function02;
        this.scope = scope;
    }
}
