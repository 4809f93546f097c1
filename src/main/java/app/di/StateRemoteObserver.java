/*
 * Each change this observer receives calls CardStateStore.remote on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateRemoteObserver implements Observer {
   private CardStateStore store;

   public StateRemoteObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.remote(this.store);
   }
}
