/*
 * Each change this observer receives calls CardStateStore.event on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateEventObserver implements Observer {
   private CardStateStore store;

   public StateEventObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.event(this.store);
   }
}
