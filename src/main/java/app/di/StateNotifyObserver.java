/*
 * Each change this observer receives calls CardStateStore.notifyState on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateNotifyObserver implements Observer {
   private CardStateStore store;

   public StateNotifyObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.notifyState(this.store);
   }
}
