/*
 * One-argument callback that rethrows its argument as-is. It is the second fold callback for the
 * isCorporateBuildUseCase result, so that path does not end quietly.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
   public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

   ExceptionRethrower() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // The cast throws ClassCastException for a non-Exception argument. sneakyThrow never
      // returns, so this throw is never reached.
      throw ExceptionRethrower.<RuntimeException>sneakyThrow((Exception) it);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
