package app.di;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private KClass2 viewModelClass;
    private Function0 factoryProducer;
    private Scope scope;

    public ViewModelFactoryLambda(Function0 ownerProducer, KClass2 viewModelClass, Function0 factoryProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.viewModelClass = viewModelClass;
        this.factoryProducer = factoryProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner owner = (ViewModelOwner) ownerProducer.invoke();
        return ResultDispatcher2.createViewModel(owner,
                Reflection.getOrCreateKotlinClass(CancelAutoLockTimerAction.class),
                viewModelClass, factoryProducer, null, scope);
    }

}
