/*
 * Deferred producer of the ViewModelProvider.Factory for ChangePasswordViewModel. Each invoke gets
 * the store owner from ownerProducer and asks Koin's getViewModelFactory for a factory built from
 * that owner, the qualifier, the extras producer and the captured scope. The fragment's view-model
 * lazy calls it when the view model is first requested.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The owner is fetched at invoke time, not at construction, so this producer can be built
        // before the owner is ready.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), qualifier,
                extrasProducer, null, scope);
    }

    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 extrasProducer;
    private Scope scope;


    public ViewModelFactoryProvider(Function0 ownerProducer, Qualifier qualifier, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
