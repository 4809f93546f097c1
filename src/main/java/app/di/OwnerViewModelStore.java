package app.di;

public final class OwnerViewModelStore extends LambdaBase implements Function0 {
    private Function0 ownerProducer;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStore(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
