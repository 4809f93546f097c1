/*
 * When invoked, produces the Koin view-model factory for AutoLockController. It takes the store
 * owner from the producer at call time and passes the stored qualifier, extras producer and scope
 * through.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class ProviderLazy extends Lambda implements Function0 {
    private Function0 producer;
    private Qualifier viewModelClass;
    private Function0 extrasProducer;
    private Scope scope;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.producer.invoke();
        Qualifier kClass2 = this.viewModelClass;
        Function0 function0 = this.extrasProducer;
        Scope scope4 = this.scope;
        // The view-model class is always AutoLockController, whatever owner is supplied;
        // JobFragment passes null for the qualifier and the extras producer.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(AutoLockController.class), kClass2, function0, null, scope4);
    }

    public ProviderLazy(Function0 function0, Qualifier kClass2, Function0 function02, Scope scope4) {
        super(0);
        this.producer = function0;
        this.viewModelClass = kClass2;
        this.extrasProducer = function02;
        this.scope = scope4;
    }
}
