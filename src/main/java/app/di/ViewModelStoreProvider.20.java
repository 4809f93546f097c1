/*
 * Returns the ViewModelStore of the owner that ownerProvider yields. The owner is looked up at
 * call time rather than at construction.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private Function0 ownerProvider;

    @Override // app.di.Function0
    public final Object invoke() {
        // The owner is resolved anew on each invoke, so invoking this before the fragment is
        // attached fails in the provider.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }
}
