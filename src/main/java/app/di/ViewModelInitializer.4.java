package app.di;

public final class ViewModelInitializer extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        ViewModelOwner owner = (ViewModelOwner)this.ownerProducer.invoke();
        return ResultDispatcher2.resolveViewModel(owner, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), this.clazz, this.extrasProducer, null, this.scope);
    }

    private Function0 ownerProducer;
    private KClass2 clazz;
    private Function0 extrasProducer;
    private Scope4 scope;

    public ViewModelInitializer(Function0 ownerProducer, KClass2 clazz, Function0 extrasProducer, Scope4 scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.clazz = clazz;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
