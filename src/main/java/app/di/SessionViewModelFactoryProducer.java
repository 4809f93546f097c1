/*
 * Produces the Koin view-model factory for SessionViewModel when asked. Each invoke calls
 * ownerProducer again, so the owner is fetched when the factory is needed, not when this object is
 * built. The stored qualifier, parameters and scope go to getViewModelFactory. An owner that is
 * not a ViewModelStoreOwner fails the cast.
 */
package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class SessionViewModelFactoryProducer extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 parameters;
    private Scope scope;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SessionViewModel.class), qualifier, parameters, null, scope);
    }

    public SessionViewModelFactoryProducer(Function0 ownerProducer, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }
}
