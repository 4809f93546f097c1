/*
 * Produces the ViewModelProvider factory for VpnViewModel through Koin's getViewModelFactory,
 * using the owner returned at call time. VpnFeatureFragment passes its activity owner producer and
 * its own Koin scope, with a null qualifier and a null extras producer. createViewModelLazy calls
 * this only when the view model is first needed.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class VpnViewModelInitializer extends Lambda implements Function0 {

    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 extrasProducer;
    private Scope scope;

    @Override
    public Object invoke() {
        // The owner producer runs on every invoke; with RequireActivityProducer it throws when the
        // fragment is detached.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        Qualifier clazz = this.qualifier;
        Function0 extras = this.extrasProducer;
        Scope mScope = this.scope;

        // The qualifier, extras producer and scope are used as given at construction, and the
        // fifth argument is passed as null.
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(VpnViewModel.class), clazz, extras, null, mScope);
    }

    public VpnViewModelInitializer(Function0 ownerProducer, Qualifier qualifier, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
