/*
 * Supplies the ViewModelStore of whatever owner ownerProducer returns, reading it again on each
 * invoke. The fragment passes it to createViewModelLazy as the store producer.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private Function0 ownerProducer;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // A null store fails here with this message instead of surfacing later inside the
        // view-model lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
