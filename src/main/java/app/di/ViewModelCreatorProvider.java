/*
 * Produces the ViewModelProvider.Factory for ConfigurableDialogFragment by asking Koin for an
 * ActionTrackingUseCase factory in the given scope.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelCreatorProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private Function0 extrasProducer;
    private Qualifier key;
    private Function0 ownerProvider;
    private Scope scope;

    public ViewModelCreatorProvider(Function0 ownerProvider, Qualifier qualifier, Function0 extrasProducer, Scope scope) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.key = qualifier;
        this.extrasProducer = extrasProducer;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        Qualifier qualifier = this.key;
        Function0 producer = this.extrasProducer;
        Scope injectionScope = this.scope;
        // The view-model lazy invokes this on first access. The owner must be a
        // ViewModelStoreOwner or the cast fails. The qualifier and extras producer pass through as
        // given, and ConfigurableDialogFragment supplies null for both.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(ActionTrackingUseCase.class), qualifier, producer, null, injectionScope);
    }
}
