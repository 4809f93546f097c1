/*
 * Serves SyncCodeFragment2 with a FragmentProvider: each call asks the producer for the owner at
 * that moment and returns that owner's ViewModelStore. It throws if the store comes back null, so
 * the presenter is always kept in that fragment's store.
 */
package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    private Function0 ownerProducer;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider2(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
