/*
 * Returns the view-model store of whatever owner the wrapped producer gives, looked up on each
 * call. The fragment passes it a FragmentProvider, so its view model lives in the fragment's own
 * store.
 */
package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private Function0 ownerProducer;

    @Override
    public final Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
