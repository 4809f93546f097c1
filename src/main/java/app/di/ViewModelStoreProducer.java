/*
 * Gives the view model store of whatever the owner producer returns, for the lazy view model to
 * use.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    private Function0 ownerProducer;

    @Override
    public final Object invoke() {
        // The producer's result must be a StoreOwner or the cast throws; the null check then makes
        // sure a store was returned.
        ViewModelStore viewModelStore = ((StoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
