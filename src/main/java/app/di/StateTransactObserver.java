/*
 * Each change this observer receives calls CardStateStore.transact on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateTransactObserver implements Observer {
   private CardStateStore store;

   public StateTransactObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.transact(this.store);
   }
}
