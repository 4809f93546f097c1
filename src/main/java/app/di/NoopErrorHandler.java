/*
 * One-argument callback that casts its argument to Exception, throws on null through the parameter
 * check and otherwise ignores it, returning Unit; StatusSubscriber passes INSTANCE as the fold's
 * error callback.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class NoopErrorHandler extends Lambda implements Function1 {
   public static final NoopErrorHandler INSTANCE = new NoopErrorHandler();

   NoopErrorHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object error) {
      Intrinsics.checkNotNullParameter((Exception)error, "it");
      return Unit.INSTANCE;
   }
}
