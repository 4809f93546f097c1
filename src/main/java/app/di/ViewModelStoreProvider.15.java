/*
 * Resolves the ViewModelStore lazily: each invoke calls the owner producer again, casts its result
 * to ViewModelStoreOwner and returns that owner's store, throwing if the store is null.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        this.ownerProducer = ownerProducer;
        super(0);
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
