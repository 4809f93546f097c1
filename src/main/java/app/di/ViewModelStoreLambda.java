/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields at invoke time, so the owner
 * is not touched until the lazy view model first needs its store.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        ViewModelStore store = owner.getViewModelStore();
        // A null store fails fast here with a message naming the expression, instead of surfacing
        // later inside the view-model lazy.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    private Function0 ownerProducer;
    public ViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
