/*
 * Turns an owner producer into a ViewModelStore producer. When FragmentActivityProvider is the
 * producer, view models are kept in the activity's store rather than the fragment's.
 */
package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        Function0<? extends ViewModelStoreOwner> function0 = this.ownerProducer;
        // The producer is invoked afresh on each call, so the owner is looked up only when the
        // store is actually needed.
        ViewModelStore viewModelStore = function0.invoke().getViewModelStore();
        return viewModelStore;
    }
}
