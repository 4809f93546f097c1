package app.di;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
  private Function0 ownerProducer;

  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelOwner)ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
}
