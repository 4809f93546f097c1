package app.di;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    private Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
