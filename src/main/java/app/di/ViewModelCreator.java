package app.di;

public final class ViewModelCreator extends LambdaBase implements Function0 {
    public ViewModelCreator(Function0 function0, KClass2 kClass, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.viewModelClass = kClass;
        this.factory = function02;
        this.scope = scope;
    }

	@Override
	public final Object invoke() {
		return KoinModule.resolveViewModel(((ViewModelOwner) ownerProducer.invoke()), Reflection.getOrCreateKotlinClass(UrlLoadController.class), viewModelClass, factory, null, scope);
	}

    private Function0 ownerProducer;
    private KClass2 viewModelClass;
    private Function0 factory;
    private Scope scope;
}
