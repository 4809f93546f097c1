package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ProviderLazy extends Lambda implements Function0 {
    private Function0 producer;
    private KClass viewModelClass;
    private Function0 extrasProducer;
    private Scope scope;

    @Override
    public final Object invoke() {
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.producer.invoke();
        KClass kClass2 = this.viewModelClass;
        Function0 function0 = this.extrasProducer;
        Scope scope4 = this.scope;
        return ResultDispatcher2.resolveViewModel(viewModelOwner, Reflection.getOrCreateKotlinClass(AutoLockController.class), kClass2, function0, null, scope4);
    }

    public ProviderLazy(Function0 function0, KClass kClass2, Function0 function02, Scope scope4) {
        super(0);
        this.producer = function0;
        this.viewModelClass = kClass2;
        this.extrasProducer = function02;
        this.scope = scope4;
    }
}
