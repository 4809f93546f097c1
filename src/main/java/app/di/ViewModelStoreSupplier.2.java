/*
 * Supplies the ViewModelStore of whatever owner its producer returns. ThirdPartyLicenseFragment
 * uses it as the store producer for createViewModelLazy.
 */
package app.di;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  private Function0 ownerProducer;

  @NonNull
  public Object invoke() {
    // The owner is fetched on every call. A null store fails the not-null check with the given
    // message.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
  
  public ViewModelStoreSupplier(Function0 first) {
    super(0);
    this.ownerProducer = first;
  }
}
