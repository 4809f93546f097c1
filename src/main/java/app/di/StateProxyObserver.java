/*
 * Each change this observer receives calls CardStateStore.proxy on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateProxyObserver implements Observer {
   private CardStateStore store;

   public StateProxyObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.proxy(this.store);
   }
}
