/*
 * Each change this observer receives calls CardStateStore.mediaItem on the store given at
 * construction, ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateMediaItemObserver implements Observer {
   private CardStateStore store;

   public StateMediaItemObserver(CardStateStore store) {
      this.store = store;
   }

   @Override
   public final void onChanged(Object value) {
      CardStateStore.mediaItem(this.store);
   }
}
