package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the OpenLinkViewModel from the owner given by fragmentProvider, using the fragment's
 * scope.
 */
public final class OpenLinkViewModelFactory extends Lambda implements Function0 {

    private Scope scope;
    private Function0 fragmentProvider;
    private ViewModelQualifier key;
    private Function0 extrasProducer;

    @Override
    public final Object invoke() {
        // Calls fragmentProvider on each invoke, so the owner is read when the view model is
        // created, not when this factory is made.
        return ResultsKt.getViewModel(((ViewModelOwner) fragmentProvider.invoke()), Reflection.getOrCreateKotlinClass(OpenLinkViewModel.class), key, extrasProducer, null, scope);
    }

    public OpenLinkViewModelFactory(Function0 fragmentProvider, ViewModelQualifier key, Function0 extrasProducer, Scope scope) {
        super(0);
        this.fragmentProvider = fragmentProvider;
        this.key = key;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
