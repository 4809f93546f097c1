/*
 * Produces a view model factory for ProtectionLogViewModel from Koin. On each invoke it asks the
 * owner producer for the ViewModelStoreOwner and passes that owner, the class, the optional
 * qualifier, the parameter producer and the Koin scope to getViewModelFactory. The fragment
 * supplies FragmentProvider, so the owner is the fragment itself.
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

public final class ProtectionLogViewModelFactory extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier kClass2;
    private Function0 function0;
    private Scope scope;

    @Override
    public final Object invoke() {
        return GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(ProtectionLogViewModel.class), kClass2, function0, null, scope);
    }

    public ProtectionLogViewModelFactory(Function0 function0, Qualifier kclass2, Function0 function02, Scope scope2) {
        super(0);
        ownerProducer = function0;
        kClass2 = kclass2;
        this.function0 = function02;
        scope = scope2;
    }
}
