package app.di;

/**
 * Lazily resolves ActivationViewModel2 from the owner's store within the given scope; the class
 * passed in is forwarded as a qualifier-like extra, not the resolved type.
 */
public final class ViewModelFactory extends LambdaBase implements Function0 {
    private Function0 viewModelStoreOwnerProducer;
    private KClass2 viewModelClass;
    private Function0 extrasProducer;
    private Scope4 scope;

    public ViewModelFactory(Function0 ownerProducer, KClass2 viewModelClass, Function0 extrasProducer, Scope4 scope) {
        super(0);
        this.viewModelStoreOwnerProducer = ownerProducer;
        this.viewModelClass = viewModelClass;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched on each call, so the factory must not run before the owner exists.
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.viewModelStoreOwnerProducer.invoke();
        KClass2 viewModelClass = this.viewModelClass;
        Function0 extrasProducer = this.extrasProducer;
        Scope4 scope = this.scope;
        return ContextHelper.resolveViewModel(viewModelOwner, Reflection.getOrCreateKotlinClass(ActivationViewModel2.class), viewModelClass, extrasProducer, null, scope);
    }
}
