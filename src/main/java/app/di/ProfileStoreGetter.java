/*
 * Fetches a ViewModelStore lazily. Each invoke calls the owner producer, casts the result to
 * ViewModelStoreOwner and returns that owner's store.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ProfileStoreGetter extends Lambda implements Function0 {
   private Function0 ownerProducer;

   @Override
   public final Object invoke() {
      // The producer is consulted on every call, so a change in which owner it returns changes the
      // store returned.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      // A null store causes a throw here instead of a null result.
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }

   public ProfileStoreGetter(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
