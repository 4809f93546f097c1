/*
 * Stateless singleton LiveData observer that calls UserTaskCardViewModel.start() on each change
 * and ignores the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SiteStartObserver implements Observer {
   public static final SiteStartObserver INSTANCE;

   private SiteStartObserver() {
   }

   @Override
   public final void onChanged(Object it) {
      UserTaskCardViewModel.start();
   }

   static {
      INSTANCE = new SiteStartObserver();
   }
}
