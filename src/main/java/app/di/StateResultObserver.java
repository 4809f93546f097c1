/*
 * Each change this observer receives calls CardStateStore.result on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateResultObserver implements Observer {
   private CardStateStore store;

   public StateResultObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.result(this.store);
   }
}
