package app.di;

/**
 * Gives the owner's ViewModelStore; the owner is resolved again on every call, not held.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    private Function0 ownerProducer;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.IActivityManager(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
