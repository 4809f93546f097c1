package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ProtectionLogViewModelFactory extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private KClass kClass2;
    private Function0 function0;
    private Scope scope;

    @Override
    public final Object invoke() {
        return ResultDispatcher2.getViewModel((ViewModelOwner) ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(ProtectionLogViewModel.class), kClass2, function0, null, scope);
    }

    public ProtectionLogViewModelFactory(Function0 function0, KClass kclass2, Function0 function02, Scope scope2) {
        super(0);
        ownerProducer = function0;
        kClass2 = kclass2;
        this.function0 = function02;
        scope = scope2;
    }
}
