/*
 * Gives the lazy view model its store by calling the owner producer and returning that owner's
 * ViewModelStore, so PrivacyProtectionUnlockedViewModel lives in the fragment's store.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

public final class UnlockedStoreProducer extends Lambda implements Function0 {
  private Function0 ownerProducer;
  
  public UnlockedStoreProducer(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
  
  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
    return viewModelStore;
  }
}
