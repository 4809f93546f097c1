package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the WelcomeViewModel on demand from the given owner and scope. The qualifier and extras
 * producer may be null.
 */
public final class WelcomeViewModelFactory extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier viewModelClass;
    private Function0 extrasProducer;
    private Scope scope;

    public WelcomeViewModelFactory(Function0 ownerProducer, Qualifier viewModelClass, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.viewModelClass = viewModelClass;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each invoke rather than in the constructor, so it is read only
        // when the view model is first needed.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), this.viewModelClass, this.extrasProducer, null, this.scope);
    }
}
