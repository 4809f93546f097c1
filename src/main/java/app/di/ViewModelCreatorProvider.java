package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the factory for ActionTrackingUseCase from the owner and the injection scope captured at
 * fragment construction. The argument before the scope is always null.
 */
public final class ViewModelCreatorProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    private Function0 extrasProducer;
    private DependencyQualifier key;
    private Function0 ownerProvider;
    private InjectionScope scope;

    public ViewModelCreatorProvider(Function0 ownerProvider, DependencyQualifier qualifier, Function0 extrasProducer, InjectionScope scope) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.key = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.ownerProvider.invoke();
        DependencyQualifier qualifier = this.key;
        Function0 producer = this.extrasProducer;
        InjectionScope injectionScope = this.scope;
        return FrameworkHelpers.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(ActionTrackingUseCase.class), qualifier, producer, null, injectionScope);
    }
}
