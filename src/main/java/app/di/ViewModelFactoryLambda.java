/*
 * Produces the ViewModelProvider.Factory that Koin uses to build CancelAutoLockTimerAction, and
 * asks for the owner only when invoked. The owner comes from ownerProducer, while the stored
 * qualifier, factory producer and scope are passed straight on to getViewModelFactory.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    private Function0 ownerProducer;
    /**
     * A Koin Qualifier passed on to getViewModelFactory; LazyViewModelFragment supplies null here
     * and for factoryProducer.
     */
    private Qualifier viewModelClass;
    private Function0 factoryProducer;
    private Scope scope;

    public ViewModelFactoryLambda(Function0 ownerProducer, Qualifier viewModelClass, Function0 factoryProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.viewModelClass = viewModelClass;
        this.factoryProducer = factoryProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The cast requires ownerProducer to yield a ViewModelStoreOwner; the Fragment that
        // FragmentLambda returns satisfies this.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(owner,
                Reflection.getOrCreateKotlinClass(CancelAutoLockTimerAction.class),
                viewModelClass, factoryProducer, null, scope);
    }

}
