package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Builds the OpenLinkViewModel from the owner given by fragmentProvider, using the fragment's
 * scope.
 */
public final class OpenLinkViewModelFactory extends Lambda implements Function0 {

    private Scope scope;
    private Function0 fragmentProvider;
    private Qualifier key;
    private Function0 extrasProducer;

    @Override
    public final Object invoke() {
        // Calls fragmentProvider on each invoke, so the owner is read when the view model is
        // created, not when this factory is made.
        return GetViewModelFactoryKt.getViewModelFactory(((ViewModelStoreOwner) fragmentProvider.invoke()), Reflection.getOrCreateKotlinClass(OpenLinkViewModel.class), key, extrasProducer, null, scope);
    }

    public OpenLinkViewModelFactory(Function0 fragmentProvider, Qualifier key, Function0 extrasProducer, Scope scope) {
        super(0);
        this.fragmentProvider = fragmentProvider;
        this.key = key;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
