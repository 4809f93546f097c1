/*
 * Each change this observer receives calls CardStateStore.writeState on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateWriteObserver implements Observer {
   private CardStateStore store;

   public StateWriteObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.writeState(this.store);
   }
}
