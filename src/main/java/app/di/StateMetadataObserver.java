/*
 * Each change this observer receives calls CardStateStore.metadata on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateMetadataObserver implements Observer {
   private CardStateStore store;

   public StateMetadataObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.metadata(this.store);
   }
}
