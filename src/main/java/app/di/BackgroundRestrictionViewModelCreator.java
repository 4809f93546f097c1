package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the factory for BackgroundRestrictionViewModel. It uses the owner and the injection scope
 * captured when the fragment was constructed.
 */
public final class BackgroundRestrictionViewModelCreator extends Lambda implements Function0<ViewModelProvider.Factory> {
    private Function0 extrasProducer;
    private DependencyQualifier key;
    private Function0 ownerProducer;
    private InjectionScope scope;

    public BackgroundRestrictionViewModelCreator(Function0 ownerProducer, DependencyQualifier qualifier, Function0 extrasProducer, InjectionScope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.key = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.ownerProducer.invoke();
        DependencyQualifier qualifier = this.key;
        Function0 producer = this.extrasProducer;
        InjectionScope injectionScope = this.scope;
        // The argument between producer and scope is always null here.
        return FrameworkHelpers.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(BackgroundRestrictionViewModel.class), qualifier, producer, null, injectionScope);
    }
}
