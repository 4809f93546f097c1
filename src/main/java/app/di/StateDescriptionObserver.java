/*
 * Each change this observer receives calls CardStateStore.describe on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateDescriptionObserver implements Observer {
   private CardStateStore store;

   public StateDescriptionObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.describe(this.store);
   }
}
