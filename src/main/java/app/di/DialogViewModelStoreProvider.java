package app.di;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the ViewModelStore of the owner that the producer yields. That result must be a
 * ViewModelStoreOwner, or the cast fails.
 */
public final class DialogViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private Function0 ownerProducer;

    public DialogViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
