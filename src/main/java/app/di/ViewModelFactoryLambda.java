package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private KClass viewModelClass;
    private Function0 factoryProducer;
    private Scope scope;

    public ViewModelFactoryLambda(Function0 ownerProducer, KClass viewModelClass, Function0 factoryProducer, Scope scope) {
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
