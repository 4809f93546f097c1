package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda implements Function0 {
    public ViewModelCreator(Function0 function0, KClass kClass, Function0 function02, Scope scope) {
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
    private KClass viewModelClass;
    private Function0 factory;
    private Scope scope;
}
