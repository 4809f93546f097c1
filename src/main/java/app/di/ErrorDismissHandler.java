/*
 * One-argument callback that discards its input and returns Unit. It is the second fold callback
 * for the default-site result, so that path never sets defaultSite.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorDismissHandler extends Lambda implements Function1 {
   public static final ErrorDismissHandler INSTANCE = new ErrorDismissHandler();

   ErrorDismissHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      return Unit.INSTANCE;
   }
}
