package app.di;

public final class StatusObserver implements Observer {
   public StatusObserver(ClockSource clock) {
      this.clock = clock;
   }

   private ClockSource clock;

   @Override
   public final void onChanged(Object it) {
      // Every status change republishes the recomputed availability, whatever the new value is.
      ClockSource.publishAvailability(clock);
   }
}
