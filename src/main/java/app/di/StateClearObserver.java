/*
 * Each change this observer receives calls CardStateStore.clear on the store it was given,
 * ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateClearObserver implements Observer {
   private CardStateStore store;

   public StateClearObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.clear(this.store);
   }
}
