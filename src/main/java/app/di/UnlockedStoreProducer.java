package app.di;

/**
 * Returns the owner's ViewModelStore, so the view model lives as long as that owner does.
 */
public final class UnlockedStoreProducer extends LambdaBase implements Function0 {
  private Function0 ownerProducer;
  
  public UnlockedStoreProducer(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
  
  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelOwner)this.ownerProducer.invoke()).getViewModelStore();
    return viewModelStore;
  }
}
