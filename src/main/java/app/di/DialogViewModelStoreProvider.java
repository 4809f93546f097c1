package app.di;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the ViewModelStore of the owner that the producer yields. That result must be a
 * ViewModelOwner, or the cast fails.
 */
public final class DialogViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    private Function0 ownerProducer;

    public DialogViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
