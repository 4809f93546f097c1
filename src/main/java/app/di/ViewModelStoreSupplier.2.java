package app.di;

import androidx.annotation.NonNull;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
  private Function0 ownerProducer;

  @NonNull
  public Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelOwner)this.ownerProducer.invoke()).getViewModelStore();
    NullChecks.checkExpression(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
  
  public ViewModelStoreSupplier(Function0 first) {
    super(0);
    this.ownerProducer = first;
  }
}
