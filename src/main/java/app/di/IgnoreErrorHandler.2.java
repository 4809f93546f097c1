/*
 * One-argument callback that discards its input and returns Unit. It is the second fold callback
 * for the observed-site result in SiteObserverHandler.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IgnoreErrorHandler extends Lambda implements Function1 {
   public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

   IgnoreErrorHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      return Unit.INSTANCE;
   }
}
