package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Resolves a GroupViewModel for the produced owner with the given qualifier, factory and scope;
 * the owner must be a ViewModelStoreOwner.
 */
public final class GroupViewModelFactoryProvider extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 factoryProducer;
    private Scope scope;

    public GroupViewModelFactoryProvider(Function0 ownerProducer, Qualifier qualifier, Function0 factoryProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.factoryProducer = factoryProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(GroupViewModel.class), this.qualifier, this.factoryProducer, null, this.scope);
    }
}
