/*
 * Derives a ViewModelStore from an owner producer at call time. Given RequireActivityProducer, it
 * yields the activity's store, so view models created through it outlive the fragment.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    private Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer result is cast to ViewModelStoreOwner, so the producer must return one. A
        // detached fragment makes RequireActivityProducer throw before this cast.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
