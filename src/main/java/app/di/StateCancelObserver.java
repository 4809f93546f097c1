/*
 * Each change this observer receives calls CardStateStore.cancelState on the store passed in at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateCancelObserver implements Observer {
   private CardStateStore store;

   public StateCancelObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.cancelState(this.store);
   }
}
