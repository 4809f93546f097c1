package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    private Function0 fragmentProvider;

    @Override
    public final Object invoke() {
        final Function0 ownerProducer = fragmentProvider;
        // The producer is called on every invoke, and its result must be a ViewModelStoreOwner;
        // the fragment returned by FragmentProvider is one.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // Throws if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue((Object) viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
