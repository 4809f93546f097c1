/*
 * Provides the shared error callback for purchased-group folds: the argument is cast to Exception
 * and null-checked, then ignored, and Unit is returned.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PurchasedErrorHandler extends Lambda implements Function1 {
   public static final PurchasedErrorHandler INSTANCE = new PurchasedErrorHandler();

   PurchasedErrorHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Exception) value, "");
      return Unit.INSTANCE;
   }
}
