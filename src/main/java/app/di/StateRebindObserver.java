/*
 * Each change this observer receives calls CardStateStore.rebind on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateRebindObserver implements Observer {
   private CardStateStore store;

   public StateRebindObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.rebind(this.store);
   }
}
