package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Builds the view model factory lazily; invoke runs only when the lazy view model is first read.
 */
public final class AntivirusSettingsViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;
    private final Qualifier qualifier;
    private final Function0 parameters;
    private final Scope scope;

    public AntivirusSettingsViewModelFactoryProvider(Function0<? extends ViewModelStoreOwner> function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.qualifier = qualifier;
        this.parameters = function02;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Function0 function0 = this.parameters;
        // The owner producer is invoked here, so the activity must already be attached when the
        // factory is requested.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) GetViewModelFactoryKt.getViewModelFactory(this.ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(AntivirusSettingsViewModel.class), this.qualifier, function0, null, this.scope);
        return factory;
    }
}
