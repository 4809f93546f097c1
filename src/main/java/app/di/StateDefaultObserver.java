/*
 * Each change this observer receives calls CardStateStore.setDefault on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateDefaultObserver implements Observer {
   private CardStateStore store;

   public StateDefaultObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.setDefault(this.store);
   }
}
