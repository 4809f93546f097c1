/*
 * Producer of the ViewModelStore for createViewModelLazy: each invoke asks the wrapped owner
 * producer for its owner and returns that owner's store.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

	private Function0 ownerProducer;

	@Override
	public Object invoke() {
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		// Throws right away if the owner reports a null store, instead of passing null on.
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}

	public ViewModelStoreProvider(Function0 storeOwnerProducer) {
		super(0);
		ownerProducer = storeOwnerProducer;
	}
}
