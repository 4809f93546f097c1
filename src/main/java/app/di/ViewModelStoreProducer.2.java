/*
 * Supplies the ViewModelStore for the fragment's lazy view model. Each invoke calls the owner
 * producer, casts the result to ViewModelStoreOwner and returns that owner's store. A null store
 * fails the Kotlin null check with the shown message.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer
extends Lambda
implements Function0 {
    private Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
