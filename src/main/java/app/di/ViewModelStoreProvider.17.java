/*
 * Returns the ViewModelStore of whatever owner the stored producer yields, calling the producer
 * afresh on each invoke. A null store makes checkNotNullExpressionValue throw.
 * FinderSettingsFragment uses it so that its view model is kept in the fragment's own store.
 */
package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private Function0<ViewModelStoreOwner> $ownerProducer;

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        this.$ownerProducer = (Function0<ViewModelStoreOwner>) function0;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
