package app.di;

/**
 * Resolves a GroupViewModel for the produced owner with the given qualifier, factory and scope;
 * the owner must be a ViewModelStoreOwner.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 factoryProducer;
    private Scope scope;

    public ViewModelFactoryProvider(Function0 ownerProducer, Qualifier qualifier, Function0 factoryProducer, Scope scope) {
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.factoryProducer = factoryProducer;
        this.scope = scope;
        super(0);
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        return ResultDispatcher.resolveViewModel(owner, Reflection.IActivityManager(GroupViewModel.class), this.qualifier, this.factoryProducer, null, this.scope);
    }
}
