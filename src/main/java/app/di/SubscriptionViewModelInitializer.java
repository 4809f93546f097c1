package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class SubscriptionViewModelInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ViewModelOwner owner = (ViewModelOwner)this.ownerProducer.invoke();
        return ResultDispatcher2.resolveViewModel(owner, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), this.clazz, this.extrasProducer, null, this.scope);
    }

    private Function0 ownerProducer;
    private KClass clazz;
    private Function0 extrasProducer;
    private Scope scope;

    public SubscriptionViewModelInitializer(Function0 ownerProducer, KClass clazz, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.clazz = clazz;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
