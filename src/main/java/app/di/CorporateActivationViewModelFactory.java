package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves LoginViewModel from the owner's store within the given scope; the class
 * passed in is forwarded as a qualifier-like extra, not the resolved type.
 */
public final class CorporateActivationViewModelFactory extends Lambda implements Function0 {
    private Function0 viewModelStoreOwnerProducer;
    private Qualifier viewModelClass;
    private Function0 extrasProducer;
    private Scope scope;

    public CorporateActivationViewModelFactory(Function0 ownerProducer, Qualifier viewModelClass, Function0 extrasProducer, Scope scope) {
        super(0);
        this.viewModelStoreOwnerProducer = ownerProducer;
        this.viewModelClass = viewModelClass;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched on each call, so the factory must not run before the owner exists.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.viewModelStoreOwnerProducer.invoke();
        Qualifier viewModelClass = this.viewModelClass;
        Function0 extrasProducer = this.extrasProducer;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(LoginViewModel.class), viewModelClass, extrasProducer, null, scope);
    }
}
