/*
 * Each change this observer receives calls CardStateStore.fetch on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateFetchObserver implements Observer {
   private CardStateStore store;

   public StateFetchObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.fetch(this.store);
   }
}
