/*
 * Supplies a ViewModelStore on demand by invoking the owner producer given to its constructor and
 * returning that owner's store. The producer runs on each call rather than at construction, so the
 * owner is resolved late. A null store fails the Kotlin null check.
 */
package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        this.ownerProducer = function0;
    }

    private Function0<? extends ViewModelStoreOwner> ownerProducer;

    @Override // kotlin.jvm.functions.Function0
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.ownerProducer.invoke().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
