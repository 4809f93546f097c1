package app.di;

public final class ViewModelFactory
extends Lambda
implements Function0 {
    private Function0 ownerProducer;
    private KClass2 key;
    private Function0 extrasProducer;
    private Scope4 scope;

    public ViewModelFactory(Function0 function0, KClass2 kClass2, Function0 function02, Scope4 scope4) {
        super(0);
        this.ownerProducer = function0;
        this.key = kClass2;
        this.extrasProducer = function02;
        this.scope = scope4;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.ownerProducer.invoke();
        KClass2 kClass2 = this.key;
        Function0 function0 = this.extrasProducer;
        Scope4 scope4 = this.scope;
        return ResultDispatcher2.viewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(MalwareDetailViewModel.class), kClass2, function0, null, scope4);
    }
}
