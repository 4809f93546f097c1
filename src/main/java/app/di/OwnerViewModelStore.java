/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields, and asks the producer
 * again on each invoke. The producer's result is cast to ViewModelStoreOwner, and a null store
 * fails the not-null check instead of being returned.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class OwnerViewModelStore extends Lambda implements Function0 {
    private Function0 ownerProducer;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStore(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
