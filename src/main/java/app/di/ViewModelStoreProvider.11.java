package app.di;

/**
 * Supplies the view model store of the owner produced on demand.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    private Function0 viewModelStoreOwnerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.viewModelStoreOwnerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Evaluated lazily so the owner can be a host not yet attached when the lazy is created.
        ViewModelStore viewModelStore = ((ViewModelOwner) this.viewModelStoreOwnerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
