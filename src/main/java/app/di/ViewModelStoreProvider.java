/*
 * Deferred producer of a ViewModelStore: each invoke asks the wrapped producer for a
 * ViewModelStoreOwner and returns that owner's store, throwing if the store is null.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The cast fails if the producer returns something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.producer.invoke();
        ViewModelStore viewModelStore = viewModelOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    private Function0 producer;


    public ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }
}
