/*
 * Function0 that builds a Koin view model factory for AutofillSetupViewModel each time it is
 * invoked. It uses the owner produced at that moment plus the stored qualifier, extras producer
 * and scope.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0 {
    private Function0 ownerProducer;
    /**
     * Holds the Qualifier passed to Koin; AutofillFragment passes null.
     */
    private Qualifier viewModelClass;
    private Function0 extrasProducer;
    private Scope scope;

    @Override
    public final Object invoke() {
        // The owner producer is called on every invoke and must return a ViewModelStoreOwner, or
        // the cast throws.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ownerProducer.invoke();
        Qualifier viewModelClass = this.viewModelClass;
        Function0 extrasProducer = this.extrasProducer;
        Scope scope = this.scope;
        // The class is fixed to AutofillSetupViewModel whatever owner is supplied.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(AutofillSetupViewModel.class),
                viewModelClass, extrasProducer, null, scope);
    }

    public ViewModelFactory(Function0 function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.viewModelClass = qualifier;
        this.extrasProducer = function02;
        this.scope = scope;
    }
}
