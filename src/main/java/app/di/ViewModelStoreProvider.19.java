/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields, checked non-null. When
 * given an ActivityProvider, as in VpnStatusFragment, view models are kept in the host activity's
 * store and shared with that activity.
 */
package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private Function0 factoryProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.factoryProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.factoryProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
