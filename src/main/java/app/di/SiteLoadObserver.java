/*
 * Stateless singleton LiveData observer that calls UserTaskCardViewModel.load() on each change and
 * ignores the value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SiteLoadObserver implements Observer {
   public static final SiteLoadObserver INSTANCE;

   private SiteLoadObserver() {
   }

   @Override
   public final void onChanged(Object it) {
      UserTaskCardViewModel.load();
   }

   static {
      INSTANCE = new SiteLoadObserver();
   }
}
