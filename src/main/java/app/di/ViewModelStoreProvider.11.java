/*
 * Zero-argument function that calls the wrapped owner producer on every invocation and returns
 * that owner's ViewModelStore. In CorporateActivationFragment the producer yields the host
 * activity, so the activity's store is used.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private Function0 viewModelStoreOwnerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.viewModelStoreOwnerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The producer's result is cast to ViewModelStoreOwner; any other type fails with
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.viewModelStoreOwnerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
