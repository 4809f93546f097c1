package app.di;

public final class ProtectionLogViewModelFactory extends LambdaBase implements Function0 {
    private Function0 ownerProducer;
    private KClass2 kClass2;
    private Function0 function0;
    private Scope4 scope;

    @Override
    public final Object invoke() {
        return ResultDispatcher2.getViewModel((ViewModelOwner) ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(ProtectionLogViewModel.class), kClass2, function0, null, scope);
    }

    public ProtectionLogViewModelFactory(Function0 function0, KClass2 kclass2, Function0 function02, Scope4 scope2) {
        super(0);
        ownerProducer = function0;
        kClass2 = kclass2;
        this.function0 = function02;
        scope = scope2;
    }
}
