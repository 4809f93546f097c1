/*
 * Zero-argument function that builds the Koin view-model factory for UrlLoadController when it is
 * invoked, and WebPageFragment passes it to createViewModelLazy as the factory producer.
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

public final class ViewModelCreator extends Lambda implements Function0 {
    public ViewModelCreator(Function0 function0, Qualifier kClass, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.viewModelClass = kClass;
        this.factory = function02;
        this.scope = scope;
    }

	@Override
	public final Object invoke() {
		// The owner is produced again on each call; the stored qualifier, definition function and
		// scope are passed through unchanged, and the extras argument is null.
		return GetViewModelFactoryKt.getViewModelFactory(((ViewModelStoreOwner) ownerProducer.invoke()), Reflection.getOrCreateKotlinClass(UrlLoadController.class), viewModelClass, factory, null, scope);
	}

    private Function0 ownerProducer;
    private Qualifier viewModelClass;
    private Function0 factory;
    private Scope scope;
}
