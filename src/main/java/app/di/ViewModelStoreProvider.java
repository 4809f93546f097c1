package app.di;

import app.di.bgn;
import app.di.bgr;
import app.di.hwb;
import app.di.hxn;
import app.di.hxp;

/**
 * Produces the owner's ViewModelStore on demand; the owner is resolved only when invoked.
 */
public final class ViewModelStoreProvider extends hxp implements hwb {
    @Override
    public final Object invoke() {
        bgr viewModelOwner = (bgr) this.producer.invoke();
        bgn viewModelStore = viewModelOwner.getViewModelStore();
        // Fails early with the expression name if the owner returns no store.
        hxn.IActivityManager(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    private hwb producer;


    public ViewModelStoreProvider(hwb producer) {
        super(0);
        this.producer = producer;
    }
}
