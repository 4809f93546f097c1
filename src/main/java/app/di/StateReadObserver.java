/*
 * Each change this observer receives calls CardStateStore.readState on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateReadObserver implements Observer {
   private CardStateStore store;

   public StateReadObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.readState(this.store);
   }
}
