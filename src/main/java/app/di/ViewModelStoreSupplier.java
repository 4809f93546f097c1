/*
 * Zero-argument function that resolves the owner from the given producer and returns that owner's
 * ViewModelStore, which gives createViewModelLazy the store where the controller is kept.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public ViewModelStoreSupplier(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

	@Override
	public final Object invoke() {
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		// Throws NullPointerException if the owner returns no store, so callers never receive
		// null.
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}

    private Function0 ownerProducer;
}
