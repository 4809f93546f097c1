/*
 * Stateless singleton LiveData observer that calls UserTaskCardViewModel.refresh() on each change
 * and ignores the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SiteRefreshObserver implements Observer {
   public static final SiteRefreshObserver INSTANCE;

   private SiteRefreshObserver() {
   }

   @Override
   public final void onChanged(Object it) {
      UserTaskCardViewModel.refresh();
   }

   static {
      INSTANCE = new SiteRefreshObserver();
   }
}
