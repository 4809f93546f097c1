/*
 * Success handler for the user-profile result: it records whether the user is a child and then
 * publishes a fresh availability state.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ProfileResultHandler extends Lambda implements Function1 {
   ProfileResultHandler(ClockSource clock) {
      super(1);
      this.clock = clock;
   }

   private ClockSource clock;

   @Override
   public final Object invoke(Object value) {
      UserProfile it = (UserProfile)value;
      Intrinsics.checkNotNullParameter(it, "it");
      // The flag has to be set before availability is computed, because hasActiveOffering reads it
      // to accept a child-only offering.
      ClockSource.getCancelled(clock).set(it.type == UserType.CHILD_USER);
      ClockSource.getAvailabilityLiveData(clock).setValue(new Result.Success(ClockSource.getAvailability(clock)));
      return Unit.INSTANCE;
   }
}
