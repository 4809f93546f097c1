/*
 * Supplies the ViewModelStore for createViewModelLazy by asking the owner producer for its owner
 * on each invoke. The cast requires the producer to return a ViewModelStoreOwner, such as the
 * fragment from FragmentOwnerProvider; any other return type throws ClassCastException.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    private Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
