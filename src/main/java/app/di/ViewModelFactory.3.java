/*
 * Supplies a Koin-backed view-model factory for RecoveryCodeViewModel. Each invoke resolves the
 * store owner from ownerProducer, then asks GetViewModelFactoryKt for a factory using the stored
 * qualifier, parameter supplier and scope.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 parameters;
    private Scope scope;

    /**
     * Nothing is resolved here; ownerProducer is first called when invoke runs.
     */
    public ViewModelFactory(Function0 function0, Qualifier key2, Function0 function02, Scope scope4) {
        super(0);
        this.ownerProducer = function0;
        this.qualifier = key2;
        this.parameters = function02;
        this.scope = scope4;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier key2 = this.qualifier;
        Function0 function0 = this.parameters;
        Scope scope4 = this.scope;
        // The fifth argument is always passed as null, and the other four come from the
        // constructor.
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(RecoveryCodeViewModel.class), key2, function0, null, scope4);
    }
}
