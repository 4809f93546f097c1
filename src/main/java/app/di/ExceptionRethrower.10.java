/*
 * Error handler for a result fold that throws the exception it gets, so the failure reaches the
 * code that started the fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
   public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

   @Override
   public final Object invoke(Object value) {
      Exception it = (Exception)value;
      Intrinsics.checkNotNullParameter(it, "it");
      // rethrow never returns normally; the outer throw only lets invoke end without a return
      // value.
      throw rethrow(it);
   }

   ExceptionRethrower() {
      super(1);
   }

   // throws the given exception unchanged, even if it is checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
