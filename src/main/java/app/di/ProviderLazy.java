package app.di;

public final class ProviderLazy extends LambdaBase implements Function0 {
    private Function0 producer;
    private KClass2 viewModelClass;
    private Function0 extrasProducer;
    private Scope4 scope;

    @Override
    public final Object invoke() {
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.producer.invoke();
        KClass2 kClass2 = this.viewModelClass;
        Function0 function0 = this.extrasProducer;
        Scope4 scope4 = this.scope;
        return ResultDispatcher2.resolveViewModel(viewModelOwner, Reflection.getOrCreateKotlinClass(AutoLockController.class), kClass2, function0, null, scope4);
    }

    public ProviderLazy(Function0 function0, KClass2 kClass2, Function0 function02, Scope4 scope4) {
        super(0);
        this.producer = function0;
        this.viewModelClass = kClass2;
        this.extrasProducer = function02;
        this.scope = scope4;
    }
}
