/*
 * Function0 that returns the ViewModelStore of the owner its producer yields. AutofillFragment
 * uses it so the view model lives in the fragment's own store.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private Function0 fragmentProducer;

    @Override
    public final Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProducer.invoke())
                .getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.fragmentProducer = function0;
    }
}
