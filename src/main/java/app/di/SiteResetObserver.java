/*
 * Stateless singleton LiveData observer that calls UserTaskCardViewModel.reset() on each change,
 * ignoring the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SiteResetObserver implements Observer {
   public static final SiteResetObserver INSTANCE;

   private SiteResetObserver() {
   }

   @Override
   public final void onChanged(Object it) {
      UserTaskCardViewModel.reset();
   }

   static {
      INSTANCE = new SiteResetObserver();
   }
}
