package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Factory producer that resolves ScanHistoryViewModel2 from the DI scope, using the owner returned
 * by the provider.
 */
public final class ScanHistoryViewModelInitializer extends Lambda implements Function0 {
    private Function0 provider;
    private Qualifier key;
    private Function0 extrasProducer;
    private Scope scope;

    @Override
    public final Object invoke() {
        // The owner is fetched only when the factory is first needed, not when the fragment is
        // constructed.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.provider.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(
                owner,
                Reflection.getOrCreateKotlinClass(ScanHistoryViewModel2.class),
                this.key,
                this.extrasProducer,
                null,
                this.scope
        );
    }

    public ScanHistoryViewModelInitializer(Function0 provider, Qualifier key, Function0 extrasProducer, Scope scope) {
        super(0);
        this.provider = provider;
        this.key = key;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }
}
