package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the factory for BackgroundRestrictionViewModel. It uses the owner and the injection scope
 * captured when the fragment was constructed.
 */
public final class BackgroundRestrictionViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private Function0 extrasProducer;
    private Qualifier key;
    private Function0 ownerProducer;
    private Scope scope;

    public BackgroundRestrictionViewModelCreator(Function0 ownerProducer, Qualifier qualifier, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.key = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier qualifier = this.key;
        Function0 producer = this.extrasProducer;
        Scope injectionScope = this.scope;
        // The argument between producer and scope is always null here.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(BackgroundRestrictionViewModel.class), qualifier, producer, null, injectionScope);
    }
}
