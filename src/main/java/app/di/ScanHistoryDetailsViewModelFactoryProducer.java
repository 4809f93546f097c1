package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ScanHistoryDetailsViewModelFactoryProducer extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 parameters;
    private Scope scope;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(ScanHistoryViewModel3.class), qualifier, parameters, null,
                scope);
    }

    public ScanHistoryDetailsViewModelFactoryProducer(Function0 ownerProducer, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }
}
