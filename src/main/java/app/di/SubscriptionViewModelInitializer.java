package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class SubscriptionViewModelInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), this.clazz, this.extrasProducer, null, this.scope);
    }

    private Function0 ownerProducer;
    private Qualifier clazz;
    private Function0 extrasProducer;
    private Scope scope;

    public SubscriptionViewModelInitializer(Function0 ownerProducer, Qualifier clazz, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.clazz = clazz;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
