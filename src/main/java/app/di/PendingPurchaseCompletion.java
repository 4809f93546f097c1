/*
 * Provides one shared no-argument callback that only returns Unit; observePendingPurchase passes
 * it as the last argument to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PendingPurchaseCompletion extends Lambda implements Function0 {
   public static final PendingPurchaseCompletion INSTANCE = new PendingPurchaseCompletion();

   PendingPurchaseCompletion() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
