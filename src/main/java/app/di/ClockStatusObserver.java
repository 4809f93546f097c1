package app.di;

import androidx.lifecycle.Observer;

public final class ClockStatusObserver implements Observer {
   public ClockStatusObserver(ClockSource clock) {
      this.clock = clock;
   }

   private ClockSource clock;

   @Override
   public final void onChanged(Object it) {
      // Every status change republishes the recomputed availability, whatever the new value is.
      ClockSource.publishAvailability(clock);
   }
}
