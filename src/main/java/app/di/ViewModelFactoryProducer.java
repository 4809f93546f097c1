/*
 * Builds, when asked, the Koin view model factory for LoginViewModel from an owner producer, an
 * optional qualifier, an extras producer and a Koin scope.
 */
package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    private Function0 extrasProducer;
    private Function0 ownerProducer;
    private Qualifier key;
    private Scope scope;

    @Override
    public final Object invoke() {
        // The owner is resolved only when the factory is requested, so creating this producer does
        // not touch the fragment's state.
        return GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) this.ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), this.key, this.extrasProducer, null, this.scope);
    }

    public ViewModelFactoryProducer(Function0 function0, Qualifier key, Function0 function02, Scope scope) {
        super(0);
        this.ownerProducer = function0;
        this.key = key;
        this.extrasProducer = function02;
        this.scope = scope;
    }
}
