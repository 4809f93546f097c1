package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Builds the SignInWebViewModel through DI for the owner returned by ownerProducer, inside the given
 * scope.
 */
public final class SessionViewModelCreator extends Lambda implements Function0 {
    private Function0 ownerProducer;
    private Qualifier qualifier;
    private Function0 parameters;
    private Scope scope;

    @Override
    public final Object invoke() {
        // The owner is read at creation time, not at construction.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.ownerProducer.invoke();
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(SignInWebViewModel.class), qualifier, function0, null, scope);
    }

    public SessionViewModelCreator(Function0 function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.qualifier = qualifier;
        this.parameters = function02;
        this.scope = scope;
    }
}
