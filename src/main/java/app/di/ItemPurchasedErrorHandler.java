/*
 * Provides the shared error callback for item-purchased folds: it casts its argument to Exception,
 * throws through the Kotlin check if that is null, and otherwise just returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ItemPurchasedErrorHandler extends Lambda implements Function1 {
   public static final ItemPurchasedErrorHandler INSTANCE = new ItemPurchasedErrorHandler();

   ItemPurchasedErrorHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Exception) value, "");
      return Unit.INSTANCE;
   }
}
