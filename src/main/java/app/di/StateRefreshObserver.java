/*
 * Each change this observer receives calls CardStateStore.refresh on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateRefreshObserver implements Observer {
   private CardStateStore store;

   public StateRefreshObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.refresh(this.store);
   }
}
