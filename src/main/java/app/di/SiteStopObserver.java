/*
 * Stateless singleton LiveData observer that calls UserTaskCardViewModel.stop() on each change and
 * ignores the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SiteStopObserver implements Observer {
   public static final SiteStopObserver INSTANCE;

   private SiteStopObserver() {
   }

   @Override
   public final void onChanged(Object current) {
      UserTaskCardViewModel.stop();
   }

   static {
      INSTANCE = new SiteStopObserver();
   }
}
